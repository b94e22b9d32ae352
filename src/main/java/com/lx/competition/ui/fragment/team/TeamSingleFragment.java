/*
 * Shows one game's teams as a paged two-column grid, with pull-to-refresh and load-more, and lets
 * a logged-in user open a team's detail or join a team. Each load goes through _loadData to the
 * presenter, which answers through onTeamListCallback or onTeamListErrorCallback. Those callbacks
 * and the refresh, load-more and EventBus handlers all share mCurrentPage and mTeamList. The
 * adapter renders mTeamList itself, so the list is changed in place and then notified.
 * onInitialized must set up the grid and listeners before _lazyLoad starts the first page-1 load.
 */
package com.lx.competition.ui.fragment.team;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.team.AddTeamHintEvent;
import com.lx.competition.core.event.team.AddTeamListEvent;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.core.event.team.TeamUnitV3RefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.SingleTeamContract;
import com.lx.competition.mvp.model.team.SingleTeamModelImpl;
import com.lx.competition.mvp.presenter.team.SingleTeamPresenterImpl;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.adapter.team.SingleTeamAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.dialog.AddTeamDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamSingleFragment extends BaseLXFragment<SingleTeamPresenterImpl, SingleTeamModelImpl> implements SingleTeamContract.View {

    /**
     * Built over mTeamList itself rather than a copy, so adding to or clearing that list and then
     * calling notifyDataSetChanged is how the grid updates.
     */
    private SingleTeamAdapter mTeamAdapter;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * One-based page of the latest request. Refresh and event-driven reloads reset it to 1,
     * load-more raises it before requesting, and empty or failed later pages lower it again.
     */
    private int mCurrentPage = 1;

    /**
     * Stays -1 unless onInitialized reads a non-negative id from the arguments. It is sent with
     * each query and used to filter incoming events.
     */
    protected int mGameId = -1;

    /**
     * Page size passed with every query.
     */
    protected int DEFAULT_PAGE_SIZE = 20;

    /**
     * Created in the constructor so the adapter can wrap it. It is cleared only when a page-1
     * result arrives.
     */
    private List<TeamListEntity.ListBean> mTeamList;

    public TeamSingleFragment() {
        mTeamList = new ArrayList<>();
    }

    @Override
    public void onTeamListCallback(List<TeamListEntity.ListBean> list) {
        // A result can arrive after the host activity is gone or finishing, so in that case no
        // view is touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The old rows are cleared here, not when the request is sent, so they stay on screen
        // until the new first page arrives.
        if (mCurrentPage == 1) {
            mTeamList.clear();
        }
        if (list == null || list.isEmpty()) {
            // The empty view appears only when nothing is loaded at all. Its click handler
            // restarts from page 1 behind the loading view.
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
                return;
            }

            // Nothing more on this page: step back so the next load-more retries it
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }

            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            mProgressLayout.showContent();
            return;
        }

        // New rows are appended to the same list the adapter reads, then the grid is notified.
        mTeamList.addAll(list);
        mTeamAdapter.notifyDataSetChanged();


        mProgressLayout.showContent();
        mSmartRefreshLayout.finishRefresh();
        if (mCurrentPage == 1 && list.size() < DEFAULT_PAGE_SIZE && mTeamList.size() < DEFAULT_PAGE_SIZE) {
            mSmartRefreshLayout.finishLoadMore();
        } else if (list.size() < 20) {
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onTeamListErrorCallback(int i) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mTeamList.isEmpty()) {
            mTeamAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            if (i < 0) {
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

        // Undoes the increment made by load-more so the failed page is asked for again, without
        // going below 1. For example, if page 3 fails, mCurrentPage becomes 2 and the next
        // load-more requests 3 again; a failed refresh keeps it at 1.
        if (mCurrentPage - 1 >= 1) {
            mCurrentPage--;
        }

        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onJoinedTeamCallback(BaseEntity<String> StringBaseEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        EventBus.getDefault().post(
                AddTeamHintEvent._default(mGameId, StringBaseEntity.getData()));

        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Override
    public void onJoinedTeamErrorCallback(BaseEntity<String> StringBaseEntity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A failed join posts the hint only when the response carries a data string.
        if (StringBaseEntity.getData() == null) {
            return;
        }
        EventBus.getDefault().post(
                AddTeamHintEvent._default(mGameId, StringBaseEntity.getData()));
    }

    @Override
    public void showToast(String s) {
        toast(s);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_team_single;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle data) {
        if (null != data) {
            int gameId = data.getInt("com.lx.competition.app.list.bundle");
            if (gameId < 0) return;
            mGameId = gameId;
        }

        mTeamAdapter = new SingleTeamAdapter(getActivity(), mGameId, mTeamList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        int spacingInPixels = UIUtils.dip2px(getActivity(), 10);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(2, spacingInPixels, true);
        mRecyclerView.addItemDecoration(spacingItemDecoration);
        mRecyclerView.setAdapter(mTeamAdapter);

        mTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    TeamDetailActivity._start(getActivity(), 1,
                            mTeamList.get(position).getGroup_id(),
                            mTeamList.get(position).getGame_id());
                } else {
                    _startLogin();
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh always restarts at page 1, and that page's result replaces
                // the list.
                mCurrentPage = 1;
                _loadData(mCurrentPage);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; the callbacks lower it again if that page
                // comes back empty or fails.
                mCurrentPage++;
                _loadData(mCurrentPage);
            }
        });
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        mProgressLayout.showLoading();
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeUnitRefresh(TeamUnitV3RefreshEvent unitV3RefreshEvent) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (TeamUnitV3RefreshEvent._validate(unitV3RefreshEvent)) {
            LogUtils.i("###########################" + mGameId);
            mProgressLayout.showLoading();
            mCurrentPage = 1;
            _loadData(mCurrentPage);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeAddDetailCallback(TeamListRefreshEvent event) {
        if (null == event) return;
        if (event.getFilterCode() == EventAlias.CODE_TEAM_LIST_REFRESH_ID && event.getGameId() == mGameId) {
            if (event.getPosition() == TeamListRefreshEvent.POSITION.SINGLE_LIST) {
                mCurrentPage = 1;
                _loadData(mCurrentPage);
            } else if (event.getPosition() == TeamListRefreshEvent.POSITION.ALL) {
                mSmartRefreshLayout.autoRefresh(100);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAddTeamHandle(AddTeamListEvent teamListEvent) {
        if (null == teamListEvent) return;
        if (teamListEvent.getFilterCode() == EventAlias.CODE_ADD_TEAM_FROM_TEAM_LIST) {
            if (teamListEvent.getAlias().equals(String.valueOf(mGameId))) {
                if (isLogin()) {

                    AddTeamDialog addTeamDialog = new AddTeamDialog(getActivity());
                    AddTeamDialog dialog = addTeamDialog.refreshContent(teamListEvent.getTeamName())
                            .setIProxyAddTeamCallback(new IProxyAddTeamCallback() {
                                @Override
                                public void onCancel(View v) {
                                }

                                @Override
                                public void onEnsure(View v) {
                                    // Confirming sends the event's game and group ids as strings,
                                    // along with a submit progress dialog. The outcome comes back
                                    // through onJoinedTeamCallback or onJoinedTeamErrorCallback.
                                    mProxyPresenter.joinedTeam(getActivity(),
                                            buildDialog(R.string.txt_submit, false),
                                            String.valueOf(teamListEvent.getGameId()),
                                            String.valueOf(teamListEvent.getGroupId()));
                                }
                            });
                    dialog.show();
                } else {
                    _startLogin();
                }
            }
        }
    }

    /**
     * 绑定
     *
     * @return 是否绑定
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Every list load passes through here with the current game id and fixed page size. The result
     * arrives in onTeamListCallback or onTeamListErrorCallback.
     */
    private void _loadData(int params) {
        mProxyPresenter.queryTeamList(getActivity(), mGameId, params, DEFAULT_PAGE_SIZE);
    }
}
