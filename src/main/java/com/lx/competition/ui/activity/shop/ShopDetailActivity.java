/*
 * Shows one shop item's detail page and lets a signed-in user share it, add a chosen spec to the
 * shopping bus, or buy it at once. The goods id and entry action arrive as extras and are read in
 * onInitialized; onResume then loads the detail through the presenter each time the page comes
 * back. onShopDetailCallback fills the views, rebuilds the pickers and refreshes the bus badge
 * count. The spec chosen in the buy picker is kept in the activity's selection fields, so later
 * reloads and the buy button reuse it.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyGoodsChosePickerCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.core.event.shop.ShopDetailPictureEvent;
import com.lx.competition.entity.LinkedMapIntent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.entity.shop.ShopImgEntity;
import com.lx.competition.mvp.contract.shop.ShopDetailContract;
import com.lx.competition.mvp.model.shop.ShopDetailModelImpl;
import com.lx.competition.mvp.presenter.shop.ShopDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ChoseResultLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.ShopDetailHeaderLayout;
import com.lx.competition.widget.picker.GoodsChosePickerView;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.lx.competition.widget.webview.LxX5WebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

/**
 * Besides the layout views, the activity keeps three pickers (buy, add-to-bus, share) and the
 * user's last confirmed spec selection.
 */
public class ShopDetailActivity extends BaseLXActivity<ShopDetailPresenterImpl, ShopDetailModelImpl> implements ShopDetailContract.View {

    @BindView(R.id.layout_back)
    ScaleLayout mLayoutBack;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.layout_share)
    ScaleLayout mLayoutShare;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.layout_shop_detail)
    ShopDetailHeaderLayout mLayoutShopDetail;
    @BindView(R.id.img_burst)
    ImageView mImgBurst;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.rl_buy_immediate)
    RelativeLayout mLayoutBuyImmediate;
    @BindView(R.id.txt_buy_immediate)
    TextView mTxtBuyImmediate;
    @BindView(R.id.layout_result)
    ChoseResultLayout mResultLayout;
    @BindView(R.id.txt_goods_brand)
    TextView mTxtGoodsBrand;
    @BindView(R.id.txt_goods_supply)
    TextView mTxtGoodsSupply;
    @BindView(R.id.txt_goods_name)
    TextView mTxtGoodsName;
    @BindView(R.id.webView)
    LxX5WebView mWebView;
    @BindView(R.id.rl_add_shopping_bus)
    RelativeLayout mAddShoppingBusLayout;
    @BindView(R.id.txt_add_shopping_bus)
    TextView mTxtAddShoppingBus;
    @BindView(R.id.rl_shop_bus_tag)
    RelativeLayout mShopBusTag;
    @BindView(R.id.rl_shopping_bus)
    RelativeLayout mShoppingBus;

    /**
     * Zero means no valid id was passed; onResume then skips loading.
     */
    private int mGoodsId = 0;
    /**
     * Stays null when the launch bundle has no action, and onInitialized then stops before wiring
     * any listeners.
     */
    private String mIntentAction = null;
    /**
     * Set at the end of onInitialized and cleared on the first login redirect, so a user who
     * returns still signed out has the page closed instead of being sent to login again.
     */
    private boolean mIsInitialize = false;

    private GoodsChosePickerView mChosePickerView = null;
    private SharePickerView mSharePickerView;
    private GoodsChosePickerView mShopBusPickerView;
    //规格IDs
    private String mSGoodsSn;
    /**
     * The fields from here to mStockListBean hold the last spec confirmed in the buy picker;
     * refreshPage sets them together.
     */
    private int mSGoodsNumber;
    private int mGoods_Id;
    private ShopGoodsEntity.StockListBean mStockListBean;
    private QBadgeView mQBadgeView;
    private String mShopName;

    private Drawable mTitleHeaderDrawable;

    /**
     * User's score balance and per-unit score cost from the last detail response; the order screen
     * receives the balance and the unit cost times the quantity.
     */
    private double mTotalScore;
    private double mNeedScore;
    private Animation mAddShopBusAnimation;

    public ShopDetailActivity(){
        super();
    }

    /**
     * Puts both values into one Bundle under the same keys that onInitialized reads back.
     */
    public static void _start(Context context, int goodsId, String intentAction){
        Intent mIntent = new Intent(context, ShopDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.shop_detail_id", goodsId);
        bundle.putString("com.lx.competition.app.shop_detail_action", intentAction);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    /**
     * The activity only posts to EventBus here and declares no subscriber methods, so it answers
     * false.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle mBundle) {
        if (mBundle != null){
            int mId = mBundle.getInt("com.lx.competition.app.shop_detail_id");
            // Ids of zero or below are ignored, which leaves mGoodsId at 0 and makes onResume skip
            // the query.
            if (mId > 0){
                mGoodsId = mId;
            }
            String mStringAction = mBundle.getString("com.lx.competition.app.shop_detail_action");
            if (!TextUtils.isEmpty(mStringAction)){
                mIntentAction = mStringAction;
            }
        }
        // Without an entry action, nothing below runs: no listeners, no badge view, and
        // mIsInitialize stays false.
        if (TextUtils.isEmpty(mIntentAction)) return;
        mLayoutBack.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                finish();
            }
        });
        //init share pickerView
        mSharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onItemClick(View v, int itemId, String platformName) {
                // Sharing is ignored until the detail has loaded a goods name, because that name
                // is part of both the request and the share title.
                if (TextUtils.isEmpty(mTxtGoodsName.getText().toString().trim())) return;
                LogUtils.i( "----->" + itemId + "name----->" + platformName + "id---->" + mGoodsId);
                // The share parameters are fetched first; onSharePramsCallback starts the actual
                // share once they arrive.
                mAgencyPresenter.queryShareParams(ShopDetailActivity.this, buildDialog(getString(R.string.hint_get_detail), false), platformName, mTxtGoodsName.getText().toString().trim(), String.valueOf(mGoodsId));
            }

            @Override
            public void onReportClick(View v, int which) {

            }
        }));

        mLayoutShare.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                if (mSharePickerView == null) return;
                if (mSharePickerView.isShowing()) return;
                mSharePickerView.show();
            }
        });

        // The badge sits at the top end of the bus icon and starts at zero until
        // queryShopBusListSize reports a count.
        mQBadgeView = new QBadgeView(this);
        mQBadgeView.bindTarget(mShopBusTag)
                .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                .setBadgeTextColor(ContextCompat.getColor(this, R.color.white))
                .setGravityOffset(0,0,true)
                .setBadgeNumber(0)
                .setBadgeTextSize(8, true)
                .setShowShadow(false);

        // View.setNestedScrollingEnabled exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            initWebView();
        mTxtBuyImmediate.setText(getString(R.string.txt_buy_immediate));
        mLayoutShopDetail.refresh(this, ShopDetailHeaderLayout.Type.PICTURE, getSupportFragmentManager());
        mIsInitialize = true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {
        // Turning off nested scrolling in the web view lets the outer NestedScrollView scroll the
        // whole page, description included.
        mWebView.setNestedScrollingEnabled(false);
    }

    private void _loadData(){
        // The dialog is shown while the request runs; onShopDetailCallback or
        // onShopDetailErrorCallback receives the result.
        mAgencyPresenter.queryShopDetail(this, buildDialog(getString(R.string.hint_query_shop_detail), false), mGoodsId);
    }

    private void _refreshShopBusInfo(){
        mAgencyPresenter.queryShopBusListSize(this);
    }

    @Override
    public void onPreExecute() {

    }

    @OnClick({R.id.rl_add_shopping_bus, R.id.rl_buy_immediate, R.id.rl_shopping_bus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_shopping_bus:
                if (mShopBusPickerView == null || mShopBusPickerView.isShowing())return;
                mShopBusPickerView.show();
                break;
            case R.id.rl_buy_immediate:
                // without a complete selection, let the user choose first
                if (TextUtils.isEmpty(mSGoodsSn) || mSGoodsNumber <= 0 || mStockListBean == null || mGoods_Id <= 0){
                    if (mChosePickerView == null || mChosePickerView.isShowing())return;
                    mChosePickerView.setTag(GoodsChosePickerView.Tag.Start);
                    mChosePickerView.show();
                    return;
                }
                LogUtils.i("Start Buy~~");
                _startToConfirmOrder(mSGoodsNumber, mStockListBean, GoodsChosePickerView.Tag.Start);
                break;
            // When the page was opened from the shopping bus, finishing returns to that screen
            // instead of opening a second copy on top.
            case R.id.rl_shopping_bus:
                if (TextUtils.isEmpty(mIntentAction)) {
                    ShoppingBusActivity._start(this, "com.lx.competition.app.to_shop_bus_from_detail");
                    break;
                }
                if (TextUtils.equals(mIntentAction, "com.lx.competition.app_to_detail_from_shop_bus")) finish();
                else ShoppingBusActivity._start(this, "com.lx.competition.app.to_shop_bus_from_detail");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        // Each resume while signed in logs an analytics event and reloads the detail. Stock, price
        // and the badge therefore update after returning from login, the order screen or the bus.
        if (isLogin()){
            if (mGoodsId <= 0){
                LogUtils.i("Params has occur error.");
                return;
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("goods_id", String.valueOf(mGoodsId));
            map.put("uid", String.valueOf(LXApplication.getInstance().getStrId()));
            MobclickAgent.onEvent(this, "see_shopping_detail", map);
            _loadData();
            return;
        }
        // Example: signed out, first resume after onInitialized, so the flag is true; it is
        // cleared and login starts. If the user comes back still signed out, the flag is false and
        // the page finishes.
        if (mIsInitialize){
            mIsInitialize = false;
            _startLogin();
            return;
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    /**
     * Tagged Delay, so confirming in the picker only records the selection; _startToConfirmOrder
     * returns before opening the order.
     */
    public void _onFilterClick(View v) {
        if (mChosePickerView == null)return;
        if (mChosePickerView.isShowing())return;
        mChosePickerView.setTag(GoodsChosePickerView.Tag.Delay);
        mChosePickerView.show();
    }

    @Override
    public void onShopDetailCallback(ShopGoodsEntity data) {
        if (isFinishing())return;
        // The badge refresh is requested even when the response body is null.
        _refreshShopBusInfo();
        if (data == null)return;
        //check total store status
        if (data.getStock_num() <= 0){
            mLayoutBuyImmediate.setEnabled(false);
            mTxtBuyImmediate.setText(getString(R.string.txt_store_empty));
        }else {
            mLayoutBuyImmediate.setEnabled(true);
            mTxtBuyImmediate.setText(getString(R.string.txt_buy_immediate));
        }
        //only when a specific goods sn has been chosen
        if (!TextUtils.isEmpty(mSGoodsSn)) {
            int localNumber = 0;
            int stockLenght = data.getStock_list() == null ? 0 : data.getStock_list().size();
            for (int j = 0; j < stockLenght; j++) {
                ShopGoodsEntity.StockListBean itemData = data.getStock_list().get(j);
                if (itemData == null) continue;
                if (!TextUtils.equals(itemData.getSgoodsSn(), mSGoodsSn)) continue;
                localNumber = itemData.getStock_num();
            }
            //check current store status
            if (localNumber <= 0){
                mLayoutBuyImmediate.setEnabled(false);
                mTxtBuyImmediate.setText(getString(R.string.txt_store_empty));
            }else {
                mLayoutBuyImmediate.setEnabled(true);
                mTxtBuyImmediate.setText(getString(R.string.txt_buy_immediate));
            }
        }
        mTotalScore = data.getUser_scores();
        mNeedScore = data.getNeed_score();
        mShopName = data.getShop_name();
        mTxtAddShoppingBus.setText(getString(R.string.txt_add_shopping_bus));
        LogUtils.i( "==>" + data.getSpec_array());
        // The result layout is filled with spec names only while empty, so the user's chosen spec
        // text survives later reloads in onResume.
        if (mResultLayout.isEmpty()) {
            mResultLayout.refreshData(this, data.getSpec_name_array());
        }
        mTxtPrice.setText(LXUtils.getMoneyFormat(this, data.getMin_sell_price(), data.getMax_sell_price()));
        mImgBurst.setVisibility(data.getHot_flag() == 0 ? View.GONE : View.VISIBLE);
        mTxtGoodsName.setText(data.getGoods_name());
        mTxtGoodsBrand.setText(data.getBrand_name());
        mTxtGoodsSupply.setText(data.getSupply_name());
        // The buy picker is reused and handed the current selection, while the bus picker is
        // rebuilt without one.
        refreshBuyPickerView(data);
        refreshAddShopBusPickerView(data);
        String strProperties = data.getProperties();
        try {
            // Properties is JSON parsed into ShopImgEntity, and its preview list is posted to the
            // picture header through EventBus.
            if (!TextUtils.isEmpty(strProperties)){
                ShopImgEntity shopImgEntity = new Gson().fromJson(strProperties, ShopImgEntity.class);
                if (shopImgEntity != null) {
                    EventBus.getDefault().post(new ShopDetailPictureEvent(shopImgEntity.getPreview_img_list()));
                }
            }else {
                // When there are no properties, a list holding one empty string is posted, so the
                // header still receives an event with one entry.
                List<String> imageList = new ArrayList<>();
                imageList.add("");
                EventBus.getDefault().post(new ShopDetailPictureEvent(imageList));
            }
            if (data.getGood_desc() == null)return;
            // The description is a JSON object whose content field is passed to the web view;
            // optString yields an empty string when that field is missing.
            JSONObject jsonObject = new JSONObject(data.getGood_desc());
            if (jsonObject == null)return;
            String info = jsonObject.optString("content");
            mWebView.startConvert(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker is created once, then refreshed on each reload with the stored spec list, spec
     * number and quantity so it shows the previous choice.
     */
    private void refreshBuyPickerView(ShopGoodsEntity data) {
        if (mChosePickerView != null){
            mChosePickerView.refresh(data, mStockListBean == null ? null : mStockListBean.getSpec_list(), mSGoodsSn, mSGoodsNumber);
            return;
        }
        LogUtils.i("Buy picker view is null~");
        mChosePickerView = new GoodsChosePickerView(this, GoodsChosePickerView.Type.DETAIL);
        mChosePickerView.setIProxyGoodsChosePickerCallback(new IProxyGoodsChosePickerCallback() {
            @Override
            public void onChoseCancel(View view) {

            }

            @Override
            public void onHitCallback(String data) {
                showToast(data);
            }

            @Override
            public void onChoseEnsure(View v, String sGoodsSn, int goodsId, int sNumber, List<String> result, ShopGoodsEntity.StockListBean stockListBean, GoodsChosePickerView.Tag tag) {
                LogUtils.i("--->result " + sGoodsSn + " \nsGoodsNumber" + sNumber);
                // Confirming stores the selection and may open the order, depending on the tag the
                // picker was shown with.
                refreshPage(sGoodsSn, goodsId, sNumber, result, stockListBean, tag);
            }
        });
        mChosePickerView.refresh(data, mStockListBean == null ? null : mStockListBean.getSpec_list(), mSGoodsSn, mSGoodsNumber);
    }
    /**
     * Builds a new picker on every call and replaces the previous one; it is refreshed without a
     * preselected spec.
     */
    private void refreshAddShopBusPickerView(ShopGoodsEntity data){
        LogUtils.i("Add bus picker view is null~");
        mShopBusPickerView = new GoodsChosePickerView(this, GoodsChosePickerView.Type.ADD_SHOPPING_BUS);
        mShopBusPickerView.setIProxyGoodsChosePickerCallback(new IProxyGoodsChosePickerCallback() {
            @Override
            public void onChoseCancel(View view) {

            }

            @Override
            public void onHitCallback(String data) {
                showToast(data);
            }

            @Override
            public void onChoseEnsure(View v, String sGoodsSn, int goodsId, int sNumber, List<String> result, ShopGoodsEntity.StockListBean stockListBean, GoodsChosePickerView.Tag tag) {
                LogUtils.i("--->result " + sGoodsSn + " \nsGoodsNumber" + sNumber);
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("Goods_Sn", sGoodsSn);
                paramsMap.put("Shop_id", String.valueOf(goodsId));
                paramsMap.put("Goods_number", String.valueOf(sNumber));
                MobclickAgent.onEvent(ShopDetailActivity.this, "add_to_shopping_bus", paramsMap);
                // Logs an analytics event, then submits the item; the reply goes to
                // onAddShoppingBusCallback or onAddShoppingBusErrorCallback.
                mAgencyPresenter.addShoppingBus(ShopDetailActivity.this, buildDialog(getString(R.string.hint_submit), false), sGoodsSn, goodsId, sNumber);
            }
        });
        mShopBusPickerView.refresh(data, null);
    }

    /**
     * Writes quantity, line total and shop name into the stock entry itself before any tag check,
     * so a Delay confirm still updates it.
     */
    public void _startToConfirmOrder(int sGoodsNumber, ShopGoodsEntity.StockListBean stockListBean, GoodsChosePickerView.Tag tag) {
        ArrayList<ShopGoodsEntity.StockListBean> goodsList = new ArrayList<>();
        stockListBean.setCheckNumber(sGoodsNumber);
        // Line total is sell price times quantity, e.g. 20 × 3 = 60.
        stockListBean.setCountNumber(stockListBean.getSell_price() * sGoodsNumber);
        stockListBean.setShop_name(mShopName);
        goodsList.add(stockListBean);
        ArrayList<String> shopNames = new ArrayList<>();
        shopNames.add(stockListBean.getSupply_name());
        // The order screen takes goods grouped by supplier name; here that is one supplier with
        // one entry.
        LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> dataMap = new LinkedHashMap<>();
        dataMap.put(stockListBean.getSupply_name(), goodsList);
        if (tag == null)return;
        // Only a Start tag goes on to the order screen; Delay and null stop after the entry has
        // been updated.
        if (tag == GoodsChosePickerView.Tag.Delay) return;
        if (shopNames.isEmpty()) return;
        if (goodsList.isEmpty()) return;
        if (goodsList.size() != shopNames.size())return;
        MobclickAgent.onEvent(this, "buy_immediate");
        // Required score is quantity times the per-unit cost, e.g. 3 × 50 = 150, passed with the
        // user's balance mTotalScore.
        ConfirmOrderActivity._start(this, new LinkedMapIntent(dataMap), shopNames, "com.lx.competition.app.from_detail_to_order_pay", mTotalScore, sGoodsNumber * mNeedScore);
    }

    /**
     * Saves the confirmed spec, re-enables the buy button, and then forwards the tag so a Start
     * confirm proceeds to ordering.
     */
    public void refreshPage(String sGoodsSn, int goodsId, int sGoodsNumber, List<String> result, ShopGoodsEntity.StockListBean stockListBean, GoodsChosePickerView.Tag tag) {
        mResultLayout.refreshData(this, result);
        mSGoodsSn = sGoodsSn;
        mGoods_Id = goodsId;
        mSGoodsNumber = sGoodsNumber;
        mStockListBean = stockListBean;
        mLayoutBuyImmediate.setEnabled(true);
        mTxtBuyImmediate.setText(getString(R.string.txt_buy_immediate));
        _startToConfirmOrder(sGoodsNumber, stockListBean, tag);
    }

    @Override
    public void onShopDetailErrorCallback(BaseEntity<ShopGoodsEntity> data) {
        if (isFinishing())return;
        new MaterialDialog.Builder(this).
                content(getString(R.string.hint_query_shop_detail_failed)).
                cancelable(false).
                canceledOnTouchOutside(false).
                positiveText(getString(R.string.txt_retry)).
                negativeText(getString(R.string.txt_cancel)).
                onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button retries: it dismisses the dialog and repeats
                        // the detail query.
                        if (which != DialogAction.POSITIVE)return;
                        dialog.dismiss();
                        _loadData();
                    }
                }).cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling closes the page, since there is no detail to show.
                dialogInterface.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public void onAddShoppingBusCallback(BaseEntity<String> data) {
        if (isFinishing())return;
        if (data == null)return;
        // An empty data string counts as no success, so no toast appears and the badge is not
        // refreshed.
        if (TextUtils.isEmpty(data.getData()))return;
        showToast(getString(R.string.hint_add_shopping_bus_success));
        mTxtAddShoppingBus.setText(getString(R.string.txt_add_shopping_bus));
        // Re-queries the bus size so the badge shows the new count.
        _refreshShopBusInfo();
    }

    @Override
    public void onAddShoppingBusErrorCallback(BaseEntity<String> data, int reCode) {
        if (isFinishing()) return;
        if (data == null)return;
        if (TextUtils.isEmpty(data.getData()))return;
        // The server message is shown only for a positive result code with non-empty data.
        if (reCode <= 0)return;
        showToast(data.getData());
    }

    @Override
    public void onQueryShopListCallback(BaseEntity<ShopBusEntity> data) {
        if (isFinishing()) return;
        if (data == null)return;
        if (data.getData() == null)return;
        int count = data.getData().getCount();
        // The badge shows the count reported for the whole bus, not for this item.
        mQBadgeView.setBadgeNumber(count);
    }

    @Override
    public void onQueryShopListErrorCallback(BaseEntity<ShopBusEntity> data, int reCode) {
        if (isFinishing())return;
    }

    @Override
    public void onSharePramsCallback(BaseEntity<ShareEntity> data, String platformName, String goodsName, boolean success) {
        if (isFinishing())return;
        // On success the share starts with the goods name plus a share suffix as title, and the
        // icon and link come from the server; on failure a retry hint is shown.
        if (success) {
            if (data.getData() == null)return;
            ShareEntity shareEntity = data.getData();
            if (mSharePickerView == null)return;
            mSharePickerView._startShare(platformName, goodsName + getString(R.string.hint_share_shop), getString(R.string.hint_share_shop_desc),shareEntity.getShare_icon(), shareEntity.getShare_url());
        } else {
            if (data == null) return;
            showToast(getString(R.string.hint_share_validate_failed_and_retry));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first open picker in the order buy, bus, share and consumes the key;
        // only when none is open does the default back run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mChosePickerView != null && mChosePickerView.isShowing()){
                mChosePickerView.dismiss();
                return true;
            }
            if (mShopBusPickerView != null && mShopBusPickerView.isShowing()){
                mShopBusPickerView.dismiss();
                return true;
            }
            if (mSharePickerView != null && mSharePickerView.isShowing()){
                mSharePickerView.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(@NonNull String text) {
        toast(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the buy picker is unregistered here; the bus and share pickers get no call.
        if (mChosePickerView == null)return;
        mChosePickerView.unRegister();
    }
}
