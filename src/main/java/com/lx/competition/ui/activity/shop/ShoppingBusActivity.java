/*
 * Shows the user's shopping cart as an expandable list: one group per entry in a supply list, and
 * each group's stock items come from a map that the adapter holds by reference. Pages are
 * requested through the presenter on resume, on a new intent, on refresh and load-more, and after
 * successful updates and deletes. The presenter answers through the View callbacks, which fill or
 * clear the shared map and list and then notify the adapter. A data-set observer turns each
 * adapter change into the title count and total price. Header, settle, delete and select-all
 * clicks act on the adapter's selection, while quantity and spec changes are sent to the server
 * and followed by a reload of page one.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyGoodsChosePickerCallback;
import com.lx.competition.callback.IShoppingBusCallback;
import com.lx.competition.entity.LinkedMapIntent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.contract.shop.ShopBusContract;
import com.lx.competition.mvp.model.shop.ShopBusModelImpl;
import com.lx.competition.mvp.presenter.shop.ShopBusPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.shop.ShoppingBusAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.picker.GoodsChosePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ShoppingBusActivity extends BaseLXActivity<ShopBusPresenterImpl, ShopBusModelImpl> implements ShopBusContract.View{
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    @BindView(R.id.list_shop_bus)
    ExpandableListView mShopBusListView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_total_money)
    TextView mTxtTotalMoney;
    //全选
    @BindView(R.id.ll_all_chose)
    LinearLayout mAllChoseLayout;
    @BindView(R.id.cb_all_chose)
    CheckBox mCheckBoxAll;
    //删除
    @BindView(R.id.ll_delete)
    LinearLayout mDeleteLayout;

    //shop bus
    ShoppingBusAdapter mShopBusAdapter;

    /**
     * Stock items keyed by string, shared with the adapter; it is filled by putAll, so a key
     * already present from an earlier page has its list replaced, not appended. Insertion order is
     * kept.
     */
    private LinkedHashMap<String,List<ShopGoodsEntity.StockListBean>> mDataMap;
    /**
     * Group keys in display order, also shared with the adapter; its size drives how many groups
     * refreshListView expands.
     */
    private LinkedList<String> mSupplyList;
    private GoodsChosePickerView mChosePickerView;
    /**
     * One-based page index, reset to 1 by every full reload; load-more raises it and empty or
     * failed later pages step it back down.
     */
    private int mCurrentPage = 1;
    private int DEFAULT_PAGE_SIZE = 20;
    private String mIntentAction = null;
    /**
     * User score from the last non-empty list response, or 0 after an empty first page; it is
     * passed to the order screen on settle.
     */
    private double mTotalScore;


    /**
     * Stores targetAction under the bundle key that onInitialized reads back; a null or empty
     * action leaves the screen without an adapter or list data.
     */
    public static void _start(Context from, String targetAction) {
        Intent intent = new Intent(from,ShoppingBusActivity.class);
        Bundle b = new Bundle();
        b.putString("com.lx.competition.app.shopping_bus_action",targetAction);
        intent.putExtras(b);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_bus;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle intentData) {
        // The plain title is set first, so it still shows when the method returns early; the
        // observer later swaps it for the selected-count form.
        mTxtTitle.setText(getString(R.string.txt_shopping_bus));
        if (intentData != null) {
            String action = intentData.getString("com.lx.competition.app.shopping_bus_action");
            if (!TextUtils.isEmpty(action)) {
                mIntentAction = action;
            }
        }
        // With no action, the map, supply list and adapter stay null; later loads still run, and
        // onShopBusListCallback then only shows content.
        if (TextUtils.isEmpty(mIntentAction)) {
            return;
        }

        mDataMap = new LinkedHashMap<>();
        mSupplyList = new LinkedList<>();
        // The adapter reads the same map and list objects that the callbacks later clear and
        // refill, so they must be mutated in place, never reassigned.
        mShopBusAdapter = new ShoppingBusAdapter(this,mDataMap,mSupplyList);
        //隐藏分组指示符，分组点击不收起
        mShopBusListView.setGroupIndicator(null);
        // Returning true consumes the group click, so groups expanded by refreshListView cannot be
        // collapsed by a tap.
        mShopBusListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        mShopBusListView.setAdapter(mShopBusAdapter);
        mShopBusAdapter.setIShoppingBusCallback(new IShoppingBusCallback() {
            @Override
            public void onTotalNumberCallback(double total) {

            }

            @Override
            public void onAllSelectedCallback(boolean isAllSelected) {
                mCheckBoxAll.setSelected(isAllSelected);
            }

            @Override
            public void onItemNumberHandleCallback(View view, int groupPosition, int childPosition, int cartId, int number, NumberOperate operate) {
                // A null operate is ignored rather than treated as either direction.
                if (operate == null) {
                    return;
                }
                ((ShopBusPresenterImpl) mAgencyPresenter).updateShopBusItem(
                        ShoppingBusActivity.this
                        ,buildDialog(
                                getString(R.string.hint_submit),false)
                        ,cartId
                        ,(operate == NumberOperate.ADD ? (number + 1) : (number - 1))
                        ,null);
            }

            @Override
            public void onReChoseCallback(View view, int groupPosition, int childPosition, int cartId, int goodsId,List<ShopGoodsEntity.StockListBean.SpecListBean> specListBeans) {
                ((ShopBusPresenterImpl) mAgencyPresenter).queryShopDetail(
                        ShoppingBusActivity.this
                        ,buildDialog(
                                getString(R.string.hint_query_shop_detail)
                                ,false)
                        ,specListBeans
                        ,cartId
                        ,goodsId);

            }

            @Override
            public void onItemClickCallback(View view, int groupPosition, int childPosition, int goodsId) {
                if (TextUtils.isEmpty(mIntentAction)) {
                    ShopDetailActivity._start(
                            ShoppingBusActivity.this
                            ,goodsId
                            ,"com.lx.competition.app_to_detail_from_shop_bus");
                    return;
                }
                // When this screen was opened from a detail screen, it finishes instead of opening
                // yet another detail screen.
                if (TextUtils.equals(mIntentAction,"com.lx.competition.app.to_shop_bus_from_detail")) {
                    finish();
                } else {
                    ShopDetailActivity._start(
                            ShoppingBusActivity.this
                            ,goodsId
                            ,"com.lx.competition.app_to_detail_from_shop_bus");
                }
            }
        }).registerDataSetObserver(mDataSetObserver);


        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts from page one, and the page-one branch of the
                // list callback then clears old data.
                mCurrentPage = 1;
                _loadData();
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if that page comes back empty or fails,
                // the callbacks lower it again so the next load-more asks for the same page.
                mCurrentPage++;
                _loadData();
            }
        });

        // This runs only when the adapter exists, because it reads the adapter's list state.
        refreshTitleRight();
    }

    /**
     * The right header text comes from the string resource id held by the adapter's current list
     * state, so it must be refreshed after every toggleState or resetState.
     */
    private void refreshTitleRight() {
        //titleRightState
        mTxtTitleRight.setText(getString(mShopBusAdapter.getListState().descId));
    }

    /**
     * ExpandableListView shows groups collapsed by default, so each group index from 0 to the
     * supply list size minus one is expanded after the data changes.
     */
    private void refreshListView() {
        for (int i = 0; i < mSupplyList.size(); i++) {
            mShopBusListView.expandGroup(i);
        }
    }

    /**
     * Runs on each notifyDataSetChanged of the adapter, including those it raises itself when the
     * selection changes, and keeps the title and total in step with it.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            LogUtils.i("onChanged~");
            // The observer is created with the activity, before onInitialized builds the adapter.
            if (mShopBusAdapter == null) {
                return;
            }
            int number = mShopBusAdapter.getSelectedIdLength();
            // With nothing selected the plain title is shown; otherwise the count fills the format
            // string, e.g. 3 selected items gives the count-bearing title with 3.
            if (number <= 0) {
                mTxtTitle.setText(getString(R.string.txt_shopping_bus));
            } else {
                mTxtTitle.setText(getString(R.string.txt_shopping_bus_number,number));
            }
            //update money
            mTxtTotalMoney.setText(LXUtils.formatMoney(ShoppingBusActivity.this,mShopBusAdapter.calculationPrice()));
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            LogUtils.i("onInvalidated~");
        }
    };


    @OnClick({R.id.rl_back,R.id.rl_right, R.id.rl_settle,R.id.ll_delete,R.id.ll_all_chose})
    public void onViewClicked(View view) {
        int selectIdLength;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                // The edit toggle needs a built adapter and non-null lists; otherwise it only
                // shows the can-not-operate hint.
                if (mShopBusAdapter == null
                        || mDataMap == null
                        || mSupplyList == null) {
                    showToast(getString(R.string.hint_can_not_operate));
                    return;
                }
                // Switching modes is refused while the list is empty, while another progress view
                // such as loading or none is showing, or while a refresh or load-more is in
                // flight.
                if (mDataMap.isEmpty()
                        || mSupplyList.isEmpty()
                        || !mProgressLayout.isContent()
                        || mRefreshLayout.isLoading()
                        || mRefreshLayout.isRefreshing()) {
                    showToast(getString(R.string.hint_can_not_operate));
                    return;
                }
                mShopBusAdapter.toggleState();
                refreshTitleRight();
                //delete
                mDeleteLayout.setVisibility(mShopBusAdapter.isEditMode() ? View.VISIBLE : View.GONE);
                break;
            case R.id.rl_settle:
                if (mShopBusAdapter == null) {
                    return;
                }
                // Settling needs at least one selected item; zero shows the choose-goods hint
                // instead.
                selectIdLength = mShopBusAdapter.getSelectedIdLength();
                if (selectIdLength  <= 0) {
                    showToast(getString(R.string.hint_chose_goods_please));
                    return;
                }
                //event
                MobclickAgent.onEvent(this, "buy_immediate");
                // The selected items are grouped by supplier, and the points they can take off are
                // carried in result.first. The user's score from the last successful load goes along
                // to the order screen.
                Pair<Double, LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>>> result = mShopBusAdapter.getSelectedList();
                // A null selection result aborts the settle silently.
                if (result == null) {
                    return;
                }

                // The grouped selection is wrapped in LinkedMapIntent to travel to the order
                // screen, with the selected group keys passed alongside in order.
                LinkedMapIntent linkedMapIntent = new LinkedMapIntent(result.second);
                ArrayList<String> supplyList = mShopBusAdapter.getSelectedSupplyList();

                ConfirmOrderActivity._start(
                        this
                        ,linkedMapIntent
                        ,supplyList
                        ,"com.lx.competition.app.from_shop_bus_to_order_pay"
                        ,mTotalScore
                        ,result.first);
                break;
            case R.id.ll_delete:
                if (mShopBusAdapter == null) {
                    return;
                }
                selectIdLength = mShopBusAdapter.getSelectedIdLength();
                if (selectIdLength <= 0) {
                    showToast(getString(R.string.hint_chose_goods_please));
                    return;
                }
                // The dialog is handed to the presenter for the request; success arrives in
                // onDeleteItemCallback and failure in onDeleteItemErrorCallback.
                MaterialDialog dialog = buildDialog(getString(R.string.hint_submit),false);
                ((ShopBusPresenterImpl)mAgencyPresenter)
                        .deleteCartItem(this,dialog
                                ,mShopBusAdapter
                                        .getSelectedId());
                break;
            case R.id.ll_all_chose:
                // Select-all is ignored when the adapter is missing or reports that nothing can be
                // checked.
                if (mShopBusAdapter == null || !mShopBusAdapter.validateIfCanCheck()) {
                    return;
                }
                // The checkbox's selected flag, not its checked flag, holds the select-all state;
                // it is flipped first and the new value is then applied to all items.
                mCheckBoxAll.setSelected(!mCheckBoxAll.isSelected());
                mShopBusAdapter.toggleAll(mCheckBoxAll.isSelected());
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads from page one, so any list already shown is cleared by the page-one
        // branch of the callback.
        mCurrentPage = 1;
        _loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        // Reloading page one on every resume picks up cart changes made on other screens, such as
        // the detail or order screens.
        mCurrentPage = 1;
        _loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    public void _loadData() {
        // The full-screen loader appears only when there is no data yet; with data present,
        // refresh and load-more keep the list visible.
        if (mDataMap == null) {
            mProgressLayout.showLoading();
        } else if (mDataMap.isEmpty()) {
            mProgressLayout.showLoading();
        }
        //do request
        mAgencyPresenter.queryShopBusList(this,mCurrentPage,DEFAULT_PAGE_SIZE);
    }

    //显示none
    private void showNone() {
        // An empty cart leaves edit mode, so the delete bar is hidden and the adapter state and
        // header text are reset.
        mDeleteLayout.setVisibility(View.GONE);
        if (mShopBusAdapter != null) {
            mShopBusAdapter.resetState();
            refreshTitleRight();
        }
        // The first listener retries from page one and the second closes the screen.
        mProgressLayout.showNone(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPage = 1;
                        _loadData();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    //callback
    @Override
    public void onShopBusListCallback(BaseEntity<ShopBusEntity> entity) {
        // Responses that arrive after finish has begun are dropped.
        if (isFinishing()) {
            return;
        }
        // A missing body or an empty goods list counts as an empty page.
        if (entity == null || entity.getData() == null || entity.getData().getGoods_list() == null || entity.getData().getGoods_list().isEmpty()) {
            //load
            mRefreshLayout.finishRefresh();
            // An empty first page means the cart is empty: score, map, supply list and adapter
            // selection are all cleared before the none view is shown.
            if (mCurrentPage == 1) {
                mTotalScore = 0;
                //current page == 1
                //show none
                mRlRight.setVisibility(View.INVISIBLE);
                if (mShopBusAdapter != null) {
                    mDataMap.clear();
                    mSupplyList.clear();
                    mShopBusAdapter.reset();
                    mShopBusAdapter.notifyDataSetChanged();
                }
                showNone();
            } else if (mCurrentPage > 1){
                mCurrentPage --;
            }
            mRlRight.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMore();
            return;
        }
        mRlRight.setVisibility(View.VISIBLE);
        // The score is taken from every non-empty response, so the last page loaded decides the
        // value passed on settle.
        mTotalScore = entity.getData().getUser_scores();
        // Without an adapter there is nowhere to put the items, so only the content view is shown.
        if (mShopBusAdapter == null) {
            mProgressLayout.showContent();
            return;
        }
        // Page one replaces everything, and the select-all flag is cleared because the earlier
        // selection no longer applies.
        if (mCurrentPage == 1) {
            mDataMap.clear();
            mSupplyList.clear();
            mShopBusAdapter.reset();
            mCheckBoxAll.setSelected(false);

        }
        mDataMap.putAll(entity.getData().getGoods_list());
        mSupplyList.addAll(entity.getData().getSupply_array());
        // Notifying here also runs the observer, which refreshes the title count and total price
        // from the new data.
        mShopBusAdapter.notifyDataSetChanged();
        //展开		
        refreshListView();

        mRefreshLayout.finishRefresh();

        // Both branches end the load-more the same way, so the page size has no effect on the
        // outcome here.
        int size = entity.getData().getGoods_list().size();
        if (size >= DEFAULT_PAGE_SIZE) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        mProgressLayout.showContent();
    }

    @Override
    public void onShopBusListErrorCallback(BaseEntity<ShopBusEntity> entity, int errorno) {
        if (isFinishing()) {
            return;
        }
        // A failed later page steps the index back so a retry asks for it again; page one stays at
        // 1.
        if (mCurrentPage <= 1) {

        } else {
            mCurrentPage --;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A positive error number leads to the none view only when nothing is on screen, so an
        // existing list stays visible after a failed reload.
        if (errorno > 0) {
            if (mDataMap == null || mDataMap.isEmpty() ||mSupplyList == null || mSupplyList.isEmpty()) {
                mRlRight.setVisibility(View.INVISIBLE);
                showNone();
            }
        } else {
            // An error number of zero or less shows the network error view, whose retry reloads
            // from page one.
            mRlRight.setVisibility(View.INVISIBLE);
            mProgressLayout.showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCurrentPage = 1;
                    _loadData();
                }
            });
        }
    }

    @Override
    public void onShopDetailCallback(ShopGoodsEntity entity
            ,List<ShopGoodsEntity.StockListBean.SpecListBean> checkedList, final int cartId) {
        if (isFinishing()) {
            return;
        }
        if (entity == null) {
            return;
        }
        // One picker is created lazily and reused for every later spec change.
        if (mChosePickerView == null) {
            mChosePickerView = new GoodsChosePickerView(this, GoodsChosePickerView.Type.SHOPPING_BUS);
        }
        // A picker that is already open is closed before it is refilled with the new goods and
        // checked specs.
        if (mChosePickerView.isShowing()) {
            mChosePickerView.dismiss();
        }
        mChosePickerView.refresh(entity,checkedList);
        // The callback is set again on each call, so the final cartId it captures belongs to the
        // item that asked for this detail.
        mChosePickerView.setIProxyGoodsChosePickerCallback(new IProxyGoodsChosePickerCallback() {

            @Override
            public void onChoseCancel(View source) {
                return;
            }

            @Override
            public void 
        onChoseEnsure(
        View source,
        String result,
        int goodsId,
        int sGoodsNumber,
        List<String> 
        resultList,
        ShopGoodsEntity.StockListBean stockListBean,
        GoodsChosePickerView.Tag 
        tag) {
                LogUtils.i("--->result "+result+" \nsGoodsNumber"+sGoodsNumber+"cartId--"+cartId);
                //do update
                ((ShopBusPresenterImpl)  mAgencyPresenter).updateShopBusItem(ShoppingBusActivity.this
                        ,buildDialog(getString(R.string.hint_submit),false)
                        ,cartId
                        ,sGoodsNumber
                        ,result);
            }

            @Override
            public void onHitCallback(String hit) {
                showToast(hit);
            }
        });
        mChosePickerView.show();
    }

    @Override
    public void onShopDetailErrorCallback(BaseEntity<ShopGoodsEntity> entity) {
        if (isFinishing()) {
            return;
        }

    }

    @Override
    public void onShopBusItemUpdateCallback(BaseEntity<String> entity) {
        if (isFinishing()) {
            return;
        }
        //重新刷新
        mCurrentPage = 1;
        _loadData();
    }

    @Override
    public void onShopBusItemUpdateErrorCallback(BaseEntity<String> entity, int errorno) {
        if (isFinishing()) {
            return;
        }
        if (entity == null) {
            return;
        }
        // A failed update shows a toast only when the body carries a non-empty message and the
        // error number is positive; in every other case it stays silent.
        if (TextUtils.isEmpty(entity.getData())) {
            return;
        }
        if (errorno > 0) {
            showToast(entity.getData());
        }
    }

    @Override
    public void onDeleteItemCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) {
            return;
        }
        if (baseEntity == null) {
            return;
        }
        // A success without a message neither toasts nor reloads, so the deleted items stay on
        // screen until the next load.
        if (TextUtils.isEmpty(baseEntity.getData())) {
            return;
        }
        showToast(baseEntity.getData());
        mCurrentPage = 1;
        _loadData();
    }

    @Override
    public void onDeleteItemErrorCallback(BaseEntity<String> baseEntity, int errorNo) {
        // The same message rules as failed updates apply: a toast only for a positive error number
        // with a non-empty message.
        if (baseEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(baseEntity.getData())) {
            return;
        }
        if (errorNo > 0) {
            showToast(baseEntity.getData());
        }
    }

    @Override
    public void showToast(String hit) {
        toast(hit);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the spec picker is open, back closes only the picker and the event is consumed;
        // otherwise back is handled by the base activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mChosePickerView == null) {
                return super.onKeyDown(keyCode, event);
            }
            if (mChosePickerView.isShowing()) {
                mChosePickerView.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy so the adapter no longer holds a callback
        // into this activity.
        if (mShopBusAdapter != null) {
            mShopBusAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        super.onDestroy();
    }
}
