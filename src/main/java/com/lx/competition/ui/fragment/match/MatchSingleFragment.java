/*
 * Shows a vertical, paged list of individual matches. The presenter is asked for a page on the
 * first lazy load, on pull-to-refresh and on load-more, each time with the fragment's mPosition
 * and mCurrentPage. Its success or error callback is handed straight to the base list's
 * _handleSuccess or _handleFailure. Tapping a row opens the detail screen for that match's id, and
 * analytics page tracking covers the time between onResume and onPause.
 */
package com.lx.competition.ui.fragment.match;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.mvp.contract.match.MatchSingleContract;
import com.lx.competition.mvp.model.match.MatchSingleModelImpl;
import com.lx.competition.mvp.presenter.match.MatchSinglePresenterImpl;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.match.MatchSingleHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @description:个人比赛页面
 */
public class MatchSingleFragment extends BaseLXListFragment<
        MatchSinglePresenterImpl,
        MatchSingleModelImpl, MatchEntity>
        implements MatchSingleContract.View {
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Both spacings are 10dp converted to pixels for the current screen density, e.g. 30px at
        // a density of 3.0.
        int space = UIUtils.dip2px(getActivity(), 10.0F);
        int space2 = UIUtils.dip2px(getActivity(), 10.0F);
        LinearSpacesItemDecoration spacesItemDecoration = new LinearSpacesItemDecoration(space, space2);
        recyclerView.addItemDecoration(spacesItemDecoration);
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{MatchSingleHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int currentPage) {
        // Refresh and the first load pass true, load-more passes false; the request uses the
        // mCurrentPage field rather than the currentPage parameter.
        mProxyPresenter.queryMatchList(getActivity(), true, mPosition, mCurrentPage);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int currentPage) {
        mProxyPresenter.queryMatchList(getActivity(), false, mPosition, mCurrentPage);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null entry at the tapped position is skipped, so no detail screen is opened without an
        // id.
        if (getDataList().get(position) == null) {
            return;
        }
        MatchSingleDetailActivity._start(getActivity(), getDataList().get(position).getId());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        mProxyPresenter.queryMatchList(getActivity(), true, mPosition, mCurrentPage);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onMatchListCallback(boolean isLoadMore, List<MatchEntity> matchList) {
        // isLoadMore is not consulted here; _handleSuccess receives only the entities.
        _handleSuccess(matchList);
    }

    @Override
    public void onMatchListError(BaseEntity<List<MatchEntity>> baseEntity, int widgetId) {
        _handleFailure(baseEntity, widgetId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same Class_Name, so the tracked page duration
        // spans only the visible time.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
