/*
 * Shows a paged two-column grid of teams for one game, fetched through the presenter's
 * queryTeamList and drawn by TeamSingleAdapter. mCurrentPage is the shared page cursor:
 * pull-to-refresh, the retry buttons, a new intent, a successful join and a matching refresh event
 * reset it to 1, load-more moves it forward, and empty or failed responses step it back. The list
 * callbacks clear the list on page 1 and append on later pages, and they switch ProgressLayout
 * between loading, content, empty and network-error views. EventBus events either open a join
 * dialog or force a reload, and login is checked before opening a team's detail, searching or
 * joining.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.team.AddTeamSingleListEvent;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.TeamSingleListContract;
import com.lx.competition.mvp.model.team.TeamSingleModelImpl;
import com.lx.competition.mvp.presenter.team.TeamSinglePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.team.TeamSingleAdapter;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.dialog.AddTeamDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeamSingleListActivity extends BaseLXActivity<TeamSinglePresenterImpl, TeamSingleModelImpl> implements TeamSingleListContract.View {

    private static transient boolean[] $jacocoData;

    /**
     * One-based page number of the most recent request; load-more bumps it before asking, so a
     * failed or empty later page has to roll it back for the next attempt to ask for the same page
     * again.
     */
    private int mCurrentPage = 1;
    /**
     * -1 means no usable game id arrived; _loadData treats any value of zero or below as "do not
     * query".
     */
    protected int mGameId = -1;
    /**
     * Kept only to be passed on to the search screen; the title is set directly from the intent
     * value.
     */
    protected String mGameName;
    /**
     * Page size sent with every query, and the threshold used to tell whether a first page came
     * back short.
     */
    protected int DEFAULT_PAGE_SIZE = 20;
    /**
     * Backing list for the adapter; the callbacks change it in place and then call
     * notifyDataSetChanged, so it must not be replaced after onInitialized.
     */
    private List<TeamListEntity.ListBean> mTeamList;
    private TeamSingleAdapter mTeamSingleAdapter = null;

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Launch helper: the id and name travel as extras under the same keys that onInitialized reads
     * back, so the two must change together.
     */
    public static void _start(Context ctx, int gameId, String gameName) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent mIntent = new Intent(ctx, TeamSingleListActivity.class);
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putInt("com.lx.competition.app.team_single_match_id", gameId);
        $jacocoInit[3] = true;
        bundle.putString("com.lx.competition.app.team_single_match_name", gameName);
        $jacocoInit[4] = true;
        mIntent.putExtras(bundle);
        $jacocoInit[5] = true;
        ctx.startActivity(mIntent);
        $jacocoInit[6] = true;
    }

    public TeamSingleListActivity() {
        $jacocoInit()[0] = true;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[7] = true;
        return R.layout.layout_team_single_list;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mProgressLayout.showLoading();
        if (intentData == null) {
            $jacocoInit[8] = true;
        } else {
            $jacocoInit[9] = true;
            int gameId = intentData.getInt("com.lx.competition.app.team_single_match_id");
            // Ids of zero or below are ignored, leaving mGameId at -1 so no request is ever made
            // for this screen.
            if (gameId <= 0) {
                $jacocoInit[10] = true;
            } else {
                this.mGameId = gameId;
                $jacocoInit[11] = true;
            }
            String gameName = intentData.getString("com.lx.competition.app.team_single_match_name");
            $jacocoInit[12] = true;
            // An empty or missing name leaves both mGameName and the title text as they were.
            if (TextUtils.isEmpty(gameName)) {
                $jacocoInit[13] = true;
            } else {
                this.mGameName = gameName;
                $jacocoInit[14] = true;
                this.mTxtTitle.setText(gameName);
                $jacocoInit[15] = true;
            }
        }
        this.mTeamList = new ArrayList<>();
        $jacocoInit[16] = true;
        this.mTeamSingleAdapter = new TeamSingleAdapter(this, 0, this.mTeamList);
        $jacocoInit[17] = true;
        // Two columns; orientation 1 is the vertical constant, so the grid scrolls downward.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        $jacocoInit[18] = true;
        mGridLayoutManager.setOrientation(1);
        $jacocoInit[19] = true;
        this.mRecyclerView.setLayoutManager(mGridLayoutManager);
        $jacocoInit[20] = true;
        this.mRecyclerView.setHasFixedSize(true);
        $jacocoInit[21] = true;
        // Spacing of 10dp, converted to pixels for the current screen density, with the column
        // count matching the layout manager's 2.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, UIUtils.dip2px(this, 10.0f), true);
        $jacocoInit[22] = true;
        this.mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        $jacocoInit[23] = true;
        this.mRecyclerView.setAdapter(this.mTeamSingleAdapter);
        $jacocoInit[24] = true;
        this.mTeamSingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(405725149240137355L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$1", 7);
                $jacocoData = probes;
                return probes;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onItemClick(View view, int position) {
                boolean[] $jacocoInit = $jacocoInit();
                // Opening a team's detail needs a signed-in user; otherwise the login screen is
                // shown instead. The tapped row's group id and game id are read from mTeamList by
                // adapter position.
                if (TeamSingleListActivity.this.isLogin()) {
                    $jacocoInit[1] = true;
                    $jacocoInit[2] = true;
                    $jacocoInit[3] = true;
                    $jacocoInit[4] = true;
                    TeamDetailActivity._start(TeamSingleListActivity.this, 1, TeamSingleListActivity.this.mTeamList.get(position).getGroup_id(), TeamSingleListActivity.this.mTeamList.get(position).getGame_id());
                    $jacocoInit[5] = true;
                } else {
                    TeamSingleListActivity.this._startLogin();
                    $jacocoInit[6] = true;
                }
            }
        });
        $jacocoInit[25] = true;
        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(3561296267086494199L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$2", 3);
                $jacocoData = probes;
                return probes;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                boolean[] $jacocoInit = $jacocoInit();
                // A refresh always restarts at page 1, which makes onTeamListCallback clear the
                // list before adding the result.
                TeamSingleListActivity.this.mCurrentPage = 1;
                $jacocoInit[1] = true;
                TeamSingleListActivity.this._loadData(TeamSingleListActivity.this.mCurrentPage);
                $jacocoInit[2] = true;
            }
        });
        $jacocoInit[26] = true;
        this.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-163263229085714865L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$3", 3);
                $jacocoData = probes;
                return probes;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                boolean[] $jacocoInit = $jacocoInit();
                // Advances the cursor first; if that page turns out empty or fails, the callbacks
                // decrement it again.
                TeamSingleListActivity.this.mCurrentPage++;
                $jacocoInit[1] = true;
                TeamSingleListActivity.this._loadData(TeamSingleListActivity.this.mCurrentPage);
                $jacocoInit[2] = true;
            }
        });
        $jacocoInit[27] = true;
        _loadData(this.mCurrentPage);
        $jacocoInit[28] = true;
    }

    /**
     * Single entry point for list requests; results come back through onTeamListCallback or
     * onTeamListErrorCallback, never as a return value.
     */
    private void _loadData(int pageNumber) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.mGameId <= 0) {
            $jacocoInit[29] = true;
            return;
        }
        // Every request uses the fixed page size together with the caller's page number.
        this.mAgencyPresenter.queryTeamList(this, this.mGameId, pageNumber, this.DEFAULT_PAGE_SIZE);
        $jacocoInit[30] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onNewIntent(intent);
        $jacocoInit[31] = true;
        this.mProgressLayout.showLoading();
        this.mCurrentPage = 1;
        $jacocoInit[32] = true;
        _loadData(this.mCurrentPage);
        $jacocoInit[33] = true;
    }

    @Override
    public void onTeamListCallback(List<TeamListEntity.ListBean> list) {
        boolean[] $jacocoInit = $jacocoInit();
        // A response that arrives while the activity is closing is dropped, so no views are
        // touched.
        if (isFinishing()) {
            $jacocoInit[34] = true;
            return;
        }
        if (this.mCurrentPage != 1) {
            $jacocoInit[35] = true;
        } else {
            $jacocoInit[36] = true;
            // Clearing on page 1 is what turns a refresh into a full replacement; for example,
            // refreshing after three loaded pages leaves only the new first 20 items.
            this.mTeamList.clear();
            $jacocoInit[37] = true;
        }
        if (list == null) {
            $jacocoInit[38] = true;
        } else if (list.isEmpty()) {
            $jacocoInit[39] = true;
        } else {
            // Non-empty page: append it, redraw, show the grid and stop the refresh header.
            this.mTeamList.addAll(list);
            $jacocoInit[51] = true;
            this.mTeamSingleAdapter.notifyDataSetChanged();
            $jacocoInit[52] = true;
            this.mProgressLayout.showContent();
            $jacocoInit[53] = true;
            this.mRefreshLayout.finishRefresh();
            $jacocoInit[54] = true;
            // Each path below ends with exactly one finishLoadMore call; the page-1 short-result
            // case returns early from inside this branch after making that call.
            if (this.mCurrentPage != 1) {
                $jacocoInit[55] = true;
            } else if (list.size() >= this.DEFAULT_PAGE_SIZE) {
                $jacocoInit[56] = true;
            } else {
                if (this.mTeamList.size() < this.DEFAULT_PAGE_SIZE) {
                    $jacocoInit[58] = true;
                    this.mRefreshLayout.finishLoadMore();
                    $jacocoInit[59] = true;
                    $jacocoInit[63] = true;
                    return;
                }
                $jacocoInit[57] = true;
            }
            if (list.size() < 20) {
                $jacocoInit[60] = true;
                this.mRefreshLayout.finishLoadMore();
                $jacocoInit[61] = true;
            } else {
                this.mRefreshLayout.finishLoadMore();
                $jacocoInit[62] = true;
            }
            $jacocoInit[63] = true;
            return;
        }
        // Null or empty page. On page 1 the list was just cleared, so it is empty here and the
        // empty view appears; on a later page the items already shown stay visible.
        if (this.mTeamList.isEmpty()) {
            $jacocoInit[40] = true;
            this.mRefreshLayout.finishRefresh();
            $jacocoInit[41] = true;
            this.mRefreshLayout.finishLoadMore();
            $jacocoInit[42] = true;
            // Redraw is still needed because a page-1 clear may have removed every visible row.
            this.mTeamSingleAdapter.notifyDataSetChanged();
            $jacocoInit[43] = true;
            // The retry action on the empty view restarts at page 1 with the loading view shown.
            this.mProgressLayout.showNone(new View.OnClickListener() {
                private static transient boolean[] $jacocoData;

                private static boolean[] $jacocoInit() {
                    boolean[] zArr = $jacocoData;
                    if (zArr != null) {
                        return zArr;
                    }
                    boolean[] probes = Offline.getProbes(-7678329688804699888L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$4", 4);
                    $jacocoData = probes;
                    return probes;
                }

                {
                    $jacocoInit()[0] = true;
                }

                @Override
                public void onClick(View view) {
                    boolean[] $jacocoInit = $jacocoInit();
                    TeamSingleListActivity.this.mCurrentPage = 1;
                    $jacocoInit[1] = true;
                    TeamSingleListActivity.this.mProgressLayout.showLoading();
                    $jacocoInit[2] = true;
                    TeamSingleListActivity.this._loadData(TeamSingleListActivity.this.mCurrentPage);
                    $jacocoInit[3] = true;
                }
            });
            $jacocoInit[44] = true;
        } else {
            this.mRefreshLayout.finishRefresh();
            $jacocoInit[45] = true;
            this.mRefreshLayout.finishLoadMore();
            $jacocoInit[46] = true;
            this.mProgressLayout.showContent();
            $jacocoInit[47] = true;
        }
        // Rolls back the load-more step. Example: page 3 comes back empty, the cursor drops to 2,
        // and the next load-more asks for page 3 again.
        if (this.mCurrentPage <= 1) {
            $jacocoInit[48] = true;
        } else {
            this.mCurrentPage--;
            $jacocoInit[49] = true;
        }
        $jacocoInit[50] = true;
    }

    @Override
    public void onTeamListErrorCallback(int flag) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isFinishing()) {
            $jacocoInit[64] = true;
            return;
        }
        if (this.mTeamList.isEmpty()) {
            $jacocoInit[65] = true;
            this.mTeamSingleAdapter.notifyDataSetChanged();
            $jacocoInit[66] = true;
            this.mRefreshLayout.finishRefresh();
            // Both branches install the same retry handler, so the sign of flag makes no visible
            // difference in this method.
            if (flag < 0) {
                $jacocoInit[67] = true;
                this.mProgressLayout.showNetError(new View.OnClickListener() {
                    private static transient boolean[] $jacocoData;

                    private static boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr != null) {
                            return zArr;
                        }
                        boolean[] probes = Offline.getProbes(-3526485526508813830L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$5", 4);
                        $jacocoData = probes;
                        return probes;
                    }

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override
                    public void onClick(View view) {
                        boolean[] $jacocoInit = $jacocoInit();
                        TeamSingleListActivity.this.mCurrentPage = 1;
                        $jacocoInit[1] = true;
                        TeamSingleListActivity.this.mProgressLayout.showLoading();
                        $jacocoInit[2] = true;
                        TeamSingleListActivity.this._loadData(TeamSingleListActivity.this.mCurrentPage);
                        $jacocoInit[3] = true;
                    }
                });
                $jacocoInit[68] = true;
            } else {
                this.mProgressLayout.showNetError(new View.OnClickListener() {
                    private static transient boolean[] $jacocoData;

                    private static boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr != null) {
                            return zArr;
                        }
                        boolean[] probes = Offline.getProbes(3439699585239901287L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$6", 4);
                        $jacocoData = probes;
                        return probes;
                    }

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override
                    public void onClick(View view) {
                        boolean[] $jacocoInit = $jacocoInit();
                        TeamSingleListActivity.this.mCurrentPage = 1;
                        $jacocoInit[1] = true;
                        TeamSingleListActivity.this.mProgressLayout.showLoading();
                        $jacocoInit[2] = true;
                        TeamSingleListActivity.this._loadData(TeamSingleListActivity.this.mCurrentPage);
                        $jacocoInit[3] = true;
                    }
                });
                $jacocoInit[69] = true;
            }
        } else {
            this.mRefreshLayout.finishRefresh();
            $jacocoInit[70] = true;
        }
        // Same rollback as the empty-result path, so a failed load-more can be repeated for the
        // same page number.
        if (this.mCurrentPage <= 1) {
            $jacocoInit[71] = true;
        } else {
            this.mCurrentPage--;
            $jacocoInit[72] = true;
        }
        // Called on every non-closing path, including when the list was empty, so the footer stops
        // loading.
        this.mRefreshLayout.finishLoadMore();
        $jacocoInit[73] = true;
    }

    @Override
    public void onJoinedTeamCallback(BaseEntity<String> baseEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isFinishing()) {
            $jacocoInit[74] = true;
            return;
        }
        showToast(baseEntity.getData());
        this.mCurrentPage = 1;
        $jacocoInit[75] = true;
        _loadData(this.mCurrentPage);
        $jacocoInit[76] = true;
    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> baseEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (isFinishing()) {
            $jacocoInit[77] = true;
            return;
        }
        if (baseEntity.getData() == null) {
            $jacocoInit[78] = true;
        } else {
            $jacocoInit[79] = true;
            showToast(baseEntity.getData());
            $jacocoInit[80] = true;
        }
        $jacocoInit[81] = true;
    }

    /**
     * Runs on the main thread, so it can build and show the dialog directly. Only events with the
     * team-list add code and an alias equal to "0" are handled; others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAddTeamHandle(AddTeamSingleListEvent teamListEvent) {
        boolean[] $jacocoInit = $jacocoInit();
        if (teamListEvent == null) {
            $jacocoInit[82] = true;
        } else if (teamListEvent.getFilterCode() != EventAlias.CODE_ADD_TEAM_FROM_TEAM_LIST) {
            $jacocoInit[83] = true;
        } else {
            $jacocoInit[84] = true;
            if (!teamListEvent.getAlias().equals(String.valueOf(0))) {
                $jacocoInit[85] = true;
            } else {
                $jacocoInit[86] = true;
                // Joining needs a signed-in user; otherwise the login screen opens and no dialog
                // appears.
                if (isLogin()) {
                    $jacocoInit[87] = true;
                    AddTeamDialog addTeamDialog = new AddTeamDialog(this).refreshContent(teamListEvent.getTeamName());
                    IProxyAddTeamCallback addTeamCallback = new IProxyAddTeamCallback() {
                        private static transient boolean[] $jacocoData;

                        private static boolean[] $jacocoInit() {
                            boolean[] zArr = $jacocoData;
                            if (zArr != null) {
                                return zArr;
                            }
                            boolean[] probes = Offline.getProbes(4204031944753124528L, "com/lx/competition/ui/activity/team/TeamSingleListActivity$7", 7);
                            $jacocoData = probes;
                            return probes;
                        }

                        {
                            $jacocoInit()[0] = true;
                        }

                        @Override
                        public void onEnsure(View view) {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[2] = true;
                            $jacocoInit[3] = true;
                            $jacocoInit[4] = true;
                            $jacocoInit[5] = true;
                            // Confirming sends the join with the event's game and group ids turned
                            // into strings, along with a progress dialog built from the submit
                            // text; the result arrives in onJoinedTeamCallback or
                            // onJoinedTeamErrorCallback.
                            TeamSingleListActivity.this.mAgencyPresenter.joinedTeam(TeamSingleListActivity.this, TeamSingleListActivity.this.buildDialog(R.string.txt_submit, false), String.valueOf(teamListEvent.getGameId()), String.valueOf(teamListEvent.getGroupId()));
                            $jacocoInit[6] = true;
                        }

                        @Override
                        public void onCancel(View view) {
                            // Cancelling sends no request.
                            $jacocoInit()[1] = true;
                        }
                    };
                    $jacocoInit[88] = true;
                    AddTeamDialog callback = addTeamDialog.setIProxyAddTeamCallback(addTeamCallback);
                    $jacocoInit[89] = true;
                    callback.show();
                    $jacocoInit[90] = true;
                } else {
                    _startLogin();
                    $jacocoInit[91] = true;
                }
            }
        }
        $jacocoInit[92] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeAddTeamCallback(TeamListRefreshEvent teamListRefreshEvent) {
        boolean[] $jacocoInit = $jacocoInit();
        if (teamListRefreshEvent == null) {
            $jacocoInit[93] = true;
        } else if (teamListRefreshEvent.getFilterCode() != EventAlias.CODE_TEAM_LIST_REFRESH_ID) {
            $jacocoInit[94] = true;
        } else if (teamListRefreshEvent.getPosition() != TeamListRefreshEvent.POSITION.LIST) {
            $jacocoInit[95] = true;
        } else {
            $jacocoInit[96] = true;
            if (teamListRefreshEvent.getGameId() != this.mGameId) {
                $jacocoInit[97] = true;
            } else {
                $jacocoInit[98] = true;
                // The loading view is shown because this reload can come while the grid is in
                // view, and the list will be cleared when page 1 returns.
                this.mProgressLayout.showLoading();
                this.mCurrentPage = 1;
                $jacocoInit[99] = true;
                _loadData(this.mCurrentPage);
                $jacocoInit[100] = true;
            }
        }
        $jacocoInit[101] = true;
    }

    @Override
    public void showToast(String msg) {
        boolean[] $jacocoInit = $jacocoInit();
        toast(msg);
        $jacocoInit[102] = true;
    }

    @Override
    public void onPreExecute() {
        $jacocoInit()[103] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[104] = true;
        // Paired with onPageEnd in onPause so the analytics page time covers only the span when
        // this screen is in the foreground.
        MobclickAgent.onPageStart(Class_Name);
        $jacocoInit[105] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[106] = true;
        MobclickAgent.onPageEnd(Class_Name);
        $jacocoInit[107] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[108] = true;
        return true;
    }

    @OnClick({R.id.rl_back, R.id.layout_search})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (view.getId()) {
            case R.id.layout_search:
                if (isLogin()) {
                    $jacocoInit[111] = true;
                    SearchTeamActivity._start(this, this.mGameId, this.mGameName);
                    $jacocoInit[112] = true;
                    return;
                } else {
                    _startLogin();
                    $jacocoInit[113] = true;
                }
                $jacocoInit[114] = true;
                return;
            case R.id.rl_back:
                finish();
                $jacocoInit[110] = true;
                $jacocoInit[114] = true;
                return;
            default:
                $jacocoInit[109] = true;
                $jacocoInit[114] = true;
                return;
        }
    }

    /**
     * Fetches the static flag array once and caches it in $jacocoData, so later calls return the
     * same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-3648669527206048242L, "com/lx/competition/ui/activity/team/TeamSingleListActivity", 121);
        $jacocoData = probes;
        return probes;
    }
}
