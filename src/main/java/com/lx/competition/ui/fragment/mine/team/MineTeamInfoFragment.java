/*
 * Shows one team's details and lets the user edit, exit or watch its status. onInitialized reads
 * the group and game ids from the arguments, then wires the schedule grid, pull-to-refresh and the
 * two edit dialogs. _loadData asks the presenter for the team detail, and onTeamDetailCallback
 * fills the views, posts the join status and builds the exit dialog. Edits and exits go back
 * through the presenter, whose success callbacks either auto-refresh, which runs _loadData again,
 * or post list-refresh events and close the activity. Every request reuses mGroupId, and
 * mExitTeamDialog stays null until the first detail response arrives.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.IProxyTeamNoticeCallback;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.MineTeamListRefreshEvent;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.core.event.team.TeamRefreshInfoEvent;
import com.lx.competition.core.event.team.TeamStatusEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamDetailEntity;
import com.lx.competition.entity.user.UserScheduleEntity;
import com.lx.competition.mvp.contract.mine.team.MineTeamInfoContract;
import com.lx.competition.mvp.model.mine.team.MineTeamInfoModelImpl;
import com.lx.competition.mvp.presenter.mine.team.MineTeamInfoPresenterImpl;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.mine.MineRecentScheduleHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.dialog.ExitTeamDialog;
import com.lx.competition.widget.dialog.TeamNoticeDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter and model generics fix the type of mProxyPresenter, which is still cast to
 * MineTeamInfoPresenterImpl wherever changeDesc, changeNotice or exitTeam is called.
 */
public class MineTeamInfoFragment extends BaseLXFragment<MineTeamInfoPresenterImpl
        , MineTeamInfoModelImpl> implements MineTeamInfoContract.View {

    /**
     * Read only when posting TeamListRefreshEvent after a successful exit, and stays 0 when the
     * argument is missing or not positive.
     */
    private int mGameId;
    /**
     * Team id sent with every request, and a value of 0 or below makes onInitialized return before
     * any listener or dialog is set up.
     */
    private int mGroupId;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.scrollview_root)
    NestedScrollView mRootScrollView;
    @BindView(R.id.img_team_icon)
    RoundedImageView mImgTeamIcon;
    @BindView(R.id.txt_team_name)
    TextView mTxtTeamName;
    @BindView(R.id.txt_team_level)
    TextView mTxtTeamLevel;
    @BindView(R.id.txt_team_introduce)
    TextView mTxtTeamIntroduce;
    @BindView(R.id.txt_team_adv)
    TextView mTxtTeamAdv;
    @BindView(R.id.recycler_view_schedule_recent)
    RecyclerView mViewRecentSchedule;
    @BindView(R.id.txt_exit_team)
    TextView mTxtExitTeam;
    @BindView(R.id.rl_exit_team)
    ScaleLayout mExitTeamLayout;
    @BindView(R.id.rl_edit)
    RelativeLayout mRlEdit;
    @BindView(R.id.rl_team_adv_edit)
    RelativeLayout mRlTeamAdvEdit;
    @BindView(R.id.rl_join_match)
    RelativeLayout mLayoutJoinMatch;

    private Handler mHandler;

    /**
     * Handed to the adapter by reference in onInitialized, so notifyDataSetChanged redraws
     * whatever this list holds.
     */
    private List<UserScheduleEntity> mUserScheduleList;

    /**
     * Null until the first detail response, then rebuilt on every refresh because its content
     * depends on the current role id.
     */
    private ExitTeamDialog mExitTeamDialog;

    /**
     * This dialog and the next are the same class told apart by Type: INFORMATION edits the team
     * description and NOTICE edits the team notice.
     */
    private TeamNoticeDialog mTeamInfoDialog;
    private TeamNoticeDialog mTeamNoticeDialog;

    public MineTeamInfoFragment() {
        // Bound to the main looper so that handleMessage can touch views even when a message is
        // sent from another thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Stops view updates once the host activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) return;
                mProgressLayout.showContent();
                mRefreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
            }
        };
    }

    //适配器
    BaseRecycleViewAdapter<UserScheduleEntity> mAdapter = new BaseRecycleViewAdapter<UserScheduleEntity>() {
        // Every row uses view type 0, which matches the holder registered under 0 in
        // onInitialized.
        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_team_info;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        Bundle bundle = argumentsData;
        // getInt returns 0 for a missing key, and only positive values overwrite the fields. For
        // example, a bundle without a game id leaves mGameId at 0.
        if (bundle == null) {
        } else {
            int groupIdTemp;
            if ((groupIdTemp = bundle.getInt("com.lx.competition.app.list.bundle")) > 0) {
                mGroupId = groupIdTemp;
            }
            int gameIdTemp;
            if ((gameIdTemp = bundle.getInt("com.lx.competition.app.game_id")) > 0) {
                mGameId = gameIdTemp;
            }
        }
        LogUtils.i("-->groupId-->" + mGroupId + "--->GameId-->" + mGameId);
        // Loading shows before the id check, so an invalid group id leaves the spinner on screen
        // with no refresh or edit wiring in place.
        mProgressLayout.showLoading();
        if (mGroupId <= 0) {
            LogUtils.i("Params has occur error.");
            return;
        }
        // Lets the grid scroll with the outer NestedScrollView instead of on its own.
        mViewRecentSchedule.setNestedScrollingEnabled(false);
        mUserScheduleList = new ArrayList<>();
        // Three columns, so seven schedules fill three rows: 3, 3 and 1.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewRecentSchedule.setLayoutManager(gridLayoutManager);
        // Maps view type 0 to MineRecentScheduleHolder, matching getDataItemViewType.
        mAdapter.setViewHolderClass(0, this, MineRecentScheduleHolder.class);
        mAdapter.setList(mUserScheduleList);
        mViewRecentSchedule.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Shows only the clicked index, for example "2" for the third cell.
                toast(String.valueOf(position));
            }
        });
        // Pull-to-refresh reruns the detail query, and refresh() calls finishRefresh when the data
        // arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                _loadData();
            }
        });
        // Before any detail has loaded there is no dialog, so a tap does nothing, and a tap while
        // the dialog is already showing is ignored.
        mExitTeamLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (mExitTeamDialog == null) {
                } else if (mExitTeamDialog.isShowing()) {
                } else {
                    mExitTeamDialog.show();
                }
            }
        });
        // On confirm, the entered text is sent as the new description together with mGroupId while
        // a submit dialog from buildDialog is shown. The result comes back in onChangeDescCallback
        // or onChangeDescErrorCallback.
        mTeamInfoDialog = new TeamNoticeDialog(getActivity(), TeamNoticeDialog.Type.INFORMATION)
                .setIProxyTeamNoticeCallback(new IProxyTeamNoticeCallback() {
                    @Override
                    public void onTint(String msg) {
                        // Messages the dialog reports through onTint are shown as toasts.
                        showToast(msg);
                    }

                    @Override
                    public void onEnsure(View view, TeamNoticeDialog.Type stype, String param) {
                        ((MineTeamInfoPresenterImpl) mProxyPresenter).changeDesc(getActivity()
                                , buildDialog(getString(R.string.hint_submit), false)
                                , mGroupId, param);
                    }

                    @Override
                    public void onDismiss(View view) {

                    }
                });
        // Same wiring as the description dialog, except that confirm calls changeNotice and the
        // result comes back in the notice callbacks.
        mTeamNoticeDialog = new TeamNoticeDialog(getActivity(), TeamNoticeDialog.Type.NOTICE)
                .setIProxyTeamNoticeCallback(new IProxyTeamNoticeCallback() {
                    @Override
                    public void onTint(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onEnsure(View view, TeamNoticeDialog.Type stype, String param) {
                        ((MineTeamInfoPresenterImpl) mProxyPresenter).changeNotice(getActivity()
                                , buildDialog(getString(R.string.hint_submit), false)
                                , mGroupId, param);
                    }

                    @Override
                    public void onDismiss(View view) {

                    }
                });
        mRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        _loadData();
    }

    /**
     * Single entry point for loading the detail, used by lazy load, pull-to-refresh and both retry
     * buttons. The result arrives in onTeamDetailCallback or onTeamDetailErrorCallback.
     */
    private void _loadData() {
        mProxyPresenter.queryTeamDetail(getActivity(), mGroupId);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeRefresh(TeamRefreshInfoEvent event) {
        if (event == null) {
            return;
        }
        if (event.getFilterCode() != EventAlias.CODE_TEAM_REFRESH_INFO_ID) {
            return;
        }
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onTeamDetailCallback(TeamDetailEntity teamDetailEntity) {
        // A response can arrive after the activity has closed, so the views are only touched while
        // it is still alive.
        if (getActivity() == null || getActivity().isFinishing()) return;
        refresh(teamDetailEntity);
    }

    /**
     * Fills the header, ends the loading state, publishes the join status, adjusts the role-based
     * controls and finally replaces the exit dialog.
     */
    private void refresh(TeamDetailEntity teamDetailEntity) {
        ///////////////////////刷新视图资源/////////////////////////
        Glide.with(getActivity())
                .load(teamDetailEntity.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgTeamIcon);
        mTxtTeamName.setText(teamDetailEntity.getTeamName());
        mTxtTeamLevel.setText(teamDetailEntity.getCaptain());
        mTxtTeamIntroduce.setText(teamDetailEntity.getDesc());
        mTxtTeamAdv.setText(teamDetailEntity.getNotice());
        // Shows the content and stops the pull-to-refresh animation now that the data is in.
        mProgressLayout.showContent();
        mRefreshLayout.finishRefresh();
        mAdapter.notifyDataSetChanged();
        // A join flag of 0 means not joined, 1 joined and 2 applying, and each posts the matching
        // TeamStatusEvent. Any other value posts nothing and leaves the exit layout as it was, and
        // the exit layout is visible only for 1.
        switch (teamDetailEntity.getJoinFlag()) {
            case 0:
                EventBus.getDefault().post(TeamStatusEvent._default(TeamStatusEvent.JoinStatus.NOT_JOINED
                        , teamDetailEntity.getGroupId(), teamDetailEntity.getTeamName()));
                mExitTeamLayout.setVisibility(View.INVISIBLE);
                break;
            case 1:
                EventBus.getDefault().post(TeamStatusEvent._default(TeamStatusEvent.JoinStatus.JOINED
                        , teamDetailEntity.getGroupId(), teamDetailEntity.getTeamName()));
                mExitTeamLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                EventBus.getDefault().post(TeamStatusEvent._default(TeamStatusEvent.JoinStatus.APPLYING
                        , teamDetailEntity.getGroupId(), teamDetailEntity.getTeamName()));
                mExitTeamLayout.setVisibility(View.INVISIBLE);
                break;
        }
        // Role id 1 shows both edit entries and the join-match layout, and any other role hides
        // them. The exit text is the same in both branches.
        if (teamDetailEntity.getRoleId() == 1) {
            mTxtExitTeam.setText(getString(R.string.txt_exit_team));
            mRlEdit.setVisibility(View.VISIBLE);
            mRlTeamAdvEdit.setVisibility(View.VISIBLE);

            mLayoutJoinMatch.setVisibility(View.VISIBLE);
        } else {
            mTxtExitTeam.setText(getString(R.string.txt_exit_team));
            mRlEdit.setVisibility(View.INVISIBLE);
            mRlTeamAdvEdit.setVisibility(View.INVISIBLE);

            mLayoutJoinMatch.setVisibility(View.INVISIBLE);
        }
        // Built from the role id in the current response, so the next tap on the exit layout uses
        // the latest role.
        mExitTeamDialog = new ExitTeamDialog(getActivity(), teamDetailEntity.getRoleId());
        mExitTeamDialog.setIProxyAddTeamCallback(new IProxyAddTeamCallback() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onEnsure(View view) {
                // Will not send an exit request without a valid team id.
                if (mGroupId <= 0) {
                    LogUtils.i("Group id has error.");
                    return;
                }
                ((MineTeamInfoPresenterImpl) mProxyPresenter).exitTeam(getActivity()
                        , buildDialog(getString(R.string.hint_submit), false)
                        , mGroupId);
            }
        });
    }

    @Override
    public void onTeamDetailErrorCallback(final int flag) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A positive flag shows the failure view and any other value shows the network-error view.
        // Both retry buttons return to loading and run _loadData again.
        if (flag > 0) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        } else {
            mProgressLayout.showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        }
    }

    @Override
    public void onExitTeamCallback(BaseEntity<String> stringBaseEntity) {
        // Each submit callback, success or error, calls checkIfRecycle before doing anything else.
        checkIfRecycle();
        showToast(stringBaseEntity.getData());
        // Posted as sticky so that a subscriber registering later still receives it. The second
        // event refreshes every team list for mGameId, and then the activity closes.
        EventBus.getDefault().postSticky(MineTeamListRefreshEvent._default());
        EventBus.getDefault().post(TeamListRefreshEvent._default(TeamListRefreshEvent.POSITION.ALL, mGameId));
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onExitTeamErrorCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        // Nothing is shown when the response is null or its message is empty.
        if (stringBaseEntity == null) return;
        if (TextUtils.isEmpty(stringBaseEntity.getData())) return;
        showToast(stringBaseEntity.getData());
    }

    @Override
    public void onChangeDescCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        showToast(getString(R.string.hint_modify_success));
        // Waits 200 ms before refreshing, then reloads the detail so the edited description
        // appears.
        mRefreshLayout.autoRefresh(200);
    }

    @Override
    public void onChangeDescErrorCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        if (stringBaseEntity == null) return;
        if (TextUtils.isEmpty(stringBaseEntity.getData())) return;
        showToast(stringBaseEntity.getData());
    }

    @Override
    public void onChangeNoticeCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        showToast(getString(R.string.hint_modify_success));
        // Same delayed reload as after a description change, so the new notice appears.
        mRefreshLayout.autoRefresh(200);
    }

    @Override
    public void onChangeNoticeErrorCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        if (stringBaseEntity == null) return;
        if (TextUtils.isEmpty(stringBaseEntity.getData())) return;
        showToast(stringBaseEntity.getData());
    }

    /**
     * 申请加入队伍
     */
    @Override
    public void onJoinedTeamCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        // Reloads the detail without a toast, so the new join flag updates the status event and
        // the exit layout.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> stringBaseEntity) {
        checkIfRecycle();
        if (stringBaseEntity == null) return;
        if (TextUtils.isEmpty(stringBaseEntity.getData())) return;
        showToast(stringBaseEntity.getData());
    }

    @Override
    public void showToast(String toast) {
        toast(toast);
    }

    @OnClick({R.id.rl_team_adv_edit, R.id.rl_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_team_adv_edit:
                if (mTeamNoticeDialog.isShowing()) {
                } else {
                    mTeamNoticeDialog.show();
                }
                break;
            case R.id.rl_edit:
                if (mTeamInfoDialog.isShowing()) {
                } else {
                    mTeamInfoDialog.refresh(mTxtTeamIntroduce.getText().toString().trim()).show();
                }
                break;
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timing here and ends it in onPause, so each visible period is
        // recorded under Class_Name.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
