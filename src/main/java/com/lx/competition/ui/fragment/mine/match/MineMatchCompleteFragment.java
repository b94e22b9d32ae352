/*
 * Shows the user's finished matches as a vertical list with 10dp side spacing. The list is loaded
 * through the presenter's queryMineList when the page first loads, on pull-to-refresh, on
 * load-more and when a matching refresh event arrives. Results return through onMineListCallback
 * or onMineListErrorCallback and are handed to the base list fragment's _handleSuccess or
 * _handleFailure. Tapping a row opens the schedule detail for that row's vsId. Umeng page timing
 * runs from onResume to onPause.
 */
package com.lx.competition.ui.fragment.mine.match;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.mine.MineMatchRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.mine.match.MineMatchCompleteContract;
import com.lx.competition.mvp.model.mine.match.MineMatchCompleteModelImpl;
import com.lx.competition.mvp.presenter.mine.match.MineMatchCompletePresenterImpl;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.mine.match.MineMatchCompleteHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc :我的比赛--已结束
 */

@LxStatus("我的比赛--已结束")
public class MineMatchCompleteFragment
        extends BaseLXListFragment<MineMatchCompletePresenterImpl, MineMatchCompleteModelImpl, ScheduleEntity>
        implements MineMatchCompleteContract.View {

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * The base lazy-load step runs first, then the first query is issued; queryMineList takes no
     * page argument, so mCurrentPage is never sent with it.
     */
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // Load-more is configured before the base initialization runs, so the setting is already
        // in place when the base initializes.
        super.disableLoadMore(false);
        super.onInitialized(savedInstanceState, bundle);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Left and right spacing are each 10dp, converted to pixels for this screen by
        // UIUtils.dip2px.
        int recyclerViewPaddingLeft = UIUtils.dip2px(getActivity(), 10);
        int recyclerViewPaddingRight = UIUtils.dip2px(getActivity(), 10);
        LinearSpacesItemDecoration linearSpacesItemDecoration = new LinearSpacesItemDecoration(recyclerViewPaddingLeft, recyclerViewPaddingRight);
        recyclerView.addItemDecoration(linearSpacesItemDecoration);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{MineMatchCompleteHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int currentPage) {
        // mCurrentPage is set back to 1 to keep the base's page counter at the first page; the
        // query itself carries no page.
        mCurrentPage = 1;
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int currentPage) {
        // Load-more also sets the counter to 1 and reruns the same query as refresh.
        mCurrentPage = 1;
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // checkIfRecycle runs first. The tapped row's vsId is then read by position and converted
        // to a string for ScheduleDetailActivity._start.
        checkIfRecycle();
        ScheduleDetailActivity._start(getActivity(), String.valueOf(getDataList().get(position).getVsId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Runs on the main thread because it touches the progress layout. An event goes through only
     * if it is non-null, carries CODE_MINE_MATCH_REFRESH_ID, passes the filter-content check and
     * has getCurrentPage equal to mPosition. With several tabs, only the one at that index
     * reloads. That tab shows the loading state, resets to page 1 and queries again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void _onRefreshEventCallback(MineMatchRefreshEvent event) {
        checkIfRecycle();
        if (null == event) return;
        if (event.getFilterCode() != EventAlias.CODE_MINE_MATCH_REFRESH_ID) return;
        if (event.getFilterContent() != "com.lx.competition.app.mine_match_refresh") return;
        if (event.getCurrentPage() != mPosition) return;
        mProgressLayout.showLoading();
        mCurrentPage = 1;
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    public void onMineListCallback(List<ScheduleEntity> list) {
        _handleSuccess(list);
    }

    @Override
    public void onMineListErrorCallback(BaseEntity<List<ScheduleEntity>> entity, int code) {
        _handleFailure(entity, code);
    }
}
