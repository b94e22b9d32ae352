/*
 * Shows a paged, vertical leaderboard for one challenge room tab, whose index mPosition is sent to
 * the presenter as mPosition + 1. The first lazy load requests the current page, refresh restarts
 * from page 1, and load-more advances mCurrentPage before asking for DEFAULT_PAGE_COUNT more rows.
 * Results and errors come back through the two callbacks, which pass them to the base list unless
 * the activity is gone.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.entity.challenge.ChallengeRankListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRankItemContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeRankItemModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengeRankItemPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeRankHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description:房间排行榜
 */
public class ChallengeRankFragment extends BaseLXListFragment<
        ChallengeRankItemPresenterImpl,
        ChallengeRankItemModelImpl,
        ChallengeRankListEntity.ListBean>
        implements ChallengeRankItemContract.View {
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{ChallengeRankHolder.class};
    }

    @Override
    public Object[] getObjectArgs(int widgetId) {
        // The same single argument, the tab position, is returned for every widget id.
        return new Object[]{mPosition};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int currentPage) {
        mCurrentPage = 1;
        // The rank type sent is one-based: tab position 0 requests 1, and position 2 requests 3.
        mProxyPresenter.queryRankList(getActivity(), mCurrentPage, DEFAULT_PAGE_COUNT, mPosition + 1);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int currentPage) {
        // The page number is advanced before the request and is rolled back if that request
        // fails.
        mCurrentPage++;
        mProxyPresenter.queryRankList(getActivity(), mCurrentPage, DEFAULT_PAGE_COUNT, mPosition + 1);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        mProxyPresenter.queryRankList(getActivity(), mCurrentPage, DEFAULT_PAGE_COUNT, mPosition + 1);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onRankListCallback(ChallengeRankListEntity entity) {
        // Responses that arrive after the screen is closing are dropped, so the base list is not
        // updated for a finished activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        _handleSuccess(entity.getList());
    }

    @Override
    public void onRankListErrorCallback(ChallengeRankListEntity entity, int widgetId) {
        // This runs before the activity check, so the counter is rolled back even when the failure
        // is otherwise ignored; page 1 is never decremented to 0.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        _handleFailure(widgetId);
    }

    @Override
    public void showToast(String message) {
        // Presenter messages are shown to the user, while onPreExecute below does nothing.
        toast(message);
    }

    @Override
    public void onPreExecute() {

    }
}
