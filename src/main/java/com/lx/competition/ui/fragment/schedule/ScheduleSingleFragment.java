/*
 * Shows a paged, pull-to-refresh list of single-match schedule entries for one game id, loaded
 * through the presenter and drawn by ScheduleSingleAdapter. mCurrentPage is the shared paging
 * state: refresh, lazy load, retry taps and a finished follow reset it to 1, load-more raises it,
 * and a failed load lowers it again. refreshScheduleList and refreshScheduleFailedList change
 * mScheduleList, the same list the adapter holds, and stop the refresh layout's indicators. Follow
 * requests arrive as main-thread EventBus events and are filtered by code and page id before
 * reaching the presenter.
 */
package com.lx.competition.ui.fragment.schedule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.ScheduleCollectEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.schedule.ScheduleSingleContract;
import com.lx.competition.mvp.model.schedule.ScheduleSingleModelImpl;
import com.lx.competition.mvp.presenter.schedule.ScheduleSinglePresenterImpl;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.adapter.schedule.ScheduleSingleAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *     单场赛程的Fragment
 * <p/>
 */

public class ScheduleSingleFragment extends BaseLXFragment<ScheduleSinglePresenterImpl, ScheduleSingleModelImpl>
        implements ScheduleSingleContract.View {


    /** 进度 */
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /** 刷新界面 */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /** RecyclerView */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /** 单场赛程列表适配 */
    private ScheduleSingleAdapter mSingleAdapter;

    /** 当前页 */
    private int mCurrentPage = 1;

    /** 比赛列表 */
    private List<ScheduleEntity> mScheduleList;

    /** 比赛ID */
    protected int mGameId;

    /** 主线程Handler */
    private Handler mHandler;


    /**
     * Creates the list once, so the adapter and the callbacks always share one instance; -1 marks
     * that no game id was passed.
     */
    public ScheduleSingleFragment() {
        // Requires empty public constructor
        mScheduleList = new ArrayList<>();
        mGameId = -1;
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
            }
        };
    }

    @Override
    public void refreshScheduleList(List<ScheduleEntity> scheduleEntityList) {
        if (getActivity()==null||getActivity().isFinishing()){
            return;
        }

        // Page 1 is a fresh load, so old entries are dropped before new ones are added, and a
        // refresh replaces the list instead of appending to it.
        if (mCurrentPage == 1) { mScheduleList.clear(); }

        // A null or empty page has two outcomes: with nothing listed, the empty view appears and
        // tapping it reloads page 1; with entries already listed, for example an empty page 3, the
        // earlier pages stay on screen.
        if (scheduleEntityList == null || scheduleEntityList.isEmpty()) {
            if (mScheduleList.isEmpty()){
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Needed because the clear above may have removed rows the adapter still shows.
                mSingleAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
                return;
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            mProgressLayout.showContent();
            return;
        }

        // Appends to the pages already held, so after two full pages of 10 the list holds 20
        // entries.
        mScheduleList.addAll(scheduleEntityList);
        mSingleAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();
        mSmartRefreshLayout.finishRefresh();
        if (mCurrentPage == 1) {
            if (scheduleEntityList.size() < 10 && mScheduleList.size() < 10) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
        }
        if (scheduleEntityList.size() < 10) {
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshScheduleFailedList(int mResponseCode) {
        if (getActivity()==null||getActivity().isFinishing()){
            return;
        }
        // The error view is only shown when nothing is listed; with entries visible they stay and
        // just the indicators stop.
        if (mScheduleList.isEmpty()) {
            mSingleAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (mResponseCode < 0) {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
            } else {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
            }
        } else {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        // Undoes the load-more increment so the next load-more asks for the same page again, for
        // example 3 back to 2; page 1 is never lowered.
        if (mCurrentPage - 1 < 1){
            return;
        }

        --mCurrentPage;
    }

    /**
     * A completed follow request reloads from page 1 so the list reflects the new state.
     */
    @Override
    public void handleAttentionCallback(BaseEntity<Boolean> result) {
        if (getActivity()==null||getActivity().isFinishing()){
            return;
        }
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Override
    public void handleAttentionComplete() {
        if (getActivity()==null||getActivity().isFinishing()){
            return;
        }

    }

    @Override
    public void showToast(String message) {}

    @Override
    public void onPreExecute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_signle_schedule;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle passedBundleData) {
        // Without arguments mGameId stays -1. A negative id in the arguments also leaves mGameId
        // at -1.
        if (passedBundleData == null) { } else {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key gives
            // game id 0 rather than -1.
            int gameId = passedBundleData.getInt("com.lx.competition.app.list.bundle");
            if (gameId >= 0) { mGameId = gameId; }
        }

        // The adapter gets the same mScheduleList instance, which is why the callbacks only change
        // that list and call notifyDataSetChanged.
        mSingleAdapter = new ScheduleSingleAdapter(getActivity(), mScheduleList, mGameId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setHasFixedSize(true);
        LinearSpacesItemDecoration itemDecoration = new LinearSpacesItemDecoration(UIUtils.dip2px(getActivity(), 10),
                UIUtils.dip2px(getActivity(), 10));
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.setAdapter(mSingleAdapter);

        // set Event
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loading is paused while the list moves and resumed once scrolling
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
        mSingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap opens the detail screen with the entry's vsId only for a logged-in user;
                // otherwise the login screen opens.
                if (isLogin()) {
                    ScheduleDetailActivity._start(getActivity(), String.valueOf(mScheduleList.get(position).getVsId()));
                }else {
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
                // Raised before the request; refreshScheduleFailedList lowers it again if this
                // page fails.
                ++mCurrentPage;
                _loadData(mCurrentPage);
            }
        });
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Shows the loading view first; a callback later replaces it with content, the empty view
        // or the error view.
        mProgressLayout.showLoading();
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private void _loadData(int _page) {
        // Every request carries mGameId, so a fragment that got no id asks with -1.
        mProxyPresenter.refreshScheduleList(getActivity(), _page, mGameId);
    }

    /**
     * Acts only on events whose filter code is the single-schedule follow code and whose page id
     * equals mGameId, so instances for different games each handle only their own events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleSchedule(ScheduleCollectEvent scheduleCollectEvent) {

        if (scheduleCollectEvent == null) {return;}
        if (scheduleCollectEvent.getFilterCode() != EventAlias.CODE_SINGLE_SCHEDULE_FOLLOW) {return;}
        if (mGameId != scheduleCollectEvent.getPageId()) {return;}

        // A follow needs a login; the presenter gets the event's game, project and vs ids along
        // with a submit dialog.
        if (isLogin()) {
            mProxyPresenter.handleAttention(getActivity(), buildDialog(R.string.hint_submit, false),
                    scheduleCollectEvent.getGameId(), scheduleCollectEvent.getProjectId(), scheduleCollectEvent.getVsId());
        } else {
            _startLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period of this page is reported as one
        // analytics page.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }


}
