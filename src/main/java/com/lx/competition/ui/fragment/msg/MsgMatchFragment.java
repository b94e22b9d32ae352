/*
 * Declares a message list screen on top of BaseLXListFragment, typed with MsgMatchPresenterImpl,
 * MsgMatchModelImpl and MsgMatchEntity items, and acting as MsgMatchContract.View; each override
 * here returns null, an empty array or false, or has an empty body, so any list behaviour comes
 * from the base class.
 */
package com.lx.competition.ui.fragment.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.entity.msg.MsgMatchEntity;
import com.lx.competition.mvp.contract.msg.MsgMatchContract;
import com.lx.competition.mvp.model.msg.MsgMatchModelImpl;
import com.lx.competition.mvp.presenter.msg.MsgMatchPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MsgMatchFragment extends BaseLXListFragment<MsgMatchPresenterImpl, MsgMatchModelImpl, MsgMatchEntity>
                implements MsgMatchContract.View {


        @Override
        public void showToast(String msg) {

        }

        @Override
        protected boolean isBindEventBusHere() {
                // No @Subscribe handlers are declared in this class, and it answers false here,
                // whereas ScheduleHotReviewFragment, which does declare such handlers, answers
                // true.
                return false;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
                return null;
        }

        @Override
        public List<MsgMatchEntity> getInitList() {
                return null;
        }

        @Override
        public Class[] getTargetClass() {
                return new Class[0];
        }

        @Override
        public void _onRefresh(SmartRefreshLayout refreshLayout, int _page) {

        }

        @Override
        public void _onLoadMore(SmartRefreshLayout refreshLayout, int _page) {

        }

        @Override
        public void onItemClick(View v, int position) {

        }
}
