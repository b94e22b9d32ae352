/*
 * Lists the user's pending match sign-up entries (MatchPendingEntity) in a vertical list with 10dp
 * side spacing. queryPendingList is called on lazy load, on refresh and on load-more, each time
 * without a page number. Its results reach onPendingListCallback or onPendingListErrorCallback,
 * which forward them to the base fragment's _handleSuccess and _handleFailure. Tapping a row opens
 * SignUpInfoActivity for that entry. Unlike the finished-matches page, this fragment subscribes to
 * no EventBus events.
 */
package com.lx.competition.ui.fragment.mine.match;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.mvp.contract.mine.match.MineMatchExamineContract;
import com.lx.competition.mvp.model.mine.match.MineMatchExamineModelImpl;
import com.lx.competition.mvp.presenter.mine.match.MineMatchExaminePresenterImpl;
import com.lx.competition.ui.activity.match.SignUpInfoActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.mine.match.MineMatchExamineHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @desc :我的比赛--待审核
 */
@LxStatus("我的比赛--待审核")
public class MineMatchExamineFragment
        extends BaseLXListFragment<MineMatchExaminePresenterImpl, MineMatchExamineModelImpl, MatchPendingEntity>
        implements MineMatchExamineContract.View {

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Both side spacings are 10dp, converted to pixels by UIUtils.dip2px before being given to
        // the item decoration.
        int recyclerViewPaddingLeft = UIUtils.dip2px(getActivity(), 10);
        int recyclerViewPaddingRight = UIUtils.dip2px(getActivity(), 10);
        LinearSpacesItemDecoration linearSpacesItemDecoration = new LinearSpacesItemDecoration(recyclerViewPaddingLeft, recyclerViewPaddingRight);
        recyclerView.addItemDecoration(linearSpacesItemDecoration);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // Load-more is configured before the base initialization runs, so the base sees the
        // setting when it initializes.
        super.disableLoadMore(false);
        super.onInitialized(savedInstanceState, bundle);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // The first query is sent after the base lazy-load step; like every query here, it carries
        // no page number.
        mProxyPresenter.queryPendingList(getActivity());
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{MineMatchExamineHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int currentPage) {
        // Refresh and load-more both rerun the same query and leave mCurrentPage untouched.
        mProxyPresenter.queryPendingList(getActivity());
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int currentPage) {
        mProxyPresenter.queryPendingList(getActivity());
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Row data is read from mDataList by adapter position, and a null entry ends the click
        // without navigating. Otherwise SignUpInfoActivity receives the enroller id as a string,
        // the game id, the literal 1 and the maximum enroller count.
        MatchPendingEntity mMatchPendingEntity = mDataList.get(position);
        if (null == mMatchPendingEntity) return;
        SignUpInfoActivity._start(getActivity(),
                String.valueOf(mMatchPendingEntity.getEnroller_id()), mMatchPendingEntity.getGame_id(), 1, mMatchPendingEntity.getMax_enroller_num());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng timing uses Class_Name; onPageStart here is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // false opts out of the base's EventBus binding; this fragment declares no @Subscribe
        // methods.
        return false;
    }

    @Override
    public void onPendingListCallback(List<MatchPendingEntity> list) {
        _handleSuccess(list);
    }

    @Override
    public void onPendingListErrorCallback(BaseEntity<List<MatchPendingEntity>> baseEntity, int code) {
        _handleFailure(baseEntity, code);
    }
}
