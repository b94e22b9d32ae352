/*
 * Lets the user pick teammates for a match sign-up and returns the picks to the calling screen.
 * onInitialized reads the match info, the already-picked teammates and a maximum count from the
 * intent extras, sets up the list and submit button, then calls _loadData. _loadData asks the
 * presenter for the team's members, and the result comes back through onTeammateListCallback or
 * onTeammateListErrorCallback. Those callbacks refill the shared mTeammateList and update the
 * progress view. An adapter observer enables submit only while at least one member is checked, and
 * submit returns the checked list with the first member's group id.
 */
package com.lx.competition.ui.activity.team;

import android.app.Activity;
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
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.team.ChoseTeammateContract;
import com.lx.competition.mvp.model.team.ChoseTeammateModelImpl;
import com.lx.competition.mvp.presenter.team.ChoseTeammatePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.team.MyTeamAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择战队成员
 */
@LxStatus("我的战队-挑选队员")
public class ChoseTeammateActivity extends BaseLXActivity<ChoseTeammatePresenterImpl, ChoseTeammateModelImpl>
        implements ChoseTeammateContract.View{

    /**
     * These view fields are set by ChoseTeammateActivity_ViewBinding from the layout and cleared
     * again by its unbind.
     */
    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view_team)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_submit)
    ScaleLayout mSubmitLayout;

    /**
     * Built over mTeammateList. The callbacks refill that list and then notify this adapter.
     */
    MyTeamAdapter mTeamAdapter;
    /**
     * Kept in a field so onDestroy can unregister the same instance it registered.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;
    private GameInfoEntity mGameInfoEntity; // 参赛信息
    private List<TeammateEntity> mTeammateList; // 战队下所有成员信息
    private ArrayList<TeammateEntity> mSelectedTeammateList; // 已选成员信息
    /**
     * Limit handed to the adapter. It stays 0 when the intent carries no extras, and getInt also
     * yields 0 when only this key is missing.
     */
    private int mMaxNumber = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Each extra is optional. If the match info is absent, mGameInfoEntity stays null and
        // _loadData stops after logging.
        if (null != intentData) {
            GameInfoEntity gameInfoEntity = (GameInfoEntity)intentData.getSerializable("com.lx.competition.app.sign_up_know_content");
            if (null != gameInfoEntity) {
                mGameInfoEntity = gameInfoEntity;
            }

            ArrayList<TeammateEntity> teammateSelectedList = (ArrayList<TeammateEntity>)intentData.getSerializable("com.lx.competition.app.teammate_list_selected");
            if (null != teammateSelectedList) {
                mSelectedTeammateList = teammateSelectedList;
            }

            int maxNumber = intentData.getInt("com.lx.competition.app.sign_up_max_number");
            mMaxNumber = maxNumber;
        }

        mTxtTitle.setText(getString(R.string.txt_mine_team));
        mTeammateList = new ArrayList<>();

        // Starts disabled; only the adapter observer turns it on, once something is checked.
        mSubmitLayout.setEnabled(false);
        mSubmitLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.lx.competition.app.teammate_list_selected", mTeamAdapter.getCheckedList());
                // The group id comes from the first listed teammate, not from the checked ones.
                bundle.putInt("com.lx.competition.app.teammate_group_id_selected", mTeammateList.get(0).getGroupId());
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mTeamAdapter = new MyTeamAdapter(this, mTeammateList, mMaxNumber);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mTeamAdapter);
        mTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Only full and range change notifications recompute the submit state; insert, remove and
        // move notifications leave it unchanged.
        mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mTeamAdapter == null){
                    return;
                }
                // For example, checking one row makes isNoneChecked false, so submit becomes
                // enabled; unchecking it again disables submit.
                mSubmitLayout.setEnabled(!mTeamAdapter.isNoneChecked());
            }
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                if (mTeamAdapter == null){
                    return;
                }
                mSubmitLayout.setEnabled(!mTeamAdapter.isNoneChecked());
            }


        };
        mTeamAdapter.registerAdapterDataObserver(mAdapterDataObserver);

        // Runs last, so the adapter and observer already exist when the result callback notifies
        // them.
        _loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the match info stored earlier; extras on the new intent are not read.
        _loadData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when no observer was ever created.
        if (mAdapterDataObserver == null){
            return;
        }
        mTeamAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
    }

    /**
     * 处理数据
     */
    private void _loadData() {
        // Loading is shown first. With no match info the method returns and the loading view stays
        // up.
        mProgressLayout.showLoading();
        if (null == mGameInfoEntity){
            LogUtils.i(getString(R.string.hint_params_illegal));
            return;
        }
        // Needs both the game id and the project id; the answer arrives in one of the two
        // callbacks below.
        mAgencyPresenter.queryTeammateList(this, mGameInfoEntity.getGame_id(), mGameInfoEntity.getProject_id());
    }

    /**
     * @see com.lx.competition.mvp.contract.team.ChoseTeammateContract.View#onTeammateListCallback
     */
    @Override
    public void onTeammateListCallback(List<TeammateEntity> teammateList) {
        // Results that arrive after finish() are dropped.
        if (isFinishing()){
            return;
        }
        // Cleared on both branches, so an empty result also leaves the list empty.
        mTeammateList.clear();
        if (teammateList.isEmpty()){
            // The empty view's click retries the whole load.
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _loadData();
                }
            });
        } else {
            mProgressLayout.showContent();
            mTeammateList.addAll(teammateList);
            // 设置选中队员
            mTeamAdapter.setCheckedArray(mSelectedTeammateList);
            // 更新数据
            mTeamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @see com.lx.competition.mvp.contract.team.ChoseTeammateContract.View#onTeammateListErrorCallback
     */
    @Override
    public void onTeammateListErrorCallback(int code) {
        // Late errors after finish() are ignored as well.
        if (isFinishing()){
            return;
        }
        // The error code is not used; every failure shows the network-error view, whose click
        // retries the load.
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _loadData();
            }
        });
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and is ended in onPause, so each visible period is paired.
        MobclickAgent.onPageStart(Class_Name);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
