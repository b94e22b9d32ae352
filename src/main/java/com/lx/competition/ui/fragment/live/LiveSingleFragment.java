/*
 * Shows one tab's live entries as a two-column vertical grid inside the shared list base.
 * SingleLiveHolder renders each cell and a spacing decoration separates the cells. Lazy load,
 * refresh and load-more all send the same queryLiveDetail call, built from the base's mPosition
 * and mCurrentPage and a fixed 20. A success hands the entry list to _handleSuccess, failures end
 * in _handleFailure with the code, and a tapped item opens LiveDetailActivity.
 */
package com.lx.competition.ui.fragment.live;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.mvp.contract.live.SingleLiveContract;
import com.lx.competition.mvp.model.live.SingleLiveModelImpl;
import com.lx.competition.mvp.presenter.live.SingleLivePresenterImpl;
import com.lx.competition.ui.activity.live.LiveDetailActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.live.SingleLiveHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSingleFragment extends BaseLXListFragment<SingleLivePresenterImpl,SingleLiveModelImpl,LiveDetailEntity.ListBean> implements SingleLiveContract.View {

    public LiveSingleFragment() {
        
    }

    @Override
    public Class[] getTargetClass(){
        return new Class[]{SingleLiveHolder.class};
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView){
        // The 10dp gap is converted to pixels for the current screen density, and the decoration
        // is told 2 columns to match the span count set in getLayoutManager.
        int spacing = UIUtils.dip2px(getActivity(),10);
        GridSpacingItemDecoration gridItem = new GridSpacingItemDecoration(2,spacing,true);
        recyclerView.addItemDecoration(gridItem);
        super.initRecyclerView(recyclerView);
    }

    @Override
    public int setBackgroundColor() {
        return ContextCompat.getColor(getActivity(), R.color.white);
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 2);
        mgr.setOrientation(GridLayoutManager.VERTICAL);
        return mgr;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // mPosition and mCurrentPage are inherited state, so the request depends on what the base
        // holds when loading starts.
        mProxyPresenter.queryLiveDetail(getActivity(),mPosition,mCurrentPage,20);
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int index) {
        // Refresh and load-more send the identical request and ignore index; which page comes back
        // depends only on mCurrentPage at call time.
        mProxyPresenter.queryLiveDetail(getActivity(),mPosition,mCurrentPage,20);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int index) {
        mProxyPresenter.queryLiveDetail(getActivity(),mPosition,mCurrentPage,20);
    }

    @Override
    public void onItemClick(View view, int position) {
        // get(position) throws if position is outside the current data list, and a null entry is
        // skipped without opening anything.
        LiveDetailEntity.ListBean entity = getDataList().get(position);
        if(entity==null) return;
        // The detail screen receives the entry's description, preview image and id.
        LiveDetailActivity._start(getActivity(),entity.getDescription(),entity.getPreviewImg(),entity.getId());
    }

    /**
     * RequiresApi restricts both presenter callbacks to API 17 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onLiveDetailCallback(LiveDetailEntity list) {
        checkIfRecycle();
        _handleSuccess(list.getList());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onLiveDetailErrorCallback(BaseEntity<LiveDetailEntity> list, int code) {
        checkIfRecycle();
        // Each path below ends in _handleFailure(code); the null checks only keep getData() and
        // getList() from being called on null.
        if(list==null){
            _handleFailure(code);
            return;
        }
        if(list.getData()==null){
            _handleFailure(code);
            return;
        }
        LiveDetailEntity liveDetail = list.getData();
        if(liveDetail.getList()!=null){
            _handleFailure(code);
        }else{
            _handleFailure(code);
        }
    }
}
