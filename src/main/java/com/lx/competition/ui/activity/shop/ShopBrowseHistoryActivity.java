/*
 * Shows the shop browsing history as a vertical, paged list inside the base list activity. Every
 * load goes through _loadData, which records the requested page and asks the presenter for 10
 * rows. The presenter answers through onHistoryCallback or onHistoryErrorCallback, which pass the
 * rows or error code to the base class. Pull-to-refresh restarts at page 1, and load-more asks for
 * the next page. The title's right button asks the presenter to clear the history, and a
 * successful clear reloads page 1.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopHistoryEntity;
import com.lx.competition.mvp.contract.shop.ShopHistoryContract;
import com.lx.competition.mvp.model.shop.ShopHistoryModelImpl;
import com.lx.competition.mvp.presenter.shop.ShopHistoryPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXListActivity;
import com.lx.competition.ui.viewholder.shop.ShopHistoryHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@LxStatus("商城--浏览记录 ")
public class ShopBrowseHistoryActivity
        extends BaseLXListActivity<ShopHistoryPresenterImpl, ShopHistoryModelImpl, ShopHistoryEntity.ListBean>
        implements ShopHistoryContract.View {


    /**
     * Starts the activity from any Context with no extras, so every open starts again from page 1.
     */
    public static void _start(Context context) {
        Intent _intent = new Intent(context, ShopBrowseHistoryActivity.class);
        context.startActivity(_intent);
    }

    @Override
    public int getLoadingId() {
        return R.layout.layout_task_single_loading;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_browse_history);
    }

    /**
     * When an intent is delivered to an existing instance, the list is rebuilt from page 1 behind
     * the loading view, so it shows the current history.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mProgressLayout.showLoading();
        _loadData(1);
    }

    @Override
    public boolean isUserTitleRight() {
        return true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        super.onInitialized(savedInstanceState, argumentsData);
        mProgressLayout.showLoading();
        _loadData(1);
    }

    /**
     * mCurrentPage is set before the request so the callbacks see the page that was asked for; for
     * example, load-more after page 2 sets it to 3 first.
     */
    private void _loadData(int currentPage) {
        mCurrentPage = currentPage;
        mAgencyPresenter.queryHistoryList(this, mCurrentPage, 10);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager _manager = new LinearLayoutManager(this);
        _manager.setOrientation(LinearLayoutManager.VERTICAL);
        return _manager;
    }

    @Override
    public Class[] getTargetClass() {
        return new Class[]{ShopHistoryHolder.class};
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshlayout, int direction) {
        _loadData(1);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int direction) {
        _loadData(mCurrentPage + 1);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the base class's data list, which holds every page loaded so far.
        int _goodsId = getDataList().get(position).getGoods_id();
        // The string tag tells ShopDetailActivity that it was opened from the browsing history.
        ShopDetailActivity._start(this, _goodsId, "com.lx.competition.app_to_detail_from_browse_history");
    }

    @Override
    public void onHistoryCallback(List<ShopHistoryEntity.ListBean> historyList) {
        // Results can arrive after the activity has started finishing; returning early avoids
        // touching its views.
        if (isFinishing()) return;
        // The "clear" title button is installed only when page 1 arrives, so later load-more pages
        // don't install it again.
        if (mCurrentPage == 1) {
            setTitleRightCallback(getString(R.string.txt_empty), ContextCompat.getColor(this, R.color.white), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With nothing listed, a tap does nothing: no dialog and no clear request.
                    if (getDataList().isEmpty()) return;
                    mAgencyPresenter.clearHistory(ShopBrowseHistoryActivity.this, buildDialog(getString(R.string.hint_submit), false));
                }
            });
        }
        _handleSuccess(historyList);
    }

    @Override
    public void onHistoryErrorCallback(BaseEntity<ShopHistoryEntity> entity, int code) {
        if (isFinishing()) return;
        // Only the code is passed on; the base class's failure handling gets no entity.
        _handleFailure(null, code);
    }

    @Override
    public void onClearHistoryCallback(BaseEntity<String> entity) {
        if (isFinishing()) return;
        // After a successful clear, the toast is shown and page 1 is reloaded behind the loading
        // view, so the list shows the server's emptied history.
        showToast(getString(R.string.hint_has_empty));
        mProgressLayout.showLoading();
        _loadData(1);
    }

    @Override
    public void onClearHistoryErrorCallback(BaseEntity<String> entity, int code) {
        if (isFinishing()) return;
        // A failure without an entity has no message, so no toast is shown.
        if (entity == null) return;
        showToast(entity.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same Class_Name, so the analytics service
        // times each visit to this page.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    /**
     * Left empty because callers show the loading view themselves before calling _loadData.
     */
    @Override
    public void onPreExecute() {
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }
}
