/*
 * Shows the user's pending matches as a vertical list, with loading, paging and result display
 * handled by BaseLXListFragment. Each reload path (first lazy load, pull-to-refresh, load-more and
 * a matching refresh event) sets or changes mCurrentPage and then calls the presenter's
 * queryMineList. The presenter's success and error callbacks pass straight through to
 * _handleSuccess and _handleFailure. Tapping a row opens either the invite room or the schedule
 * detail for that match. Page start and end are reported to the analytics agent on resume and
 * pause.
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
import com.lx.competition.mvp.contract.mine.match.MineMatchWaitContract;
import com.lx.competition.mvp.model.mine.match.MineMatchWaitModelImpl;
import com.lx.competition.mvp.presenter.mine.match.MineMatchWaitPresenterImpl;
import com.lx.competition.ui.activity.match.invite.InviteRoomActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.mine.match.MineMatchWaitHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LxStatus(value = "我的比赛--待比赛")
public class MineMatchWaitFragment extends BaseLXListFragment<MineMatchWaitPresenterImpl, MineMatchWaitModelImpl, ScheduleEntity> implements MineMatchWaitContract.View {
    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        disableLoadMore(false);
        super.onInitialized(savedInstanceState, argumentsData);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Both gaps are 10 dp converted to pixels for the current screen, so at a density of 2.0
        // each becomes 20 px.
        int topOffset = UIUtils.dip2px(getActivity(), 10);
        int bottomOffset = UIUtils.dip2px(getActivity(), 10);
        LinearSpacesItemDecoration decoration = new LinearSpacesItemDecoration(topOffset, bottomOffset);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public Class[] getTargetClass() {
        // The base list builds every row from this single holder type.
        return new Class[]{MineMatchWaitHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int position) {
        // queryMineList takes no page argument, so the page field must be reset before the call
        // for refresh to start again from the first page.
        mCurrentPage = 1;
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int position) {
        // The page is advanced before the query for the same reason: the page number is held only
        // in the field.
        mCurrentPage++;
        mProxyPresenter.queryMineList(getActivity());
    }

    @Override
    public void onItemClick(View v, int position) {
        checkIfRecycle();
        // Rows with a room open the invite room and all others open the schedule detail. Both
        // receive vsId as a string, so a vsId of 42 is passed as "42".
        if (getDataList().get(position).isHasRoom()){
            InviteRoomActivity._start(getActivity(), String.valueOf(getDataList().get(position).getVsId()));
        }else {
            ScheduleDetailActivity._start(getActivity(), String.valueOf(getDataList().get(position).getVsId()));
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this fragment into event bus registration, which
        // _onRefreshEventCallback depends on.
        return true;
    }

    @Override
    public void onMineListCallback(List<ScheduleEntity> list) {
        _handleSuccess(list);
    }

    @Override
    public void onMineListErrorCallback(BaseEntity<List<ScheduleEntity>> baseEntity, int code) {
        _handleFailure(baseEntity, code);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void _onRefreshEventCallback(MineMatchRefreshEvent event) {
        checkIfRecycle();
        if (event == null) {
            return;
        }
        // Only reload when the refresh event targets this page
        if (event.getFilterCode() != EventAlias.CODE_MINE_MATCH_REFRESH_ID) {
            return;
        }
        if (!"com.lx.competition.app.mine_match_refresh".equals(event.getFilterContent())) {
            return;
        }
        // The event's page must equal this fragment's mPosition, so only the tab at that position
        // reloads when several instances are listening.
        if (event.getCurrentPage() != mPosition) {
            return;
        }
        // An event-driven reload shows the loading view and restarts at page 1, like a
        // pull-to-refresh.
        mProgressLayout.showLoading();
        mCurrentPage = 1;
        mProxyPresenter.queryMineList(getActivity());
    }
}
