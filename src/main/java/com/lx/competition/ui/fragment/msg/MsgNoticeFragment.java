/*
 * Declares a notice list screen on BaseLXListFragment, typed with MsgNoticePresenterImpl,
 * MsgNoticeModelImpl and NoticeEntity items, and acting as MsgNoticeContract.View; every override
 * returns null, an empty array or false, or has an empty body, leaving list handling to the base
 * class.
 */
package com.lx.competition.ui.fragment.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.entity.msg.NoticeEntity;
import com.lx.competition.mvp.contract.msg.MsgNoticeContract;
import com.lx.competition.mvp.model.msg.MsgNoticeModelImpl;
import com.lx.competition.mvp.presenter.msg.MsgNoticePresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MsgNoticeFragment extends BaseLXListFragment<MsgNoticePresenterImpl, MsgNoticeModelImpl, NoticeEntity>
                implements MsgNoticeContract.View {

        @Override
        public void showToast(String msg) {

        }

        @Override
        protected boolean isBindEventBusHere() {
                // This class has no @Subscribe handlers and answers false, while
                // ScheduleHotReviewFragment, which declares handlers, answers true.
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
        public List<NoticeEntity> getInitList() {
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
