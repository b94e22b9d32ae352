/*
 * Shows the user's followed schedules in a pull-to-refresh list inside a lazily loaded fragment.
 * The first lazy load, pull-to-refresh, load-more and every retry tap ask the presenter for the
 * list filtered by mStatus. The presenter answers through onFollowListCallback or
 * onFollowListErrorCallback, which refill the shared mScheduleList the adapter reads, stop the
 * refresh spinners and switch ProgressLayout between content, empty and error views. Follow events
 * from the event bus go to the presenter when the user is logged in, and a successful reply
 * reloads the list.
 */
package com.lx.competition.ui.fragment.mine.follow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.mine.MineAttentionEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.mine.follow.MineFollowContract;
import com.lx.competition.mvp.model.mine.follow.MineFollowModelImpl;
import com.lx.competition.mvp.presenter.mine.follow.MineFollowPresenterImpl;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.adapter.mine.MineFollowAdapter;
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
 * Presenter calls go through the inherited mProxyPresenter, and the View methods below are its
 * callbacks.
 */
public class MineFollowFragment extends BaseLXFragment<MineFollowPresenterImpl, MineFollowModelImpl>
        implements MineFollowContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Built in onInitialized over mScheduleList itself, so list changes appear after
     * notifyDataSetChanged.
     */
    private MineFollowAdapter mSingleAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * One-based page counter. The followed list comes back whole in one reply, so it stays at 1,
     * and a load-more reloads that single page.
     */
    private int mCurrentPage = 1;
    /**
     * Status filter taken from the arguments. It is sent with each list request, given to the
     * adapter, matched against event page ids and appended to the analytics page name.
     */
    private int mStatus = 0;

    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ScheduleEntity> mScheduleList = new ArrayList<>();

    @Override
    public void onFollowListCallback(List<ScheduleEntity> scheduleList) {
        // A reply can arrive after the host activity is finishing, so no views are touched then.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A page-1 reply replaces every row instead of appending.
        if (mCurrentPage == 1) mScheduleList.clear();
        if (scheduleList != null && !scheduleList.isEmpty()) {
            mScheduleList.addAll(scheduleList);
            mSingleAdapter.notifyDataSetChanged();
            mProgressLayout.showContent();
            mSmartRefreshLayout.finishRefresh();
            if (mCurrentPage == 1 && scheduleList.size() < 10 && mScheduleList.size() < 10)
                mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishLoadMore();
        } else {
            // An empty reply with no rows shows the empty view, and tapping it shows loading and
            // reloads page 1.
            if (mScheduleList.isEmpty()) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mSingleAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData(mCurrentPage);
                    }
                });
            } else {
                // An empty reply while rows exist keeps them and steps the counter back, so a page
                // above 1 is asked for again.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mProgressLayout.showContent();
            }
        }
    }

    @Override
    public void onFollowListErrorCallback(BaseEntity<List<ScheduleEntity>> scheduleEntity, int code) {
        checkIfRecycle();

        // With nothing on screen, the spinners stop and the network error view offers a retry from
        // page 1. With rows on screen, they stay and only the spinners stop.
        if (mScheduleList.isEmpty()) {
            mSingleAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (code < 0) {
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

        // Undoes the page step of a failed load above page 1, so the next load asks for the same
        // page.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    @Override
    public void handleAttentionCallback(BaseEntity<Boolean> result) {
        checkIfRecycle();

        // A successful follow change alters the followed set, so the list reloads from page 1 and
        // its rows are replaced.
        mCurrentPage = 1;
        _loadData(mCurrentPage);
    }

    @Override
    public void handleAttentionComplete() {
        checkIfRecycle();
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * The first request runs only when the fragment is lazily loaded. Until then, onInitialized
     * leaves the loading view up.
     */
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        _loadData(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_follow;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle arguments) {
        mProgressLayout.showLoading();

        if (arguments != null) {
            // getInt gives 0 when the key is absent, and a negative value is ignored, so mStatus
            // stays 0 in both cases.
            int status = arguments.getInt("com.lx.competition.app.list.bundle");
            if (status >= 0) {
                mStatus = status;
            }
        }

        // The adapter takes mStatus, so it must be built after the arguments are read.
        mSingleAdapter = new MineFollowAdapter(getActivity(), mScheduleList, mStatus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Both spacing values are 10dp converted to pixels for this activity.
        LinearSpacesItemDecoration decoration = new LinearSpacesItemDecoration(UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 10));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mSingleAdapter);
        //滚动时停止图片加载，滑动结束后继续
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
        mSingleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the shared list, and the detail screen gets that row's vs
                // id as a string.
                ScheduleDetailActivity._start(getActivity(), String.valueOf(mScheduleList.get(position).getVsId()));
            }
        });
        //刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                _loadData(mCurrentPage);
            }
        });
        //加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The request takes no page and returns the whole list, so a load-more reloads
                // page 1 and the reply replaces the rows.
                mCurrentPage = 1;
                _loadData(mCurrentPage);
            }
        });
    }

    /**
     * The presenter gets only the activity and mStatus, whatever page is passed. Results come back
     * through the callbacks above.
     */
    private void _loadData(int page) {
        mProxyPresenter.queryFollowList(getActivity(), mStatus);
    }

    /**
     * Runs on the main thread. It is delivered because isBindEventBusHere returns true. Events
     * that are null, carry another filter code or belong to another status page are ignored. A
     * logged-out user is sent to login instead of having the request submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineFollowHandleAttention(MineAttentionEvent event) {
        if (event == null) return;
        if (event.getFilterCode() != EventAlias.CODE_SINGLE_SCHEDULE_FOLLOW) return;
        if (mStatus != event.getPageId()) return;
        if (isLogin()) {
            mProxyPresenter.handleAttention(getActivity(),
                    buildDialog(R.string.hint_submit, false),
                    event.getGameId(), event.getProjectId(), event.getVsId());
        } else
            _startLogin();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is added to the page name, so each status is tracked as its own page, closed
        // by the matching onPageEnd in onPause.
        MobclickAgent.onPageStart(Class_Name + mStatus);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name + mStatus);
    }
}
