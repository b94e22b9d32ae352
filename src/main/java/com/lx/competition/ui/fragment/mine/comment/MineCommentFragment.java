/*
 * Shows a list of personal comment entries, plugged into the generic list fragment through the
 * presenter and model types given as type parameters. Refresh and load-more both ask the presenter
 * for the comment list, and the answer arrives in onCommentListCallback, which swaps the rows,
 * notifies the list and ends both loading indicators. Until that first answer, the list holds the
 * blank entities from getInitList. Rows use a single holder class and a vertical linear layout.
 */
package com.lx.competition.ui.fragment.mine.comment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.entity.user.UserCommentEntity;
import com.lx.competition.mvp.contract.mine.comment.MineCommentContract;
import com.lx.competition.mvp.model.mine.comment.MineCommentModeImpl;
import com.lx.competition.mvp.presenter.mine.comment.MineCommentPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.mine.comment.MineCommentHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  个人评论
 */
public class MineCommentFragment extends BaseLXListFragment<MineCommentPresenterImpl,MineCommentModeImpl,UserCommentEntity> implements MineCommentContract.View {
    @Override
    public void onCommentListCallback(List<UserCommentEntity> commentList) {
        // Each result is the full list and replaces earlier rows, so refresh and load-more both show
        // it once; an empty result clears the list but still ends both indicators.
        getDataList().clear();
        getDataList().addAll(commentList);
        // The view is notified only after the swap, so it reads the new rows. Both completion
        // calls run because this one callback answers either a refresh or a load-more.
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
        // Built from the host activity, so this needs the fragment to be attached when it runs.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    public List<UserCommentEntity> getInitList() {
        List<UserCommentEntity> list=new ArrayList<>();
        // Ten empty entities fill the list before any data arrives; the callback replaces them.
        for(int i=0;i<10;i++){
            list.add(new UserCommentEntity());
        }
        return list;
    }

    @Override
    public Class[] getTargetClass() {
        // Only one holder type is offered here: MineCommentHolder.
        return new Class[]{MineCommentHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int pageNumber) {
        // pageNumber is not passed on, so every refresh requests the same unpaged list.
        mProxyPresenter.getCommentList();
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int pageNumber) {
        // This issues the same request as refresh; it does not ask for a later page.
        mProxyPresenter.getCommentList();
    }

    @Override
    public void onItemClick(View child, int position) {
        // Shows the tapped position as text. For example, the third row shows "2", because
        // positions start at 0.
        toast(String.valueOf(position));
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false means this fragment does not ask the base class to register it with the
        // event bus.
        return false;
    }
}
