/*
 * Sets up a second live grid on the plain fragment base, with views bound by id: a recycler, a
 * load-more container, a pull-to-refresh frame and a progress layout. onInitialized shows the
 * loading state, gives the recycler a two-column vertical grid with 10dp spacing and hands the
 * adapter to the load-more container. The adapter reports a single view type for all rows.
 */
package com.lx.competition.ui.fragment.live;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.mvp.contract.live.SingleLiveContract;
import com.lx.competition.mvp.model.live.SingleLiveModelImpl;
import com.lx.competition.mvp.presenter.live.SingleLivePresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.lx.competition.widget.ProgressLayout;
import com.silence.library.adapter.CubeRecyclerViewAdapter;
import com.silence.library.cube.LoadMoreRecycleViewContainer;
import com.silence.library.ptr.PtrClassicFrameLayout;

/**
 * 直播单个
 */
public class LiveSingleNewFragment extends BaseLXFragment<SingleLivePresenterImpl, SingleLiveModelImpl> implements SingleLiveContract.View {

    /**
     * Bound views are assigned by LiveSingleNewFragment_ViewBinding and set back to null on
     * unbind, so they are usable only between binding and unbinding.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.load_more_container)
    LoadMoreRecycleViewContainer mLoadMoreContainer;
    @BindView(R.id.frame_layout)
    PtrClassicFrameLayout mFrameLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Returning 0 for every position gives every data row the same view type.
     */
    private CubeRecyclerViewAdapter<LiveDetailEntity.ListBean> adapter = new CubeRecyclerViewAdapter<LiveDetailEntity.ListBean>() {
        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }
    };

    public LiveSingleNewFragment(){

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_live_list_new;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle extras) {
        // The progress layout starts in its loading state before the list is configured.
        mProgressLayout.showLoading();
        FragmentActivity context = getActivity();
        GridLayoutManager mgr = new GridLayoutManager(context, 2);
        mgr.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mgr);
        int spacing = UIUtils.dip2px(getActivity(),10);
        GridSpacingItemDecoration gridItem = new GridSpacingItemDecoration(2,spacing,true);
        mRecyclerView.addItemDecoration(gridItem);
        // The container shows no load-more indicator for the first page, while mProgressLayout
        // already shows loading.
        mLoadMoreContainer.setShowLoadingForFirstPage(false);
        mLoadMoreContainer.setCubeRecyclerViewAdapter(adapter);
    }

    @Override
    public void onLiveDetailCallback(LiveDetailEntity list) {

    }

    @Override
    public void onLiveDetailErrorCallback(BaseEntity<LiveDetailEntity> liveDetail, int code) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onPreExecute() {

    }
}
