/*
 * Shows a team's member list and lets the user manage members and invite new ones. The group id
 * and game id come from the fragment arguments, and both must be positive before the list can
 * load. The list loads once on lazy load, and again on pull-to-refresh, on a matching refresh
 * event, or after any successful member operation. The adapter opens either a role-management
 * dialog or an approve/reject dialog, and each choice sends a presenter request. The invite button
 * opens a share picker, and choosing a platform fetches share parameters that come back to
 * onSharePramsCallback.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IExamineDialogCallback;
import com.lx.competition.callback.IMemberManageDialogCallback;
import com.lx.competition.callback.IProxyMineTeamAdapterCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.team.TeamRefreshMemberEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.mine.team.MineTeamMemberContract;
import com.lx.competition.mvp.model.mine.team.MineTeamMemberModelImpl;
import com.lx.competition.mvp.presenter.mine.team.MineTeamMemberPresenterImpl;
import com.lx.competition.ui.adapter.mine.MineTeamMemberAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.dialog.ExamineDialog;
import com.lx.competition.widget.dialog.MemberManageDialog;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 战队队员页面
 */
public class MineTeamMemberFragment extends BaseLXFragment<MineTeamMemberPresenterImpl, MineTeamMemberModelImpl>
        implements MineTeamMemberContract.View {
    @BindView(R.id.recycler_view_member)
    RecyclerView mRecyclerMember;
    @BindView(R.id.rl_invite_to_team)
    ScaleLayout mInviteToTeamLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    // 加入战队拉取分享
    private SharePickerView mSharePickerView;
    /**
     * Stays 0 unless the arguments carry a positive value, and 0 blocks both list loading and
     * share requests.
     */
    private int mGroupId;
    private List<TeammateEntity> mTeammateList;
    private MineTeamMemberAdapter mTeamMemberAdapter;
    /**
     * Recomputed from scratch on every successful list load and then handed to the adapter.
     */
    private boolean isCaptain = false;
    /**
     * Needed for loading like mGroupId, and also appended to the invite URL.
     */
    private int mGameId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_team_member;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle arguments) {
        // This loading view stays up until either list callback, success or error, switches to
        // content.
        mProgressLayout.showLoading();
        if (arguments != null) {
            // getInt returns 0 for a missing key, so the > 0 check leaves the field at its default
            // of 0.
            int groupId = arguments.getInt("com.lx.competition.app.list.bundle");
            if (groupId > 0) mGroupId = groupId;

            int gameId = arguments.getInt("com.lx.competition.app.game_id");
            if (gameId > 0) mGameId = gameId;
        }

        // The fragment keeps this list and the adapter is given the same instance, so later loads
        // refill it in place instead of replacing it.
        mTeammateList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerMember.setLayoutManager(linearLayoutManager);
        mTeamMemberAdapter = new MineTeamMemberAdapter(getActivity(), mTeammateList);
        mRecyclerMember.setAdapter(mTeamMemberAdapter);
        mRecyclerMember.setNestedScrollingEnabled(false);
        // The adapter reports two kinds of clicks: onClickOperate for role management and
        // onClickExamine for reviewing a member's request.
        mTeamMemberAdapter.setIProxyMineTeamAdapterCallback(new IProxyMineTeamAdapterCallback() {
            @Override
            public void onClickOperate(int clickViewId, TeammateEntity teammateEntity, int side) {
                // 队长查看按钮，弹出各种操作框
                MemberManageDialog dialog = new MemberManageDialog(getActivity())
                        .refresh(teammateEntity, side);
                dialog.setManageDialogCallback(new IMemberManageDialogCallback() {
                    @Override
                    public void onClickEnsure(View clickView, int clickViewId) {
                        // 选择的哪个操作
                        // 0-转为队长，1-转为副队长，2-转为队员，3-T出战队
                        switch (clickViewId) {
                            case 0: // 转为队长
                                // A captain transfer identifies the member by getPlayerId, while
                                // the other three operations use getUid.
                                mProxyPresenter.changeCaptain(getActivity(), buildDialog(getString(R.string.hint_submit), false),
                                        mGroupId, teammateEntity.getPlayerId());
                                break;
                            case 1: // 转为副队长
                                // Role code 2 is sent for vice-captain, and case 2 sends code 3
                                // for a plain member.
                                mProxyPresenter.changeRole(getActivity(), buildDialog(getString(R.string.hint_submit), false),
                                        mGroupId, teammateEntity.getUid(), 2);
                                break;
                            case 2: // 转为队员
                                mProxyPresenter.changeRole(getActivity(), buildDialog(getString(R.string.hint_submit), false),
                                        mGroupId, teammateEntity.getUid(), 3);
                                break;
                            case 3: // T出战队
                                // Success lands in onFireMemberCallback, which reloads the list.
                                mProxyPresenter.fireMember(getActivity(), buildDialog(getString(R.string.hint_submit), false),
                                        mGroupId, teammateEntity.getUid());
                                break;
                        }
                    }

                    @Override
                    public void onClickCallback(int index) {

                    }

                    @Override
                    public void onClickCancel(View clickView) {

                    }
                }).show();
            }

            @Override
            public void onClickExamine(int clickViewId, TeammateEntity teammateEntity) {
                // 管理员查看
                // 审核功能栏
                new ExamineDialog(getActivity())
                        .setIExamineDialogCallback(new IExamineDialogCallback() {
                            @Override
                            public void onDisAgreeCallback(View clickView) {
                                // The last argument is 0 for reject and 1 for approve. Here uid
                                // comes before the group id, the reverse of changeRole and
                                // fireMember.
                                mProxyPresenter.operateTeammate(getActivity(), buildDialog(getString(R.string.hint_submit), false),
                                        teammateEntity.getUid(), mGroupId, 0);
                            }

                            @Override
                            public void onAgreeCallback(View clickView) {
                                mProxyPresenter.operateTeammate(getActivity(), buildDialog(getString(R.string.hint_submit), false),
                                        teammateEntity.getUid(), mGroupId, 1);
                            }
                        }).show();
            }
        });
        // 邀请队员按钮
        mSharePickerView = new SharePickerView(getActivity(),
                new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index, String shareClass) {
                        // 分享到第三方平台
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        // Without a valid group id there is no team to invite to, so no request is
                        // sent.
                        if (mGroupId <= 0) return;
                        LogUtils.i("----Share Platform name: " + shareClass);
                        // Sends null and the group id as a string. The chosen platform and share
                        // parameters arrive in onSharePramsCallback.
                        mProxyPresenter.queryShareParams(getActivity(), buildDialog(getString(R.string.hint_get_detail), false),
                                shareClass, null, String.valueOf(mGroupId));
                    }

                    @Override
                    public void onReportClick(View clickView, int clickViewId) {

                    }
                }));
        mInviteToTeamLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View clickView) {
                // 点击邀请队员按钮
                if (mSharePickerView == null) return;
                // Prevents a second show call while the picker is already visible.
                if (mSharePickerView.isShowing()) return;
                mSharePickerView.show();
            }
        });
        // 下拉刷新布局
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh goes through _loadData. The spinner is stopped by finishRefresh in
                // the list callbacks.
                _loadData();
            }
        });
        // Sets the refresh header's primary colors to the app primary color and white.
        mRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // The first list load happens here, not in onInitialized, so the request waits for the
        // base class's lazy-load trigger.
        _loadData();
    }

    /**
     * 拉取数据
     */
    private void _loadData() {
        // The game id and group id are checked separately, and either one being 0 or negative only
        // logs and returns without a request.
        if (mGameId <= 0) {
            LogUtils.i("params has error.");
            return;
        }
        if (mGroupId <= 0) {
            LogUtils.i("params has error.");
            return;
        }
        // The result arrives in onTeammateListCallback or onTeammateListErrorCallback.
        mProxyPresenter.queryTeammateList(getActivity(), mGameId, mGroupId);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true has the base class bind this fragment to EventBus, which is how
        // onSubscribeRefresh gets events.
        return true;
    }

    /**
     * 刷新数据
     *
     * @param teamRefreshMemberEvent -
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeRefresh(TeamRefreshMemberEvent teamRefreshMemberEvent) {
        if (teamRefreshMemberEvent == null) return;
        // Events share one type, so only the member-refresh filter code is handled here.
        if (teamRefreshMemberEvent.getFilterCode() != EventAlias.CODE_TEAM_REFRESH_MEMBER_ID) return;
        // autoRefresh runs the refresh animation and fires the OnRefreshListener, which calls
        // _loadData.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void isCaptainCallback(BaseEntity<Boolean> booleanBaseEntity) {
        // Does nothing beyond checkIfRecycle, because captain status is derived from the member
        // list in onTeammateListCallback.
        checkIfRecycle();
    }

    @Override
    public void isCaptainErrorCallback(BaseEntity<Boolean> booleanBaseEntity) {
        checkIfRecycle();
        if (booleanBaseEntity == null) return;
        showToast(booleanBaseEntity.getMsg());
    }

    @Override
    public void onTeammateListCallback(BaseEntity<List<TeammateEntity>> teammateEntity) {
        checkIfRecycle();
        // Clearing and refilling the shared list keeps the adapter's reference valid for
        // notifyDataSetChanged.
        mTeammateList.clear();
        mTeammateList.addAll(teammateEntity.getData());
        // 判断自己是不是队长
        isCaptain = false;
        for (TeammateEntity te : mTeammateList) {
            // Only members whose roleId is the string "1" are checked against the logged-in user.
            // For example, if a member has roleId "1" and uid 7 and the current user's uid is 7,
            // isCaptain becomes true. If the user's uid is 9, it stays false.
            if (!TextUtils.equals(String.valueOf(1), te.getRoleId())) continue;
            if (te.getUid() == LXApplication.getInstance().getUserEntity().getUser().getUid()) {
                isCaptain = true;
                break;
            }
        }
        // The captain flag is set before the notify call so rows rebound by the notify see the new
        // value.
        mTeamMemberAdapter.toggleCaptain(isCaptain);
        mTeamMemberAdapter.notifyDataSetChanged();
        // 完成刷新功能
        mRefreshLayout.finishRefresh();
        // The loading view shown at start is replaced with content once the list load ends.
        mProgressLayout.showContent();
    }

    @Override
    public void onTeammateListErrorCallback(BaseEntity<List<TeammateEntity>> teammateEntity, int errorCode) {
        // On failure the previous list stays on screen, but the spinner is stopped and the loading
        // view is still swapped for content.
        checkIfRecycle();
        mRefreshLayout.finishRefresh();
        mProgressLayout.showContent();
    }

    @Override
    public void onOperateTeammateCallback(BaseEntity<String> baseEntity) {
        checkIfRecycle();
        // Reloads after approve or reject so the member's new state is shown.
        _loadData();
    }

    @Override
    public void onOperateTeammateErrorCallback(BaseEntity<String> baseEntity) {
        checkIfRecycle();
        if (baseEntity == null) return;
        // The message shown comes from getData, not getMsg as in isCaptainErrorCallback. A null
        // entity or empty data shows no toast.
        if (TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onChangeRoleCallback(BaseEntity<String> baseEntity) {
        // A role change can alter roleId values, so reloading also recomputes isCaptain.
        checkIfRecycle();
        // 调用更新战队角色接口
        _loadData();
    }

    @Override
    public void onChangeRoleErrorCallback(BaseEntity<String> baseEntity) {
        checkIfRecycle();
        if (baseEntity == null) return;
        if (TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onChangeCaptainCallback(BaseEntity<String> baseEntity) {
        // After a captain transfer the current user may no longer be captain, and the reload
        // updates the adapter flag.
        checkIfRecycle();
        // 调用更改队长接口
        _loadData();
    }

    @Override
    public void onChangeCaptainErrorCallback(BaseEntity<String> baseEntity) {
        checkIfRecycle();
        if (baseEntity == null) return;
        if (TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onFireMemberCallback(BaseEntity<String> baseEntity) {
        checkIfRecycle();
        // 调用T队员接口
        _loadData();
    }

    @Override
    public void onFireMemberErrorCallback(BaseEntity<String> baseEntity) {
        checkIfRecycle();
        if (baseEntity == null) return;
        if (TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onJoinedTeamCallback(BaseEntity<String> baseEntity) {

    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> baseEntity) {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void showToast(String message) {
        // The presenter's message requests are routed to the base class toast.
        toast(message);
    }

    @Override
    public void onSharePramsCallback(BaseEntity<ShareEntity> shareEntityBaseEntity, String actionId, String url, boolean isSuccess) {
        // The response can arrive after the activity starts finishing, so sharing is skipped then.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (isSuccess) {
            // On success, missing data or a missing picker ends the call without any message.
            if (shareEntityBaseEntity.getData() == null) return;
            ShareEntity shareEntity = shareEntityBaseEntity.getData();
            if (mSharePickerView == null) return;
            // 开始第三方分享
            String shareUrl = shareEntity.getShare_url();
            // The values are joined with "&", so share_url is expected to already hold a query
            // string. For example, ".../join?id=5" becomes
            // ".../join?id=5&inviter_name=A&inviter_logo=B&game_id=3". The values are appended as
            // they are.
            shareUrl += "&inviter_name="
                    + LXApplication.getInstance().getUserEntity().getUser().getNickName()
                    + "&inviter_logo="
                    + LXApplication.getInstance().getUserEntity().getUser().getAvatar()
                    + "&game_id=" + mGameId;
            LogUtils.i("Share Url-->" + shareUrl);
            // actionId, passed back from the presenter, tells the picker which platform to share
            // to.
            mSharePickerView._startShare(actionId, shareEntity.getShare_title(),
                    shareEntity.getShare_content(), shareEntity.getShare_icon(), shareUrl);
        } else {
            // On failure, a retry hint is shown only if an entity was returned.
            if (shareEntityBaseEntity == null) return;
            showToast(getString(R.string.hint_share_validate_failed_and_retry));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Class_Name comes from the base class. onPageStart here pairs with onPageEnd in onPause,
        // so each visible period is recorded as one page view.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
