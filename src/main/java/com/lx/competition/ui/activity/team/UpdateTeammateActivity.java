/*
 * Lets a user change which teammates are entered for an existing sign-up. onInitialized reads the
 * sign-up info, the preselected teammates, the enroll id, the action, the max number and the
 * invite code from the launch bundle. It then sets up the list and calls _loadData, which asks the
 * presenter for the teammates of that game and project. onTeammateListCallback refills the shared
 * mTeammateList, hands the preselection to the adapter and refreshes it, and an adapter observer
 * enables submit only while some teammate is checked. Submitting sends the checked list to the
 * presenter, and onUpdateInfoCallback picks the next screen by mAction.
 */
package com.lx.competition.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.entity.match.SignUpInfoEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.match.UpdateTeammateContract;
import com.lx.competition.mvp.model.match.UpdateTeammateModelImpl;
import com.lx.competition.mvp.presenter.match.UpdateTeammatePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.match.SignUpCompleteActivity;
import com.lx.competition.ui.activity.mine.MineMatchActivity;
import com.lx.competition.ui.adapter.team.MyTeamAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新选择参赛人员页面
 */
@LxStatus("修改队员")
public class UpdateTeammateActivity extends BaseLXActivity<UpdateTeammatePresenterImpl, UpdateTeammateModelImpl> implements UpdateTeammateContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_submit)
    ScaleLayout mSubmitLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view_team)
    RecyclerView mRecyclerView;

    private SignUpInfoEntity mSignUpInfoEntity;
    private String mInviteCode;

    private List<TeammateEntity> mTeammateList;
    MyTeamAdapter mTeamAdapter;

    private String mEnrollId;
    private ArrayList<TeammateEntity> mSelectedTeammateList;//选中的队员

    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    /**
     * Chooses the screen opened after a successful update: 0 leads to SignUpCompleteActivity, and
     * any other value leads to MineMatchActivity.
     */
    private int mAction = 0;
    private int mMaxNumber = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team1;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        if (null != intentData) {
            SignUpInfoEntity gameInfoEntity = (SignUpInfoEntity) intentData.getSerializable("com.lx.competition.app.sign_up_know_content");
            if (null != gameInfoEntity) {
                mSignUpInfoEntity = gameInfoEntity;
            }

            ArrayList<TeammateEntity> teammateSelectedList = (ArrayList<TeammateEntity>) intentData.getSerializable("com.lx.competition.app.teammate_list_selected");
            if (null != teammateSelectedList) {
                this.mSelectedTeammateList = teammateSelectedList;
            }

            String enrollId = intentData.getString("com.lx.competition.app.enroll_id");
            if (!TextUtils.isEmpty(enrollId)) {
                this.mEnrollId = enrollId;
            }

            // Bundle.getInt returns 0 when the key is absent, so a missing action keeps the
            // default 0; the check also keeps negatives out, e.g. -1 leaves mAction at 0.
            int action = intentData.getInt("com.lx.competition.app.sign_up_info_action");
            if(action >= 0) {
                mAction = action;
            }

            // Also 0 when absent; it must be read before the adapter is built below, which takes
            // it as its third constructor argument.
            mMaxNumber = intentData.getInt("com.lx.competition.app.sign_up_max_number");

            String inviteCode = intentData.getString("com.lx.competition.invite_code");
            if(!TextUtils.isEmpty(inviteCode)) {
                mInviteCode = inviteCode;
                LogUtils.i("Invite Code-->" + mInviteCode);
            }
        }

        mTxtTitle.setText(getString(R.string.txt_update_teammate));

        this.mTeammateList = new ArrayList<>();
        // Starts disabled because nothing is checked yet; the adapter observer below turns it on
        // once the adapter reports a checked item.
        this.mSubmitLayout.setEnabled(false);//默认禁用提交按钮
        this.mSubmitLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Without sign-up info there is no project id to send, so the click is ignored.
                if(null == UpdateTeammateActivity.this.mSignUpInfoEntity) {
                    LogUtils.i("params has occur error.");
                    return;
                }
                mAgencyPresenter.updateSignUpInfo(UpdateTeammateActivity.this, buildDialog(getString(R.string.hint_submit), false),
                        mEnrollId, UpdateTeammateActivity.this.mSignUpInfoEntity.getProjectId(), mTeamAdapter.getCheckedList(), mInviteCode);
            }
        });

        // mTeammateList is passed here and is later cleared and refilled in place by
        // onTeammateListCallback rather than replaced.
        mTeamAdapter = new MyTeamAdapter(this, this.mTeammateList, mMaxNumber);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mTeamAdapter);
        mTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Re-evaluates the submit button whenever the adapter announces a full or ranged change,
        // such as the notifyDataSetChanged after loading.
        mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if(null != mTeamAdapter) {
                    mSubmitLayout.setEnabled(!mTeamAdapter.isNoneChecked());
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                if(null != mTeamAdapter) {
                    mSubmitLayout.setEnabled(!mTeamAdapter.isNoneChecked());
                }
            }
        };

        mTeamAdapter.registerAdapterDataObserver(mAdapterDataObserver);

        _loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the sign-up info this instance already holds; the extras of the new intent
        // are not read here.
        _loadData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onInitialized; the null check covers a teardown that
        // happens before the observer was created.
        if(null != mAdapterDataObserver) {
            mTeamAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }
    }

    /**
     * 加载数据
     */
    private void _loadData() {
        // Shown before the request; the callbacks replace it with the content view, the empty view
        // or the network-error view.
        mProgressLayout.showLoading();
        if(null == mSignUpInfoEntity) {
            LogUtils.i(getString(R.string.hint_params_illegal));
            return;
        }
        mAgencyPresenter.queryTeammateList(this, mSignUpInfoEntity.getGameId(), mSignUpInfoEntity.getProjectId());
    }

    @Override
    public void onTeammateListCallback(List<TeammateEntity> teammateList) {
        // The response can arrive after the activity has started finishing, and in that case the
        // views are left untouched.
        if(isFinishing()) {
            return;
        }
        mTeammateList.clear();
        // An empty result shows the none state, and clicking it retries the load.
        if(teammateList.isEmpty()) {
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _loadData();
                }
            });
        } else {
            mProgressLayout.showContent();
            this.mTeammateList.addAll(teammateList);
            // Previously selected teammates go to the adapter before notifyDataSetChanged, which
            // also fires the observer's onChanged, so the submit button reflects the preselection.
            this.mTeamAdapter.setCheckedArray(mSelectedTeammateList);
            this.mTeamAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTeammateListErrorCallback(int code) {
        if(isFinishing()) {
            return;
        }
        // Any error code shows the network-error view, and clicking it retries the load.
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _loadData();
            }
        });
    }

    @Override
    public void onPendingListCallback(List<MatchPendingEntity> pendingList) {

    }

    @Override
    public void onPendingListErrorCallback(List<MatchPendingEntity> pendingList, int code) {

    }

    @Override
    public void onUpdateInfoCallback(BaseEntity<String> baseEntity) {
        if(isFinishing()) {
            return;
        }
        //信息修改成功，清除之前所有activity
        showToast(getString(R.string.hint_update_success));
        if(mAction == 0) {
            Intent intent = new Intent(this, SignUpCompleteActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, if the target is already in the task, the activities
            // above it are finished, this one included, and the existing instance receives
            // onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MineMatchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onUpdateInfoErrorCallback(BaseEntity<String> baseEntity, int code) {
        // The server message is shown only when the entity exists, its data text is non-empty and
        // the code is positive; e.g. code 0 or -1 stays silent.
        if(null == baseEntity) {
            return;
        }
        if(TextUtils.isEmpty(baseEntity.getData())) {
            return;
        }
        if(code <= 0) {
            return;
        }
        showToast(baseEntity.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart here and onPageEnd in onPause bracket each visible
        // period of this page.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void showToast(String msg) {
        // Presenter messages are shown through the base class toast helper.
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
