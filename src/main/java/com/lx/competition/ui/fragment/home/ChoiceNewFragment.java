/*
 * Builds the home "choice" screen as one RecyclerView whose rows come from a chain of vlayout
 * sub-adapters: a banner, a category strip, then title-plus-list sections for matches, schedules
 * and teams. onInitialized fixes the order of setup: placeholder data is put into the lists, the
 * layout manager and adapters are built over those field lists, and then the presenter is asked
 * for the home list. The presenter answers through the ChoiceContract.View callbacks, which clear
 * and refill the same list objects and then notify the matching title and list adapters. The
 * EventBus handlers run on the main thread, drop events whose filter code or content does not
 * match, and turn the rest into presenter calls or a login prompt.
 */
package com.lx.competition.ui.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.IProxyHomeCategoryCallback;
import com.lx.competition.callback.IProxyHomeTitleMsgCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.alias.Category;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.HomeTokenInvalidEvent;
import com.lx.competition.core.event.JudgeAllScheduleEvent;
import com.lx.competition.core.event.ScheduleCollectEvent;
import com.lx.competition.core.event.team.AddTeamHomeEvent;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.headline.HeadLineEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.HomeListEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.entity.welfare.WelfareEntity;
import com.lx.competition.mvp.contract.main.ChoiceContract;
import com.lx.competition.mvp.model.main.ChoiceModelImpl;
import com.lx.competition.mvp.presenter.main.ChoicePresenterImpl;
import com.lx.competition.ui.activity.channel.ChannelActivity;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.mine.MineTeamActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.team.AllTeamActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.adapter.choice.ChoiceAdvAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceBannerAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceHeadLineAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceMatchAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceScheduleAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceTeamUnLoginAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceTitleAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceWelfareAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.HomeTitleLayout;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.dialog.AddTeamDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选新版页面
 */
public class ChoiceNewFragment
        extends BaseLXFragment<ChoicePresenterImpl,ChoiceModelImpl>
        implements ChoiceContract.View {
    @BindView(R.id.title_layout)
    HomeTitleLayout mTitleLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Data lists behind the sub-adapters. Each is passed to its adapter's constructor once in
     * initAdapters. The refresh methods below only clear and refill them and never reassign them,
     * so each field stays the same object that was handed to its adapter.
     */
    private List<String> mBannerList = new ArrayList<>();
    private List<String> mAdvList = new ArrayList<>();

    private List<MatchEntity> mMatchList = new ArrayList<>();
    private List<ScheduleEntity> mScheduleList = new ArrayList<>();
    private List<ChoiceTeamEntity.NotJoinBean> mTeamUnLoginList = new ArrayList<>();
    private List<WelfareEntity> mWelfareList = new ArrayList<>();
    private List<HeadLineEntity> mHeadLineEntityList = new ArrayList<>();
    /**
     * Sub-adapters in display order. DelegateAdapter stacks them top to bottom in the order they
     * are added, so the order of the add calls in initAdapters decides the order of the sections.
     */
    private List<DelegateAdapter.Adapter> mAdapterList = new LinkedList<>();

    /**
     * Kept as fields so the refresh callbacks can reset a section's title and call
     * notifyDataSetChanged on the section they update. The welfare and headline pairs are checked
     * for null before their refresh methods use them.
     */
    private DelegateAdapter mDelegateAdapter;
    private ChoiceBannerAdapter mBannerAdapter;
    private ChoiceAdvAdapter mAdvAdapter;
    private ChoiceTitleAdapter mMatchTitleAdapter;
    private ChoiceMatchAdapter mMatchAdapter;
    private ChoiceTitleAdapter mScheduleTitleAdapter;
    private ChoiceScheduleAdapter mScheduleAdapter;
    private ChoiceTitleAdapter mTeamTitleAdapter;
    private ChoiceTeamUnLoginAdapter mTeamUnLoginAdapter;
    private ChoiceTitleAdapter mWelfareTitleAdapter;
    private ChoiceWelfareAdapter mWelfareAdapter;
    private ChoiceTitleAdapter mHeadLineTitleAdapter;
    private ChoiceHeadLineAdapter mHeadLineAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_choice;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Shows the content state at once, so the placeholder rows filled in below are what the
        // user sees until the first response arrives.
        mProgressLayout.showContent();

        initTitleLayout();

        // Placeholder data has to be in the lists before initRecyclerPool builds the adapters over
        // them. _loadData comes last, so its callbacks find the adapters already created.
        _createPreData();

        initRecyclerPool();

        _initView();

        _loadData();
    }

    private void _createPreData(){
        this.mBannerList.addAll(mProxyPresenter._createBannerPreData());

        this.mAdvList.addAll(mProxyPresenter._createAdvPreData());

        // The match placeholders are appended three times, so the list holds three batches of
        // whatever _createMatchPreData returns. refreshHomeMatchList clears all of them on the
        // first real response.
        this.mMatchList.addAll(mProxyPresenter._createMatchPreData());
        this.mMatchList.addAll(mProxyPresenter._createMatchPreData());
        this.mMatchList.addAll(mProxyPresenter._createMatchPreData());
    }

    private void initTitleLayout() {
        this.mTitleLayout.setIProxyHomeTitleMsgCallback(new IProxyHomeTitleMsgCallback() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initRecyclerPool() {
        // 设置recyclerView资源复用
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getBannerRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getAdvRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getTitleRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getMatchRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getTitleRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getScheduleRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getTitleRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getTeamRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getTitleRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getWelfareRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getTitleRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getHeadLineRecyclePool());

        // The DelegateAdapter built at the end of initAdapters takes this same manager, and the
        // manager must also be the RecyclerView's layout manager for the vlayout helpers to place
        // the sections.
        VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        initAdapters(mLayoutManager);
    }

    /**
     * Creates each section's adapter with its own LayoutHelper, wires its click handling and
     * appends it to mAdapterList. Moving a block here moves that section on screen. The
     * DelegateAdapter is built only after every section has been added, and is then installed on
     * the RecyclerView.
     */
    public void initAdapters(VirtualLayoutManager layoutManager) {
        SingleLayoutHelper bannerLayoutHelper = new SingleLayoutHelper();
        mBannerAdapter = new ChoiceBannerAdapter(getActivity(), mBannerList, bannerLayoutHelper);
        mAdapterList.add(mBannerAdapter);

        LinearLayoutHelper advLayoutHelper = new LinearLayoutHelper();
        mAdvAdapter = new ChoiceAdvAdapter(getActivity(), mAdvList, advLayoutHelper);
        mAdapterList.add(mAdvAdapter);
        mAdvAdapter.setIProxyHomeCategoryCallback(new IProxyHomeCategoryCallback() {
            @Override
            public void onCategoryCallback(View view, Category category) {
                // TEAM and MINE need a logged-in user and open the login screen otherwise, while
                // CHANNEL opens without a check. A logged-in MINE tap does nothing, and any other
                // Category value matches no case.
                switch (category) {
                    case TEAM:
                        if(isLogin()) {
                            MineTeamActivity._start(getActivity());
                        }else{
                            _startLogin();
                        }

                        break;
                    case CHANNEL:
                        ChannelActivity._start(getActivity());
                        break;
                    case MINE:
                        if(isLogin()) {

                        }else{
                            _startLogin();
                        }
                        break;
                }
            }
        });

        // Section titles use StickyLayoutHelper, so a title stays pinned at the top while its
        // section scrolls beneath it.
        StickyLayoutHelper matchTitleHelper = new StickyLayoutHelper();
        mMatchTitleAdapter = new ChoiceTitleAdapter(getActivity(), 0, matchTitleHelper);
        mAdapterList.add(mMatchTitleAdapter);
        mMatchTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AllMatchActivity._start(getActivity(), 7);
            }
        });

        LinearLayoutHelper matchLayoutHelper = new LinearLayoutHelper();
        // Margins are given as left, top, right, bottom: 10dp at the sides and 5dp above and below
        // the match block, each converted to pixels for the current screen density.
        matchLayoutHelper.setMargin(UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 5),
                UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 5));
        mMatchAdapter = new ChoiceMatchAdapter(getActivity(), mMatchList, matchLayoutHelper);
        mAdapterList.add(mMatchAdapter);
        mMatchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a null entry is guarded against. The position comes from the match adapter
                // and must be inside mMatchList for get to succeed.
                if (mMatchList.get(position) != null) {
                    MatchSingleDetailActivity._start(getActivity(), mMatchList.get(position).getId());
                }
            }
        });

        StickyLayoutHelper scheduleTitleHelper = new StickyLayoutHelper();
        mScheduleTitleAdapter = new ChoiceTitleAdapter(getActivity(), 1, scheduleTitleHelper);
        mAdapterList.add(mScheduleTitleAdapter);
        // The schedule and team titles start in their reset state. refreshScheduleList and
        // refreshTeamList switch them with setTitleList once a non-empty list arrives.
        mScheduleTitleAdapter.reset();
        mScheduleTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on this title opens no screen here. It posts JudgeAllScheduleEvent, and
                // whichever subscriber handles that event acts on it.
                EventBus.getDefault().post(new JudgeAllScheduleEvent());
            }
        });

        LinearLayoutHelper scheduleLayoutHelper = new LinearLayoutHelper();
        scheduleLayoutHelper.setMargin(UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 5),
                UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 5));
        mScheduleAdapter = new ChoiceScheduleAdapter(getActivity(), mScheduleList, scheduleLayoutHelper);
        mAdapterList.add(mScheduleAdapter);
        mScheduleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    // The schedule detail screen takes its id as a string, so vsId is converted
                    // with String.valueOf before it is passed.
                    ScheduleDetailActivity._start(getActivity(), String.valueOf(mScheduleList.get(position).getVsId()));
                } else {
                    _startLogin();
                }
            }
        });

        StickyLayoutHelper teamTitleHelper = new StickyLayoutHelper();
        mTeamTitleAdapter = new ChoiceTitleAdapter(getActivity(), 2, teamTitleHelper);
        mAdapterList.add(mTeamTitleAdapter);
        mTeamTitleAdapter.reset();
        mTeamTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    AllTeamActivity._start(getActivity());
                } else {
                    _startLogin("com.lx.competition.register_success_from_Main_Page");
                }
            }
        });

        // Two-column grid with 10dp gaps between cells. setAutoExpand(false) keeps a lone item in
        // the last row at one column's width instead of stretching it across both columns. For
        // example, three teams give one full row and one row with a single cell.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2, 2);
        layoutHelper.setGap(UIUtils.dip2px(getActivity(), 10));
        layoutHelper.setAutoExpand(false);

        int spacing = UIUtils.dip2px(getActivity(), 10);
        // 10dp margins at the sides and bottom, with no top margin, so the grid starts right under
        // the team title.
        layoutHelper.setMargin(spacing, 0, spacing, spacing);

        mTeamUnLoginAdapter = new ChoiceTeamUnLoginAdapter(getActivity(), mTeamUnLoginList, layoutHelper);
        mAdapterList.add(mTeamUnLoginAdapter);
        mTeamUnLoginAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    TeamDetailActivity._start(getActivity(), 1,
                            mTeamUnLoginList.get(position).getGroup_id(), mTeamUnLoginList.get(position).getGame_id());
                } else {
                    _startLogin();
                }
            }
        });

        // The true flag tells vlayout that item view types are consistent across the sub-adapters,
        // so each section's own view types are used as they are.
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mDelegateAdapter.addAdapters(this.mAdapterList);

        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void _loadData(){
        // Both the first load and pull-to-refresh go through here. The refresh spinner is stopped
        // in onHomeListCompleteCallback or onHomeListErrorCallback.
        mProxyPresenter.refreshHomeList(getActivity());
    }

    private void _initView(){
        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                _loadData();
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true so that the fragment is bound to EventBus. The @Subscribe methods below
        // receive events only while the fragment is registered.
        return true;
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Runs on the main thread, like the other handlers below, so it can reach presenter and view
     * code directly. An event is acted on only if its filter code is the home-schedule-follow code
     * and its page id is 111111; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeScheduleCollect(ScheduleCollectEvent event) {
        if (event == null) return;

        if (event.getFilterCode() != EventAlias.CODE_HOME_SCHEDULE_FOLLOW) return;

        if (event.getPageId() != 111111) return;

        if (isLogin()) {
            // The dialog built from hint_submit is passed to the presenter together with the game,
            // project and vs ids taken from the event.
            mProxyPresenter.handleAttention(getActivity(), buildDialog(R.string.hint_submit, false), event.getGameId(), event.getProjectId(),
                    event.getVsId());
        } else {
            _startLogin();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAddTeamHandle(AddTeamHomeEvent teamHomeEvent) {
        if (teamHomeEvent == null) return;

        if (teamHomeEvent.getFilterCode() != EventAlias.CODE_ADD_TEAM_FROM_HOME_LIST) return;

        // The alias check is an exact, case-sensitive equals called on getAlias, so that value
        // must be non-null.
        if (!teamHomeEvent.getAlias().equals("Silence")) return;

        if (isLogin()) {
            // Cancel does nothing. Only Ensure calls joinedTeam, and it passes the game and group
            // ids as strings. The team name from the event goes into refreshContent before the
            // dialog is shown.
            new AddTeamDialog(getActivity()).refreshContent(teamHomeEvent.getTeamName())
                    .setIProxyAddTeamCallback(new IProxyAddTeamCallback() {
                        @Override
                        public void onCancel(View view) {

                        }

                        @Override
                        public void onEnsure(View view) {
                            mProxyPresenter.joinedTeam(getActivity(), buildDialog(R.string.txt_submit, false),
                                    String.valueOf(teamHomeEvent.getGameId()), String.valueOf(teamHomeEvent.getGroupId()));
                        }
                    }).show();
        } else {
            _startLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeAddTeamCallback(TeamListRefreshEvent event) {
        if (event == null) return;

        if (event.getFilterCode() != EventAlias.CODE_TEAM_LIST_REFRESH_ID) return;

        // Only team-list refresh events aimed at the HOME position reload the team section; every
        // other position is ignored here.
        if (event.getPosition() != TeamListRefreshEvent.POSITION.HOME) return;

        mProxyPresenter.refreshTeamList(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeListRefresh(HomeRefreshEvent homeRefreshEvent) {
        if (homeRefreshEvent == null) return;

        if (homeRefreshEvent.getFilterCode() != EventAlias.CODE_HOME_LIST_REFRESH_WHEN_LOGIN_OR_LOGOUT) return;

        // Compared with equals, so the content must match exactly. The token handler below
        // compares without regard to case.
        if (homeRefreshEvent.getFilterContent().equals("com.lx.competition.app.home_list_refresh")) {
            _loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeHomeTokenInvalid(HomeTokenInvalidEvent event) {
        if (event == null) return;

        if (event.getFilterCode() != EventAlias.CODE_HOME_TOKEN_INVALID_ID) return;

        if (!event.getFilterContent().equalsIgnoreCase("com.lx.competition.app.home_token_invalid")) return;

        // Shows the toast first and then asks the presenter to log out. onLoginOutCallback has no
        // body, so this view makes no further change of its own.
        showToast(getString(R.string.hint_user_info_has_invalid_login_after_please));
        mProxyPresenter.doLoginOut();
    }

    @Override
    public void onHomeListCallback(HomeListEntity homeListEntity) {
        // Every presenter callback starts with this check, so a response that arrives after the
        // fragment has detached or while its activity is finishing does not touch any views.
        if (getActivity() == null || getActivity().isFinishing()) return;
    }

    @Override
    public void onHomeListErrorCallback(int code) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // The spinner is stopped on error as well as on completion, so a failed request does not
        // leave pull-to-refresh running.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onHomeListCompleteCallback() {
        if (getActivity() == null || getActivity().isFinishing()) return;

        mRefreshLayout.finishRefresh();
    }

    @Override
    public void refreshHomeMatchList(List<MatchEntity> matchList) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Clearing first also drops the placeholder matches added by _createPreData. With three
        // matches the list ends at size three; with none it stays empty and the title is reset.
        // Both adapters are notified in either case, and a null argument throws at isEmpty.
        mMatchList.clear();
        if (matchList.isEmpty()) {
            mMatchTitleAdapter.reset();
        } else {
            mMatchList.addAll(matchList);
        }

        mMatchTitleAdapter.notifyDataSetChanged();
        mMatchAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshScheduleList(List<ScheduleEntity> scheduleList) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Same clear-then-refill order as the match section, except that a non-empty list also
        // calls setTitleList on the title before the items are added.
        mScheduleList.clear();
        if (scheduleList.isEmpty()) {
            mScheduleTitleAdapter.reset();
        } else {
            mScheduleTitleAdapter.setTitleList();
            mScheduleList.addAll(scheduleList);
        }

        mScheduleTitleAdapter.notifyDataSetChanged();
        mScheduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshTeamList(List<ChoiceTeamEntity.NotJoinBean> teamList) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Also reached from onRefreshTeamListCallback, so a team reload triggered by an event or a
        // join goes through the same detach check and title handling.
        mTeamUnLoginList.clear();
        if (teamList.isEmpty()) {
            mTeamTitleAdapter.reset();
        } else {
            mTeamTitleAdapter.setTitleList();
            mTeamUnLoginList.addAll(teamList);
        }

        mTeamTitleAdapter.notifyDataSetChanged();
        mTeamUnLoginAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshWelfareList(List<WelfareEntity> welfareList) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Returns without touching the list while either welfare adapter is null, so the list does
        // not change without its adapters being notified.
        if (mWelfareTitleAdapter == null || mWelfareAdapter == null) return;

        mWelfareList.clear();
        if (welfareList.isEmpty()) {
            mWelfareTitleAdapter.reset();
        } else {
            mWelfareTitleAdapter.setTitleList();
            mWelfareList.addAll(welfareList);
        }

        mWelfareTitleAdapter.notifyDataSetChanged();
        mWelfareAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshHeadLineList(List<HeadLineEntity> headLineList) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Same null guard as the welfare section: the headline list changes only when both of its
        // adapters exist to be notified.
        if (mHeadLineTitleAdapter == null || mHeadLineAdapter == null) return;

        mHeadLineEntityList.clear();
        if (headLineList.isEmpty()) {
            mHeadLineTitleAdapter.reset();
        } else {
            mHeadLineTitleAdapter.setTitleList();
            mHeadLineEntityList.addAll(headLineList);
        }

        mHeadLineTitleAdapter.notifyDataSetChanged();
        mHeadLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleAttentionCallback(BaseEntity<Boolean> result) {
        // The Boolean result is not read. Any attention response starts a fresh schedule request,
        // so the schedule section is reloaded from the server.
        mProxyPresenter.refreshScheduleList(getActivity());
    }

    @Override
    public void onJoinedTeamCallback(BaseEntity<String> baseEntity) {
        // The entity's data is shown as the toast text, and then the team section is reloaded
        // through the presenter.
        showToast(baseEntity.getData());
        mProxyPresenter.refreshTeamList(getActivity());
    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> baseEntity) {
        // Shows a toast only when the error entity carries a message.
        if (baseEntity.getData() != null) showToast(baseEntity.getData());
    }

    @Override
    public void onLoginOutCallback() {

    }

    @Override
    public void onRefreshTeamListCallback(List<ChoiceTeamEntity.NotJoinBean> teamList) {
        // Reuses refreshTeamList, including its detach check and the title reset on an empty list.
        refreshTeamList(teamList);
    }

    @Override
    public void onRefreshTeamListErrorCallback(BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> baseEntity) {
        // Shows a generic failure toast. The entity's contents are not read, and the current team
        // list stays as it is.
        showToast(getString(R.string.hint_update_failed));
    }
}
