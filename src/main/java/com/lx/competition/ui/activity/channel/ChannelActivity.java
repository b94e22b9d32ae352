/*
 * Shows the channel list. onInitialized sets the title, puts a vertical RecyclerView over
 * mChannelList with one ChannelHolder view type, shows the loading state and calls
 * mAgencyPresenter.getChannelList. onChannelListCallback refills mChannelList in place, then
 * switches the progress layout either to content or to an empty state whose tap repeats the
 * request. The back area finishes the screen.
 */
package com.lx.competition.ui.activity.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.entity.channel.ChannelEntity;
import com.lx.competition.mvp.contract.channel.ChannelContract;
import com.lx.competition.mvp.model.channel.ChannelModelImpl;
import com.lx.competition.mvp.presenter.channel.ChannelPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.viewholder.channel.ChannelHolder;
import com.lx.competition.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道列表
 */
@LxStatus("频道")
public class ChannelActivity extends BaseLXActivity<ChannelPresenterImpl, ChannelModelImpl>
        implements ChannelContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    private List<ChannelEntity> mChannelList = new ArrayList<>();

    /**
     * Every row reports view type 0, which is the only type registered with ChannelHolder in
     * onInitialized.
     */
    private BaseRecycleViewAdapter<ChannelEntity> mChannelAdapter = new BaseRecycleViewAdapter<ChannelEntity>() {

        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }

    };

    public static void _start(Context context) {
        Intent intent = new Intent(context, ChannelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_channel;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        mTxtTitle.setText(getString(R.string.txt_channel_title));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mChannelAdapter.setViewHolderClass(0, this, ChannelHolder.class);
        mChannelAdapter.setList(mChannelList);
        mRecyclerView.setAdapter(mChannelAdapter);

        // Loading is shown before the request, so the list area stays covered until the callback
        // picks content or the empty state.
        mProgressLayout.showLoading();
        mAgencyPresenter.getChannelList();
    }

    @Override
    public void onChannelListCallback(List<ChannelEntity> channelEntities) {
        // A result that arrives while the screen is finishing is dropped without touching the
        // views.
        if (isFinishing()) return;
        mChannelList.clear();
        // A null result is treated like an empty one: the list stays cleared and the empty state
        // is shown.
        if (channelEntities != null) {
            mChannelList.addAll(channelEntities);
        }
        if (mChannelList.isEmpty()) {
            // Tapping the empty state restarts the same loading-then-request sequence used at
            // start-up.
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressLayout.showLoading();
                    mAgencyPresenter.getChannelList();
                }
            });
            return;
        }
        mProgressLayout.showContent();
        mChannelAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
