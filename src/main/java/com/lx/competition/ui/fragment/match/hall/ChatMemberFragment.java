/*
 * Shows the members online in a chat channel as a vertical RecyclerView, with a ProgressLayout
 * switching between loading, empty, network-error and content states. The token and channel id
 * arrive through an OnLineChatEvent on the main thread, and _loadData only asks the presenter for
 * members when both are non-empty and the fragment is visible to the user. Results come back
 * through onLineMemberCallback or onLineMemberErrorCallback, which refill the shared mDataList the
 * adapter draws from. Both failure states offer a retry that runs _loadData again.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.core.event.chat.OnLineChatEvent;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.mvp.contract.team.OnLineContract;
import com.lx.competition.mvp.model.chat.OnLineModelImpl;
import com.lx.competition.mvp.presenter.chat.OnLinePresenterImpl;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.team.OnLineHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMemberFragment extends BaseLXFragment<OnLinePresenterImpl, OnLineModelImpl>
        implements OnLineContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    private String mToken;
    private String mChannelId;
    private List<ChatMemberEntity> mDataList;
    /**
     * Every item uses view type 0, which onInitialized maps to OnLineHolder.
     */
    private BaseRecycleViewAdapter<ChatMemberEntity> mAdapter = new BaseRecycleViewAdapter<ChatMemberEntity>() {
        @Override
        protected int getDataItemViewType(int itemPosition) {
            return 0;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.layout_v2_chat_member_;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle arg) {
        // Created here before the adapter gets it; the member callback clears and refills this
        // same list and then notifies the adapter.
        mDataList = new ArrayList<>();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mAdapter.setViewHolderClass(0, this, OnLineHolder.class);
        mAdapter.setList(mDataList);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // A list that is already filled is not reloaded, so showing the fragment again after a
        // successful load keeps the old members.
        if (!mDataList.isEmpty()) {
            return;
        }
        mProgressLayout.showLoading();
        _loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeParamsEvent(OnLineChatEvent event) {
        if (!OnLineChatEvent._validateEvent(event)) {
            return;
        }

        LogUtils.i("##########获取在线人数~~~~~");
        checkIfRecycle();

        this.mToken = event.getToken();
        this.mChannelId = event.getChannelId();

        // If the event arrives while the fragment is hidden, _loadData returns early and loading
        // waits for _lazyLoad.
        _loadData();
    }

    // Without token and channel id, keep showing the loading state until the event arrives
    private void _loadData() {
        if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mChannelId)) {
            mProgressLayout.showLoading();
            return;
        }
        // A hidden fragment skips the query and keeps whatever state the layout shows.
        if (!getUserVisibleHint()) {
            return;
        }
        mProxyPresenter.queryOnLineMember(getActivity(), mToken, mChannelId);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onLineMemberCallback(List<ChatMemberEntity> list) {
        checkIfRecycle();
        // Clearing first makes a refresh replace the list rather than append to it; a null result
        // is treated as no members and leads to the empty state.
        this.mDataList.clear();
        if (list != null) {
            this.mDataList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (this.mDataList.isEmpty()) {
            // The retry shows loading again and reruns _loadData, which still needs a token and a
            // channel id from an earlier event.
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        } else {
            mProgressLayout.showContent();
        }
    }

    @Override
    public void onLineMemberErrorCallback() {
        checkIfRecycle();
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                _loadData();
            }
        });
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so analytics time each visible period of the page
        // under Class_Name.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
