/*
 * Shows a paged list of match records for one match, with pull-to-refresh and load-more, fetching
 * 20 records per request through the presenter. onInitialized reads the Bundle arguments and
 * checks them in order; if all pass, _initRecyclerView builds the list and its listeners, and
 * _lazyLoad can then request data. The presenter answers through onQueryRecentMatchRecord or
 * onQueryRecentErrorMatchRecord, and both share mCurrentPage with the listeners that set it before
 * each request. A sticky EventBus refresh event restarts loading from page 1 while the fragment is
 * visible to the user.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.core.event.fun.MatchFunRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.record.MatchRecordEntity;
import com.lx.competition.mvp.contract.match.record.MatchRecordContract;
import com.lx.competition.mvp.model.match.record.MatchRecordModelImpl;
import com.lx.competition.mvp.presenter.match.record.MatchRecordPresenterImpl;
import com.lx.competition.ui.adapter.match.record.MatchRecordAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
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


public class MatchRecordFragment extends BaseLXFragment<MatchRecordPresenterImpl, MatchRecordModelImpl> implements MatchRecordContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout          mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView                mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout              mProgressLayout;
    private MatchRecordAdapter  mRecordAdapter;
    /**
     * One-based page number of the current request: refresh sets it to 1, and load-more raises it
     * before the request. The callbacks lower it again after an empty or failed later page, so the
     * next load-more asks for the same page: if page 3 comes back empty, it drops to 2 and the
     * next load-more requests 3 again.
     */
    private int                 mCurrentPage     = 1;
    /**
     * Stays null until _initRecyclerView runs, and _lazyLoad uses that to skip loading after bad
     * arguments; the adapter holds this same instance, so it is changed in place and then
     * notified.
     */
    private List<MatchRecordEntity.ListBean>    mRecordList;
    /**
     * Sent as the page size with every request.
     */
    private final int                           DEFAULT_PAGE_SIZE = 20;
    /**
     * Only a value of 2 or more lets the page load; a missing or non-positive argument leaves it
     * at 0.
     */
    private int                                 mPageAlias = 0;
    private String                              mGameKey = null;
    private int                                 mGameId = 0;
    private int                                 mMatchId = 0;
    private boolean                             mIsMine = false;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_record;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {

        // Bundle.getInt returns 0 and getBoolean returns false for a missing key, so the positive
        // checks below keep the defaults in that case.
        if (argumentsData != null) {
            int pa = argumentsData.getInt("com.lx.competition.app.list.bundle");
            if (pa > 0) mPageAlias = pa;
            String gk = argumentsData.getString("com.lx.competition.app.fun_match_game_key");
            if (!TextUtils.isEmpty(gk)) mGameKey = gk;
            int gi = argumentsData.getInt("com.lx.competition.app.fun_match_game_id");
            if (gi > 0) mGameId = gi;
            int mi = argumentsData.getInt("com.lx.competition.app.fun_match_match_id");
            if (mi > 0) mMatchId = mi;
            boolean isMine = argumentsData.getBoolean("com.lx.competition.app.fun_match_is_mine");
            mIsMine = isMine;
        }
        // Any missing or invalid argument leaves the page in a failed state that closes the activity on click
        if (mPageAlias < 2) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkIfRecycle();
                    getActivity().finish();
                }
            });
            return;
        }
        if (TextUtils.isEmpty(mGameKey)) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkIfRecycle();
                    getActivity().finish();
                }
            });
            return;
        }
        if (mGameId <= 0) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkIfRecycle();
                    getActivity().finish();
                }
            });
            return;
        }
        if (mMatchId <= 0) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkIfRecycle();
                    getActivity().finish();
                }
            });
            return;
        }
        _initRecyclerView();
    }
    /**
     * Sets up a vertical list whose adapter shares mRecordList, and hooks refresh and load-more to
     * _loadData with the right page number.
     */
    private void _initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mRecordList = new ArrayList<MatchRecordEntity.ListBean>();
        mRecordAdapter = new MatchRecordAdapter(getActivity(), mRecordList);
        mRecyclerView.setAdapter(mRecordAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Page 1 makes the success callback clear the old records before adding the new
                // ones.
                mCurrentPage = 1;
                _loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Raised before the request; the callbacks lower it if this page turns out empty
                // or fails.
                mCurrentPage++;
                _loadData();
            }
        });
    }
    /**
     * Because it is sticky, the last posted event is also delivered when the fragment registers;
     * only the fragment the user sees reacts, and autoRefresh plays the refresh after a 1000 ms
     * delay, which runs the refresh listener set in _initRecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSubscribeRefreshEvent(final MatchFunRefreshEvent event) {

        if (!MatchFunRefreshEvent._validateEvent(event)) return;
        if (getUserVisibleHint()) {

            LogUtils.i("current page-->" + event.getPosition());
            mCurrentPage = 1;
            mRefreshLayout.autoRefresh(1000);
        }
    }
    /**
     * The full-page loading view appears only when nothing is shown yet, so a refresh or load-more
     * over existing records keeps them on screen.
     */
    private void _loadData() {

        if (mRecordList.isEmpty()) mProgressLayout.showLoading();
        mProxyPresenter.queryRecentMatchRecord(getActivity(), mMatchId, mCurrentPage, DEFAULT_PAGE_SIZE, mIsMine);
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // A null list means onInitialized stopped on a failed argument check, so there is nothing
        // set up to load into.
        if (mRecordList == null) return;
        _loadData();
    }
    @Override
    public void onPreExecute() {}
    @Override
    public void onQueryRecentMatchRecord(BaseEntity<MatchRecordEntity> entity, boolean isMine) {

        checkIfRecycle();
        // A null response, null data, or empty list all count as "no records" for the current
        // page.
        if (entity == null || entity.getData() == null || entity.getData().getList() == null || entity.getData().getList().isEmpty()) {

            // On the first page the old records go away, and on later pages the page number is
            // rolled back so the same page is requested again.
            if (mCurrentPage == 1) mRecordList.clear();
            if (mCurrentPage > 1) mCurrentPage--;
            mRecordAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            // With nothing left to show, the empty view offers a retry that reloads the current
            // page.
            if (mRecordList.isEmpty()) {
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            } else {
                mProgressLayout.showContent();
            }
            return;
        }
        // Page 1 replaces the list and later pages append to it: a second page of 20 after a first
        // page of 20 leaves 40 records.
        if (mCurrentPage == 1) mRecordList.clear();
        List<MatchRecordEntity.ListBean> list = entity.getData().getList();
        mRecordList.addAll(list);
        mRecordAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();

        if (mCurrentPage != 1) {

            mRefreshLayout.finishLoadMore();
        } else {

            if (list.size() >= DEFAULT_PAGE_SIZE) {

                mRefreshLayout.finishLoadMore();
            } else if (mRecordList.size() < DEFAULT_PAGE_SIZE) {

                mRefreshLayout.finishLoadMore();
            } else {

                mRefreshLayout.finishLoadMore();
            }
        }
        mProgressLayout.showContent();
    }
    @Override
    public void onQueryRecentErrorMatchRecord(BaseEntity<MatchRecordEntity> entity, boolean isMine) {

        checkIfRecycle();
        // A failed first page empties the list and shows a network-error view whose click retries
        // page 1; a failed later page keeps the records already shown and only stops the
        // indicators.
        if (mCurrentPage == 1) {
            mRecordList.clear();
            mRecordAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            if (mCurrentPage < 1) {

                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            } else {

                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            }
        } else {

            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // For example, a failure on page 2 resets this to 1, so the next load-more asks for page 2
        // again.
        if (mCurrentPage > 1) mCurrentPage--;
        // The server code and message are logged only when both are non-empty; otherwise a generic
        // error line is logged.
        if (entity == null || TextUtils.isEmpty(entity.getCode()) || TextUtils.isEmpty(entity.getMsg())) {
            LogUtils.i("~~~" + this.getClass() + "---error.");
            return;
        }
        LogUtils.i("###" + this.getClass() + "-->" + entity.getCode() + "---" + entity.getMsg());
    }
    @Override
    public void showToast(String text) {
        toast(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "-isMine" or "-recent" suffix tracks the two uses of this fragment as separate
        // pages, and onPause ends the page with the same name so each start has a matching end.
        MobclickAgent.onPageStart(Class_Name + (mIsMine ? "-isMine" : "-recent"));
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name + (mIsMine ? "-isMine" : "-recent"));
    }
}
