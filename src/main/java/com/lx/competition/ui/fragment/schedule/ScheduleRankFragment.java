/*
 * A list fragment that shows one header row followed by content rows, each drawn by one of two
 * view holder classes. Before any data arrives, it seeds the list with placeholder rows. Refresh
 * and load-more both ask the presenter for data for the game at mPosition. The presenter answers
 * through onMatchListCallback, which appends the rows, redraws the list and ends both indicators.
 * Analytics page start and end are reported on resume and pause.
 */
package com.lx.competition.ui.fragment.schedule;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.common.Constant;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.mvp.contract.schedule.ScheduleRankContract;
import com.lx.competition.mvp.model.schedule.ScheduleRankModelImpl;
import com.lx.competition.mvp.presenter.schedule.ScheduleRankPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.schedule.ScheduleRankHeadHolder;
import com.lx.competition.ui.viewholder.schedule.ScheduleRankHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRankFragment extends BaseLXListFragment<ScheduleRankPresenterImpl,ScheduleRankModelImpl, Schedule> implements ScheduleRankContract.View{

    /**
     * View type values returned by getItemViewType; 0 and 1 follow the order of the holder classes
     * in getTargetClass.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_CONTENT = 1;

    public ScheduleRankFragment() {}

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // The load-more flag is set before the base class runs its own initialization.
        disableLoadMore(false);
        super.onInitialized(savedInstanceState, argumentsData);
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Switches the progress layout to its none state with a click listener that does nothing.
        mProgressLayout.showNone(v -> { });
    }

    @Override
    public int setRecyclerViewBackgroundColor() {
        return ContextCompat.getColor(getActivity(),R.color.white);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public List<Schedule> getInitList() {
        List<Schedule> list = new ArrayList<>();
        // Gives 11 entries: a blank entry at index 0 for the header row, then Silence0 to
        // Silence9, with the flag true for i 0 to 4 and false for 5 to 9.
        for(int i = 0; i < 10; ++i){
            if(i == 0){
                list.add(Schedule._default("",false));
            }
            list.add(Schedule._default("Silence"+i,i > 4 ? false : true));
        }
        return list;
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{ScheduleRankHeadHolder.class, ScheduleRankHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshlayout, int id) {
        // true marks a refresh, while load-more passes false.
        mProxyPresenter.getData(true, mPosition, id);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshlayout, int id) {
        mProxyPresenter.getData(false, mPosition, id);
    }

    @Override
    public void onItemClick(View item, int position) {
        // mPosition must be a valid index into Constant.mGames.
        toast(Constant.mGames[mPosition]+" : "+position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets the header type.
        return position == 0 ? TYPE_HEAD : TYPE_CONTENT;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onPreExecute() {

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
    public void onMatchListCallback(List<Schedule> list) {
        // New rows are added after the existing ones; the list is not cleared first.
        getDataList().addAll(list);
        _notify();
        // Both indicators are ended whichever request produced the data.
        refreshComplete();
        loadComplete();
    }
}
