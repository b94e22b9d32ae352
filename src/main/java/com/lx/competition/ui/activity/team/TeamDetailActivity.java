package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.MineTeamListRefreshEvent;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.core.event.team.TeamRefreshInfoEvent;
import com.lx.competition.core.event.team.TeamStatusEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.team.TeamDetailContract;
import com.lx.competition.mvp.model.team.TeamDetailModelImpl;
import com.lx.competition.mvp.presenter.team.TeamDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.ui.fragment.mine.team.MineTeamActiveFragment;
import com.lx.competition.ui.fragment.mine.team.MineTeamInfoFragment;
import com.lx.competition.ui.fragment.mine.team.MineTeamMemberFragment;
import com.lx.competition.ui.fragment.mine.team.MineTeamRecordFragment;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.dialog.AddTeamDialog;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 战队详情: 资料、队员、战绩、动态四个标签页。
 * 资料页加载后发出 TeamStatusEvent，本页据此显示申请加入栏(未加入/审核中)或聊天入口(已加入)。
 */
public class TeamDetailActivity extends BaseLXActivity<TeamDetailPresenterImpl, TeamDetailModelImpl>
        implements TeamDetailContract.View {

    /**
     * 从"我的战队"一类入口打开
     */
    public static final int TYPE_MINE = 0;
    /**
     * 从战队列表打开
     */
    public static final int TYPE_LIST = 1;

    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_chat)
    RelativeLayout mChatLayout;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.rl_add_team)
    ScaleLayout mRlAddTeamLayout;
    @BindView(R.id.txt_add_team)
    TextView mTxtAddTeam;

    /**
     * Decides which list is told to refresh after an application is sent. If no entry type is
     * passed, the "mine" list is refreshed.
     */
    private int mType = TYPE_MINE;
    private int mGroupId;
    private int mGameId;
    private String mTeamName;
    private TeamStatusEvent.JoinStatus mJoinStatus;

    /**
     * 打开战队详情
     *
     * @param context 上下文
     * @param type    入口: 0 我的战队, 1 战队列表
     * @param groupId 战队id
     * @param gameId  游戏id
     */
    public static void _start(Context context, int type, int groupId, int gameId) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onInitialized. The group id travels under the
        // "list.bundle" key, which the tab fragments also read.
        bundle.putInt("com.lx.competition.app.team_detail_type", type);
        bundle.putInt("com.lx.competition.app.list.bundle", groupId);
        bundle.putInt("com.lx.competition.app.game_id", gameId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle intentData) {
        // Without extras, group and game id stay 0.
        if (intentData != null) {
            mType = intentData.getInt("com.lx.competition.app.team_detail_type", TYPE_MINE);
            mGroupId = intentData.getInt("com.lx.competition.app.list.bundle");
            mGameId = intentData.getInt("com.lx.competition.app.game_id");
        }
        mTxtTitle.setText(getString(R.string.txt_team_detail));
        // 加入状态未知前既不显示申请栏也不显示聊天入口
        mRlAddTeamLayout.setVisibility(View.GONE);
        mChatLayout.setVisibility(View.GONE);
        mRlAddTeamLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // A tap does nothing until a status event has arrived (mJoinStatus still null) and
                // while applying or joined. This check, not only setEnabled(false), blocks repeat
                // applications.
                if (mJoinStatus != TeamStatusEvent.JoinStatus.NOT_JOINED) return;
                new AddTeamDialog(TeamDetailActivity.this)
                        .refreshContent(mTeamName)
                        .setIProxyAddTeamCallback(new IProxyAddTeamCallback() {
                            @Override
                            public void onCancel(View view) {
                            }

                            @Override
                            public void onEnsure(View view) {
                                // Both ids are sent as strings. The result arrives in
                                // onJoinedTeamCallback or onJoinedTeamErrorCallback.
                                mAgencyPresenter.joinedTeam(TeamDetailActivity.this,
                                        buildDialog(R.string.txt_submit, false),
                                        String.valueOf(mGameId), String.valueOf(mGroupId));
                            }
                        }).show();
            }
        });

        // 每个标签页都拿到同一个战队id和游戏id
        List<ViewPagerItem> pagerItems = new ArrayList<>();
        // The tag strings "0" to "3" follow tab order: info, members, record, activity.
        pagerItems.add(new ViewPagerItem(_buildBundle(), "0", MineTeamInfoFragment.class, getString(R.string.txt_team_tab_info)));
        pagerItems.add(new ViewPagerItem(_buildBundle(), "1", MineTeamMemberFragment.class, getString(R.string.txt_team_tab_member)));
        pagerItems.add(new ViewPagerItem(_buildBundle(), "2", MineTeamRecordFragment.class, getString(R.string.txt_team_tab_record)));
        pagerItems.add(new ViewPagerItem(_buildBundle(), "3", MineTeamActiveFragment.class, getString(R.string.txt_team_tab_active)));
        mViewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), this, pagerItems));
        // With four tabs, a limit of 3 keeps every fragment alive, so swiping never recreates a
        // tab or reloads its data.
        mViewPager.setOffscreenPageLimit(pagerItems.size() - 1);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    /**
     * A fresh Bundle for each tab, so no two fragments share one arguments instance.
     */
    private Bundle _buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.list.bundle", mGroupId);
        bundle.putInt("com.lx.competition.app.game_id", mGameId);
        return bundle;
    }

    /**
     * 资料页拿到战队详情后发出的加入状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeTeamStatus(TeamStatusEvent event) {
        // Only events for this page's group are used. Another open detail page, or a page for
        // another team, posts on the same bus.
        if (event == null || event.getGroupId() != mGroupId) return;
        mJoinStatus = event.getJoinStatus();
        // An empty name keeps the current title and the name shown in the apply dialog.
        if (!TextUtils.isEmpty(event.getTeamName())) {
            mTeamName = event.getTeamName();
            mTxtTitle.setText(mTeamName);
        }
        switch (mJoinStatus) {
            case JOINED:
                mRlAddTeamLayout.setVisibility(View.GONE);
                mChatLayout.setVisibility(View.VISIBLE);
                break;
            case APPLYING:
                mChatLayout.setVisibility(View.GONE);
                mTxtAddTeam.setText(getString(R.string.txt_examine_ing));
                mRlAddTeamLayout.setEnabled(false);
                mRlAddTeamLayout.setVisibility(View.VISIBLE);
                break;
            // Any status other than joined or applying shows the apply bar as tappable, which in
            // practice means NOT_JOINED.
            default:
                mChatLayout.setVisibility(View.GONE);
                mTxtAddTeam.setText(getString(R.string.txt_apply_add_team));
                mRlAddTeamLayout.setEnabled(true);
                mRlAddTeamLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_chat:
                // 只有已加入的队员能进入战队聊天室
                if (mJoinStatus != TeamStatusEvent.JoinStatus.JOINED) return;
                // The team name may still be null here if the status event had no name.
                TeamChatRoomActivity._start(this, mGroupId, mTeamName);
                break;
            default:
                break;
        }
    }

    /**
     * 申请已提交: 资料页重新加载(状态变为审核中)，来源列表刷新加入状态
     */
    @Override
    public void onJoinedTeamCallback(BaseEntity<String> entity) {
        // The request can finish after the user has left the page, so no toast or events are sent
        // then.
        if (isFinishing()) return;
        if (!TextUtils.isEmpty(entity.getData())) {
            toast(entity.getData());
        }
        // Makes the info tab reload. Its next status event moves this page to "applying".
        EventBus.getDefault().post(TeamRefreshInfoEvent._default());
        // The list this page was opened from refreshes its join state. The "mine" list event is
        // sticky, so a subscriber that registers later still receives it.
        if (mType == TYPE_LIST) {
            EventBus.getDefault().post(TeamListRefreshEvent._default(TeamListRefreshEvent.POSITION.ALL, mGameId));
        } else {
            EventBus.getDefault().postSticky(MineTeamListRefreshEvent._default());
        }
    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> entity) {
        if (isFinishing()) return;
        // Failures without a message are dropped silently.
        if (entity == null || TextUtils.isEmpty(entity.getData())) return;
        toast(entity.getData());
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-view tracking. onPageStart and onPageEnd must stay paired across onResume and
        // onPause.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
