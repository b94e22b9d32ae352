/*
 * Shows one game's teams as a two-column, paged grid with pull-to-refresh and load-more, and lets
 * a signed-in user open a team's details or join a team. Every load goes through _loadData, which
 * asks the presenter for page mCurrentPage. The presenter answers through onTeamListCallback or
 * onTeamListErrorCallback, which merge the result into mTeamList, the list the adapter also reads.
 * mCurrentPage is the one shared cursor: refresh, resume, retries and event-driven reloads reset
 * it to 1, load-more advances it, and a failed load steps it back. EventBus events carrying this
 * game's id trigger a reload or the join dialog.
 */
package com.lx.competition.ui.activity.team;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.team.AddTeamListEvent;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.SingleTeamContract;
import com.lx.competition.mvp.model.team.SingleTeamModelImpl;
import com.lx.competition.mvp.presenter.team.SingleTeamPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.team.SingleTeamAdapter;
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

public class TeamSingleListV2Activity extends BaseLXActivity<SingleTeamPresenterImpl, SingleTeamModelImpl> implements SingleTeamContract.View {
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SingleTeamAdapter mTeamAdapter;
    /**
     * Page number of the latest request; the callbacks read it to decide whether a response
     * replaces the list (page 1) or is appended.
     */
    private int mCurrentPage = 1;

    /**
     * Game whose teams are listed; stays -1 unless the launching arguments carry a non-negative
     * id, and incoming events are matched against it.
     */
    protected int mGameId = -1;
    protected int DEFAULT_PAGE_SIZE = 20;

    /**
     * Handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<TeamListEntity.ListBean> mTeamList = new ArrayList<>();

    @Override
    public void onPreExecute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_team_single;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        if (argumentsData != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id passes the check
            // below and 0 becomes the game id.
            int game_id = argumentsData.getInt("com.lx.competition.app.list.bundle");
            // A negative id returns before the adapter and listeners exist; mTeamAdapter then
            // stays null and onResume does not load.
            if (game_id < 0) {
                return;
            }
            this.mGameId = game_id;
        }

        mTeamAdapter = new SingleTeamAdapter(this, mGameId, mTeamList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        int space = UIUtils.dip2px(this, 10);
        // The span count of 2 matches the GridLayoutManager above, and the spacing is 10dp
        // converted to pixels.
        GridSpacingItemDecoration spaceItemDecoration = new GridSpacingItemDecoration(2, space, true);
        mRecyclerView.addItemDecoration(spaceItemDecoration);
        mRecyclerView.setAdapter(mTeamAdapter);

        mTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    // The click position indexes mTeamList directly because the adapter was built
                    // over that same list.
                    TeamDetailActivity._start(TeamSingleListV2Activity.this, 1, mTeamList.get(position).getGroup_id(), mTeamList.get(position).getGame_id());
                } else {
                    _startLogin();
                }
            }
        });


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                _loadData(mCurrentPage);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if it fails, onTeamListErrorCallback steps it back
                // so the next load-more asks for the same page again.
                mCurrentPage++;
                _loadData(mCurrentPage);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        // Every resume reloads from page 1 behind the loading view, so returning to this screen
        // always refetches the first page once the list has been set up.
        if (mTeamAdapter == null) return;
        mProgressLayout.showLoading();
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void onTeamListCallback(List<TeamListEntity.ListBean> teamList) {
        // Results that arrive after the screen started finishing are dropped so no views are
        // touched.
        if (isFinishing()) return;
        // A page-1 response replaces the list: a refresh returning 5 teams while 40 are shown
        // leaves 5.
        if (mCurrentPage == 1) {
            mTeamList.clear();
        }
        // On page 1 the list was just cleared, so an empty response shows the empty view with a
        // retry from page 1; on a later page the existing items stay and only the indicators stop.
        if (teamList == null || teamList.isEmpty()) {
            if (mTeamList.isEmpty()) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mTeamAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
            } else {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mProgressLayout.showContent();
            }
            return;
        }
        // New items go after the existing ones, so page 2 follows page 1 in the grid.
        mTeamList.addAll(teamList);
        mTeamAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();

        mSmartRefreshLayout.finishRefresh();
        if (mCurrentPage == 1) {

            if (teamList.size() >= DEFAULT_PAGE_SIZE) {

                mSmartRefreshLayout.finishLoadMore();
            } else if (mTeamList.size() >= DEFAULT_PAGE_SIZE) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        } else {
            if (teamList.size() >= DEFAULT_PAGE_SIZE) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onTeamListErrorCallback(int code) {
        if (isFinishing()) return;
        // With nothing loaded, the error view replaces the grid and offers a retry from page 1;
        // otherwise the items already shown stay visible.
        if (mTeamList.isEmpty()) {
            mTeamAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            if (code < 0) {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
            } else {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
            }
        } else {
            mSmartRefreshLayout.finishRefresh();
            mProgressLayout.showContent();
        }
        // roll back the page that failed to load
        if ((mCurrentPage - 1) >= 1) {
            // Page 3 failing leaves the cursor at 2, and a failing page 1 stays at 1 because the
            // cursor never drops below 1.
            mCurrentPage--;
        }
        // Runs in both branches, so the load-more indicator stops whether or not items were shown.
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onJoinedTeamCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        // The server's message in the data field is shown, then page 1 is reloaded so the join is
        // reflected in the list.
        showToast(baseEntity.getData());
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        // The error toast appears only when the server supplied a message.
        if (baseEntity.getData() == null)
            return;
        showToast(baseEntity.getData());
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeAddDetailCallback(
            TeamListRefreshEvent event) {
        if (event == null) return;
        // Only refresh events aimed at the single list of this screen's game cause a reload;
        // events for other lists or games are ignored.
        if (event.getFilterCode() != EventAlias.CODE_TEAM_LIST_REFRESH_ID) return;
        if (event.getPosition() != TeamListRefreshEvent.POSITION.SINGLE_LIST) return;
        if (event.getGameId() != mGameId) return;
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAddTeamHandle(final AddTeamListEvent teamListEvent) {
        if (teamListEvent == null) return;
        if (teamListEvent.getFilterCode() != EventAlias.CODE_ADD_TEAM_FROM_TEAM_LIST) return;
        // The event's alias carries the game id as text and is compared with mGameId as a string.
        if (!teamListEvent.getAlias().equals(String.valueOf(mGameId))) return;
        if (isLogin()) {
            // The dialog shows the team name; confirming asks the presenter to join with the
            // event's game and group ids, and the outcome arrives in onJoinedTeamCallback or
            // onJoinedTeamErrorCallback.
            new AddTeamDialog(this)
                    .refreshContent(teamListEvent.getTeamName())
                    .setIProxyAddTeamCallback(new IProxyAddTeamCallback() {
                        @Override
                        public void onEnsure(View v) {
                            mAgencyPresenter.joinedTeam(TeamSingleListV2Activity.this, buildDialog(R.string.txt_submit, false),
                                    String.valueOf(teamListEvent.getGameId()), String.valueOf(teamListEvent.getGroupId()));
                        }

                        @Override
                        public void onCancel(View v) {

                        }
                    }).show();
        } else {
            _startLogin();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private void _loadData(int page) {
        // Each call requests one page of DEFAULT_PAGE_SIZE teams, 20 unless changed, passing
        // mGameId as is, so -1 is sent when no id was supplied.
        mAgencyPresenter.queryTeamList(TeamSingleListV2Activity.this, mGameId, page, DEFAULT_PAGE_SIZE);
    }
}
