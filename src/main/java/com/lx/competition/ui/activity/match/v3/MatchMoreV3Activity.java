/*
 * Lists recent hot matches in a paged vertical list that supports pull-to-refresh and load-more.
 * onInitialized shows the loading state and asks the presenter for page 1; a refresh asks for page
 * 1 again, and load-more asks for the page after mCurrentPage. Each reply comes back through
 * onHomeMatchListCallback, which hands the data to the base list's success handler or signals a
 * failure. Rows are drawn by MatchSingleHolder, and tapping a row opens that match's detail
 * screen. Page views are reported to MobclickAgent, starting in onResume and ending in onPause.
 */
package com.lx.competition.ui.activity.match.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.mvp.contract.match.v3.HotMatchContract;
import com.lx.competition.mvp.model.match.v3.HotMatchV3ModelImpl;
import com.lx.competition.mvp.presenter.match.v3.HotMatchV3PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXListActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.viewholder.match.MatchSingleHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 近期热门赛事
 */
public class MatchMoreV3Activity extends BaseLXListActivity<HotMatchV3PresenterImpl, HotMatchV3ModelImpl, MatchEntity> implements HotMatchContract.View {


    public static void _start(Context context) {
        Intent intent = new Intent(context, MatchMoreV3Activity.class);
        context.startActivity(intent);
    }


    @Override
    protected String getPageTitle() {
        return getString(R.string.hot_event);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle args) {
        super.onInitialized(savedInstanceState, args);
        mProgressLayout.showLoading();
        _loadData(1);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);

        // The 10dp gap becomes pixels at the screen's density and is used on both axes, so spacing
        // stays the same physical size on every screen.
        int leftRight = UIUtils.dip2px(MatchMoreV3Activity.this, 10.0F);
        int topBottom = UIUtils.dip2px(MatchMoreV3Activity.this, 10.0F);

        LinearSpacesItemDecoration decoration = new LinearSpacesItemDecoration(leftRight, topBottom);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        return llm;
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{MatchSingleHolder.class};
    }

    private void _loadData(int index) {
        // The page is recorded when the request is sent, not when it succeeds; from page 2, a
        // load-more sets it to 3 before any reply arrives.
        mCurrentPage = index;
        mAgencyPresenter.queryHotMatchList(this, mCurrentPage, DEFAULT_PAGE_COUNT);
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int lastCount) {
        _loadData(1);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int currentCount) {
        _loadData(mCurrentPage + 1);

    }

    @Override
    public void onItemClick(View view, int position) {
        // A null entry at the tapped position is ignored rather than opening a detail page.
        if (getDataList().get(position) == null)
            return;
        MatchSingleDetailActivity._start(this, getDataList().get(position).getId());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onHomeMatchListCallback(BaseEntity<List<MatchEntity>> baseList, boolean isError) {
        // Replies arriving after the activity is finishing are dropped.
        if (isFinishing()) {
            return;
        }
        if (isError) {
            // On error the base failure handler gets no layout and -1 as its count.
            _handleFailure(null, -1);
        } else {
            _handleSuccess(baseList.getData());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period of the page is reported as one
        // view.
        MobclickAgent.onPageStart(Class_Name); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
