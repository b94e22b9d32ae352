/*
 * Shows a list of personal reply entries, using the same list-fragment pattern driven by
 * MineReplyPresenterImpl and MineReplyModelImpl. Each refresh or load-more gesture calls
 * getReplyList on the presenter. The result comes back through onReplyListCallback, which replaces
 * the rows, notifies the list and closes both the refresh and load-more indicators. Before that,
 * the list shows ten blank UserReplyEntity objects from getInitList. Each row is bound by
 * MineReplyHolder in a vertical linear layout.
 */
package com.lx.competition.ui.fragment.mine.comment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.entity.user.UserReplyEntity;
import com.lx.competition.mvp.contract.mine.comment.MineReplyContract;
import com.lx.competition.mvp.model.mine.comment.MineReplyModelImpl;
import com.lx.competition.mvp.presenter.mine.comment.MineReplyPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.mine.comment.MineReplyHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  个人回复
 */
public class MineReplyFragment extends BaseLXListFragment<MineReplyPresenterImpl,MineReplyModelImpl,UserReplyEntity> implements MineReplyContract.View {
    @Override
    public void onReplyListCallback(List<UserReplyEntity> replyList) {
        // New replies replace the existing rows, since every request returns the full reply list.
        getDataList().clear();
        getDataList().addAll(replyList);
        // Notifying after the clear and addAll keeps the view from reading a half-updated list.
        // Both indicators are closed because the caller may have been either gesture.
        _notify();
        refreshComplete();
        loadComplete();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Uses getActivity(), which is only available while the fragment is attached.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public List<UserReplyEntity> getInitList() {
        List<UserReplyEntity> list=new ArrayList<>();
        // Ten placeholder replies are shown until real data replaces them.
        for(int i=0;i<10;i++){
            list.add(new UserReplyEntity());
        }
        return list;
    }

    @Override
    public Class[] getTargetClass() {
        // A one-element array: MineReplyHolder is the only holder type supplied.
        return new Class[]{MineReplyHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int pageNumber) {
        // The page number is ignored, so the same reply list is fetched on every refresh.
        mProxyPresenter.getReplyList();
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int pageNumber) {
        // This is identical to refresh, so load-more fetches the full list again rather than a
        // next page.
        mProxyPresenter.getReplyList();
    }

    @Override
    public void onItemClick(View child, int position) {
        // Toasts the zero-based position. For example, tapping the first row shows "0".
        toast(String.valueOf(position));
    }

    @Override
    protected boolean isBindEventBusHere() {
        // false, so this fragment is not registered with the event bus by the base class.
        return false;
    }
}
