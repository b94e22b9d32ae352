/*
 * Shows the order confirmation screen for goods picked either on a goods detail page or from a
 * store cart. The user picks an address, a pay method and a points deduction here, and the screen
 * then submits the order and drives WeChat or Alipay payment. _start packs the chosen goods into
 * Intent extras, and onInitialized copies them into mDataMap and mSupplyList, computes the money,
 * wires the dialogs and lists, then starts the presenter chain: address list first, then delivery
 * cash, each reply arriving through a View callback. The submit result either opens the order
 * detail screen at once for a zero price, or shows a progress dialog and requests a pay task. Pay
 * outcomes come from the Alipay worker thread through mHandler or as a PayProgressEvent and are
 * passed to dismissPayProgressDialog, which opens order detail two seconds later if an order
 * number is held.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyOrderExitCallback;
import com.lx.competition.callback.IProxyShopOrderAddUpdateCallback;
import com.lx.competition.callback.IProxyShopPayChoseCallback;
import com.lx.competition.callback.OnOrderAddItemClickCallback;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.pay.PayProgressEvent;
import com.lx.competition.core.event.shop.ShopAddUpdateEvent;
import com.lx.competition.entity.LinkedMapIntent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.GoodsCashEntity;
import com.lx.competition.entity.order.OrderResultEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.entity.shop.PayEntity;
import com.lx.competition.entity.shop.PayResult;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.contract.shop.ShopConfirmOrderContract;
import com.lx.competition.mvp.model.shop.ConfirmOrderModelImpl;
import com.lx.competition.mvp.presenter.shop.ConfirmOrderPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.shop.ShopOrderAddressAdapter;
import com.lx.competition.ui.adapter.shop.ShopOrderNewAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.LxExpandView;
import com.lx.competition.widget.dialog.OrderExitDialog;
import com.lx.competition.widget.picker.PayPickerView;
import com.lx.competition.widget.score.LxScoreConvertLayout;
import com.lx.competition.widget.v3Dialog.LxScoreRuleDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the contract View, this activity receives every presenter result through the on...Callback
 * methods below; mAgencyPresenter, buildDialog, toast and Class_Name are inherited from
 * BaseLXActivity.
 */
@LxStatus(value = "确认订单")
public class ConfirmOrderActivity extends BaseLXActivity<ConfirmOrderPresenterImpl, ConfirmOrderModelImpl> implements ShopConfirmOrderContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.recycler_view_address)
    RecyclerView mRecyclerViewAddress;
    @BindView(R.id.list_view_order)
    LxExpandView mOrderListView;
    /**
     * Shows the goods subtotal only, without delivery cash or points deduction.
     */
    @BindView(R.id.txt_money)
    TextView mTxtMoney;
    /**
     * Shows the payable total: goods plus delivery cash minus the money value of the points used.
     */
    @BindView(R.id.txt_total_money)
    TextView mTxtTotalMoney;
    @BindView(R.id.rl_use_discount)
    RelativeLayout mRlUseDiscount;
    @BindView(R.id.view_line_score)
    View mViewLineScore;
    @BindView(R.id.layout_score_convert)
    LxScoreConvertLayout mLayoutScore;
    @BindView(R.id.rl_pay_method)
    RelativeLayout mRlPayMethod;
    @BindView(R.id.img_pay_icon)
    ImageView mImgPayIcon;
    /**
     * An empty text here counts as no pay method chosen when the order is submitted.
     */
    @BindView(R.id.txt_pay_name)
    TextView mTxtPayName;
    /**
     * Filled with the delivery cash once onGoodsCashCallback arrives.
     */
    @BindView(R.id.txt_translate_money)
    TextView mTxtTranslateMoney;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;


    /**
     * Maps a supplier key to the stock items chosen from that supplier; the money loops walk it in
     * mSupplyList order, so each key in mSupplyList needs an entry here or the inner loop
     * dereferences null.
     */
    private LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> mDataMap = new LinkedHashMap<>();
    /**
     * Supplier keys in display order; each one becomes an expanded group of the order list.
     */
    private ArrayList<String> mSupplyList = new ArrayList<>();
    /**
     * Holds at most one address, the one the order ships to; _submitOrder sends the id of its
     * first entry.
     */
    private List<AddressListEntity.ListBean> mAddressList;

    private ShopOrderAddressAdapter mAddressAdapter;
    private ShopOrderNewAdapter mOrderAdapter;


    /**
     * Keeps the chosen pay method; getPayId below zero is read as none chosen.
     */
    private PayPickerView mPayPickerView;
    private OrderExitDialog mOrderExitDialog;
    /**
     * Non-cancelable spinner shown from order submission until a pay outcome arrives.
     */
    private MaterialDialog mPayProgressDialog;

    /**
     * Sum of price times quantity over all chosen items, recomputed from zero on each calculation.
     */
    private double mGoodsMoney = 0;
    /**
     * Delivery cash from the server; stays 0 until onGoodsCashCallback sets it.
     */
    private double mTranslateMoney = 0;
    /**
     * Goods plus delivery minus points money, e.g. 100 + 10 - 5 = 105.
     */
    private double mTotalMoney = 0;
    /**
     * Money value of the points the user chose in the score layout.
     */
    private double mScoreMoney = 0;
    /**
     * Number of points chosen, sent with the order as the points deduction.
     */
    private double mScoreDiscount = 0;

    // 下单来源标识：商品详情直接购买，或门店购物车购买
    private String mAction = "";

    private double mTotalScore; // 用户总分值
    private double mNeedScore; // 订单所需分值

    int i = 1;

    /**
     * @param mDataMap   选中的商品信息
     * @param mSupplyList  商品供应商列表
     * @param mAction    选中的商品标识，直接购买，还是门店购物车购买
     * @param mTotalScore 用户总分值
     * @param mNeedScore  订单所需分值
     */
    public static void _start(Context mContext, final @NonNull LinkedMapIntent mDataMap
            , final @NonNull ArrayList<String> mSupplyList
            , final @NonNull String mAction, final double mTotalScore, final double mNeedScore) {
        // The Bundle keys written here must match exactly the keys onInitialized reads back; the
        // goods map travels wrapped in the Serializable LinkedMapIntent.
        final Intent mIntent = new Intent(mContext, ConfirmOrderActivity.class);
        final Bundle mBundler = new Bundle();
        mBundler.putSerializable("com.lx.competition.app.goods_chose_list", mDataMap);
        mBundler.putSerializable("com.lx.competition.app.goods_chose_supply_list", mSupplyList);
        mBundler.putString("com.lx.competition.app.order_pay", mAction);
        mBundler.putDouble("com.lx.competition.app.score_total", mTotalScore);
        mBundler.putDouble("com.lx.competition.app.score_need", mNeedScore);
        mIntent.putExtras(mBundler);
        mContext.startActivity(mIntent);
    }


    /**
     * The "what" code the Alipay worker thread uses when posting its result map to mHandler.
     */
    public static final int TAG_ALIPAY = 0x01;// 支付宝支付标识
    /**
     * Set from the submit result and the pay callbacks; an empty value means there is no order
     * detail screen to open.
     */
    private String mOrderNumber="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_ensure_order));
        if (intentData == null) return;
        // This local shadows the field until it is stored just below.
        final String mAction = intentData.getString("com.lx.competition.app.order_pay");
        if (TextUtils.isEmpty(mAction)) return;
        this.mAction = mAction;

        // Copies the entries into the activity's own map and list so that later clears and edits
        // happen here.
        final LinkedMapIntent mDataIntent = (LinkedMapIntent) intentData.getSerializable("com.lx.competition.app.goods_chose_list");
        if (mDataIntent != null) {
            mDataMap.clear();
            mDataMap.putAll(mDataIntent.getDataMap());
        }

        final ArrayList<String> mList = (ArrayList<String>) intentData.getSerializable("com.lx.competition.app.goods_chose_supply_list");
        if (mList != null) {
            mSupplyList.clear();
            mSupplyList.addAll(mList);
        }
        mTotalScore = intentData.getDouble("com.lx.competition.app.score_total");
        mNeedScore = intentData.getDouble("com.lx.competition.app.score_need");
        LogUtils.i("total score-->" + mTotalScore + "--need score-->" + mNeedScore);

        // Goods, suppliers and an action are all needed before any money is computed or views are
        // wired.
        if (mDataMap.isEmpty()) return;
        if (mSupplyList.isEmpty()) return;
        if (TextUtils.isEmpty(this.mAction)) return;

        // Runs before _scoreView, so the total handed to the score layout holds goods only, since
        // delivery and points money are still 0; for 2 items at 30 it receives 60.
        calculateMoney();

        _scoreView(mTotalMoney);

        mPayPickerView = new PayPickerView(this);
        // The picker keeps the chosen id for getPayId; this callback only mirrors the choice's
        // name and icon on screen.
        mPayPickerView.setIProxyShopPayChoseCallback(new IProxyShopPayChoseCallback() {
            @Override
            public void onCancel(View mView) {

            }

            @Override
            public void onPayEnsureCallback(View mView, PayEntity mPayEntity) {
                mTxtPayName.setText(mPayEntity.getName());
                mImgPayIcon.setImageResource(mPayEntity.getImgResId());
            }
        });
        // Each points change stores both the money and the points count and then recomputes, so
        // the total drops by mMoney, e.g. 60 + 8 - 5 = 63.
        mLayoutScore.setIProxyScoreChangeListener(new LxScoreConvertLayout.IProxyScoreChangeListener() {
            @Override
            public void onScoreRuleClick(View mView) {
                _showScoreRuleDialog();
            }

            @Override
            public void onScoreChangeListener(double mScore, double mMoney) {
                mScoreMoney = mMoney;
                mScoreDiscount = mScore; // 记录使用积分数额
                LogUtils.i("~~~~~~onScoreChanged--->" + mScore);
                calculateMoney();
            }
        });
        // Confirms leaving the unsubmitted order; only the exit choice finishes the activity.
        mOrderExitDialog = new OrderExitDialog(this).setIProxyOrderExitCallback(new IProxyOrderExitCallback() {
            @Override
            public void onExitListener(View mView) {
                finish();
            }

            @Override
            public void onCancel(View mView) {

            }
        });
        // Cannot be closed by back or an outside touch; it closes only through
        // dismissPayProgressDialog or the WeChat-missing branch.
        mPayProgressDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.hint_start_pay))
                .titleGravity(GravityEnum.CENTER)
                .titleColor(ContextCompat.getColor(this, R.color.tab_font_default_color))
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        // Address view setup.......
        mAddressList = new ArrayList<>();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewAddress.setLayoutManager(mLayoutManager);
        // The address list is refilled in place and every refill is followed by
        // notifyDataSetChanged.
        mAddressAdapter = new ShopOrderAddressAdapter(this, mAddressList);
        mRecyclerViewAddress.setAdapter(mAddressAdapter);
        // The update callback and an item click of type 0 both open ReceiveAddressActivity; the
        // picked address returns as a ShopAddUpdateEvent.
        mAddressAdapter.setIProxyShopOrderAddUpdateCallback(new IProxyShopOrderAddUpdateCallback() {
            @Override
            public void onShopOrderAddressUpdate(View mView) {
                ReceiveAddressActivity._start(ConfirmOrderActivity.this);
            }
        });
        mAddressAdapter.setOnOrderAddItemClickCallback(new OnOrderAddItemClickCallback() {
            @Override
            public void onItemClickListener(View mView, int mPosition, int mType) {
                switch (mType) {
                    case 0:
                        ReceiveAddressActivity._start(ConfirmOrderActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });


        // Order view setup.......
        mRecyclerViewAddress.setNestedScrollingEnabled(false);
        // Receives the same goods map, supplier order and action that the money calculation uses.
        mOrderAdapter = new ShopOrderNewAdapter(this, mDataMap, mSupplyList, this.mAction);
        mOrderListView.setGroupIndicator(null);
        // Returning true consumes group clicks, so the supplier groups stay expanded.
        mOrderListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        mOrderListView.setAdapter(mOrderAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mOrderListView.setNestedScrollingEnabled(false);
        }
        // Expands one group per supplier so all items show at once.
        for (int i = 0; i < mSupplyList.size(); i++) {
            mOrderListView.expandGroup(i);
        }
        // Query list data.......
        _loadDefaultAddress();
    }


    /**
     * 展开积分规则Dialog
     */
    private void _showScoreRuleDialog() {
        new LxScoreRuleDialog().show(getSupportFragmentManager(), "RuleDialog.");
    }

    /**
     * 显示积分兑换视图
     *
     * @param mTotalMoney 商品总金额
     */
    private void _scoreView(double mTotalMoney) {
        // A needed score of zero or less hides the points section and its divider; otherwise the
        // layout is refreshed with the total, the user's score and the needed score.
        if (mNeedScore <= 0) {
            mViewLineScore.setVisibility(View.GONE);
            mLayoutScore.setVisibility(View.GONE);
        } else {
            mViewLineScore.setVisibility(View.VISIBLE);
            mLayoutScore.setVisibility(View.VISIBLE);
            mLayoutScore.refresh(this, mTotalMoney, mTotalScore, mNeedScore);
        }
    }

    /**
     * 计算订单总价钱
     * 商品总价+运输费-积分抵扣金额
     */
    private void calculateMoney() {
        // The detail-page action counts each item's check number; the store-cart action and any
        // other action value count its goods number.
        if (TextUtils.equals(mAction, "com.lx.competition.app.from_detail_to_order_pay")) {
            calculateDetailMoney();
        } else if (TextUtils.equals(mAction, "com.lx.competition.app.from_shop_bus_to_order_pay")) {
            calculateShopBusMoney();
        } else {
            calculateShopBusMoney();
        }
    }

    /**
     * 计算商品总价钱：商品详情页面
     */
    private void calculateDetailMoney() {
        mGoodsMoney = 0;
        for (int i = 0; i < mSupplyList.size(); i++) {
            List<ShopGoodsEntity.StockListBean> mListBeans = mDataMap.get(mSupplyList.get(i));
            for (int j = 0; j < mListBeans.size(); j++) {
                final ShopGoodsEntity.StockListBean mStockListBean = mListBeans.get(j);
                // Quantity comes from the check number, e.g. price 25.5 with 2 checked adds 51.
                mGoodsMoney = mGoodsMoney + mStockListBean.getSell_price() * mStockListBean.getCheckNumber();
            }
        }
        // E.g. goods 51, delivery 8 and points money 10 give 49.
        mTotalMoney = mGoodsMoney + mTranslateMoney - mScoreMoney;

        mTxtMoney.setText(LXUtils.getMoneyFormat(this, mGoodsMoney, 0.0));
        mTxtTotalMoney.setText(LXUtils.getMoneyFormat(this, mTotalMoney, 0.0));
    }

    /**
     * 计算商品总价钱：门店购物车页面
     */
    private void calculateShopBusMoney() {
        mGoodsMoney = 0;
        for (int i = 0; i < mSupplyList.size(); i++) {
            List<ShopGoodsEntity.StockListBean> mListBeans = mDataMap.get(mSupplyList.get(i));
            for (int j = 0; j < mListBeans.size(); j++) {
                final ShopGoodsEntity.StockListBean mStockListBean = mListBeans.get(j);
                // Quantity comes from the goods number, e.g. price 12 with 3 in the cart adds 36.
                mGoodsMoney = mGoodsMoney + mStockListBean.getSell_price() * mStockListBean.getGoods_num();
            }
        }
        mTotalMoney = mGoodsMoney + mTranslateMoney - mScoreMoney;

        mTxtMoney.setText(LXUtils.getMoneyFormat(this, mGoodsMoney, 0.0));
        mTxtTotalMoney.setText(LXUtils.getMoneyFormat(this, mTotalMoney, 0.0));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * A click on img_status_icon reaches the default branch and does nothing.
     */
    @OnClick({R.id.rl_back, R.id.rl_pay_method, R.id.rl_submit_order, R.id.img_status_icon})
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.rl_back:
                // If setup stopped early there is no exit dialog and back finishes at once;
                // otherwise the dialog asks first.
                if (mOrderExitDialog == null) finish();
                else if (!mOrderExitDialog.isShowing()) mOrderExitDialog.show();
                break;
            case R.id.rl_pay_method:
                if (mPayPickerView != null && !mPayPickerView.isShowing()) mPayPickerView.show();
                break;
            case R.id.rl_submit_order:
                // Submission needs an address loaded into the list.
                if (mAddressAdapter == null || mAddressAdapter.isEmpty() || mAddressList.isEmpty()) {
                    showToast(getString(R.string.hint_chose_address_please));
                    return;
                }
                // Without a method, the first tap opens the picker and a tap while it is open
                // shows a hint.
                if (TextUtils.isEmpty(mTxtPayName.getText().toString()) || mPayPickerView.getPayId() < 0) {
                    if (!mPayPickerView.isShowing()) {
                        mPayPickerView.show();
                    } else {
                        showToast(getString(R.string.hint_chose_pay_method_please));
                    }
                    return;
                }
                if (mDataMap.isEmpty()) {
                    showToast(getString(R.string.hint_not_chose_goods));
                    return;
                }
                // WeChat is submitted only when the WeChat app is installed and supports the API,
                // and both failures show the same hint; Alipay is submitted directly, and any
                // other pay id does nothing.
                if (mPayPickerView.getPayId() == PayEntity.Platform.WeChat.mPayId) {
                    IWXAPI mIwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    mIwxapi.registerApp("YOUR_WECHAT_APP_ID");

                    if (!mIwxapi.isWXAppInstalled()) {
                        toast(getString(R.string.hint_no_install_wechat));
                    } else if (!mIwxapi.isWXAppSupportAPI()) {
                        toast(getString(R.string.hint_no_install_wechat));
                    } else {
                        _submitOrder();
                    }
                } else if (mPayPickerView.getPayId() == PayEntity.Platform.AliPay.mPayId) {
                    _submitOrder();
                }
                break;
            default:
                break;
        }
    }

    private void _loadDefaultAddress() {
        // The false argument to buildDialog is passed to every loading dialog in this class.
        mAgencyPresenter.queryAddressList(this, buildDialog(getString(R.string.hint_get_address), false));
    }

    private void _loadGoodsCash() {
        mAgencyPresenter.queryGoodsCash(this, buildDialog(getString(R.string.hint_query_goods_cash), false));
    }

    /**
     * 创建订单，提交并向服务器端提交本地数据信息，购买订单创建
     */
    private void _submitOrder() {
        MobclickAgent.onEvent(this, "submit_order");
        // Sends the first address id, the points count, the goods and the pay id; the pay id comes
        // back as mPayType in onSubmitOrderCallback.
        mAgencyPresenter.submitOrder(this
                , buildDialog(getString(R.string.hint_submit_order), false)
                , mAction
                , mAddressList.get(0).getId(), mScoreDiscount, mDataMap, mSupplyList, mPayPickerView.getPayId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open picker first, then an open exit dialog, and otherwise opens the exit
        // dialog; default handling happens only when setup left the exit dialog null.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mPayPickerView != null && mPayPickerView.isShowing()) {
                    mPayPickerView.dismiss();
                    return true;
                }
                if (mOrderExitDialog == null) return super.onKeyDown(keyCode, event);
                if (mOrderExitDialog.isShowing()) {
                    mOrderExitDialog.dismiss();
                    return true;
                }
                if (mOrderExitDialog != null) {
                    mOrderExitDialog.show();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    public String getOrderNumber() {
        return this.mOrderNumber;
    }

    public void setOrderNumber(String mNumber) {
        this.mOrderNumber = mNumber;
    }

    /*-----------------------------------------EventBus Subscribe------------------------------------------*/

    /**
     * 接收设置地址更新完成回调的数据
     *
     * @param mShopAddUpdateEvent Event接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeAddressInfoCallback(ShopAddUpdateEvent mShopAddUpdateEvent) {
        // Only an address update event carrying an address is accepted, and it replaces the single
        // address shown.
        if (mShopAddUpdateEvent == null) return;
        if (mShopAddUpdateEvent.getFilterCode() != EventAlias.CODE_SHOP_ADDRESS_UPDATE)
            return;
        if (mShopAddUpdateEvent.getListBean() == null) return;
        mAddressList.clear();
        mAddressList.add(mShopAddUpdateEvent.getListBean());
        mAddressAdapter.notifyDataSetChanged();
    }

    /* Address view callback............................. */

    @Override
    public void onAddressListCallback(BaseEntity<AddressListEntity> mBaseEntity) {
        // Each presenter callback first checks isFinishing so nothing is updated after the screen
        // closes.
        if (isFinishing()) return;
        if (mBaseEntity != null
                && mBaseEntity.getData() != null
                && mBaseEntity.getData().getList() != null) {
            // Only the first returned address is kept.
            if (!mBaseEntity.getData().getList().isEmpty()) {
                mAddressList.clear();
                mAddressList.add(mBaseEntity.getData().getList().get(0));
                mAddressAdapter.notifyDataSetChanged();
                _loadGoodsCash();
                return;
            }
        }
        // With no address the list is emptied, yet delivery cash is still loaded so the total can
        // show.
        mAddressList.clear();
        mAddressAdapter.notifyDataSetChanged();
        _loadGoodsCash();
    }

    @Override
    public void onAddressListErrorCallback(BaseEntity<AddressListEntity> mBaseEntity, int mCode) {
        if (isFinishing()) return;
        if (mBaseEntity != null) {
            // The hint appears only for a non-null reply with a positive code; in every case the
            // list is emptied and delivery cash is loaded.
            if (mCode > 0) {
                showToast(getString(R.string.hint_get_address_info_failed_chose_by_self));
            }
        }
        mAddressList.clear();
        mAddressAdapter.notifyDataSetChanged();
        _loadGoodsCash();
    }

    /* Order view callback...................................... */
    @Override
    public void onGoodsCashCallback(BaseEntity<GoodsCashEntity> mBaseEntity) {
        if (isFinishing()) return;
        if (mBaseEntity == null || mBaseEntity.getData() == null) return;
        final GoodsCashEntity goodsCashEntity = mBaseEntity.getData();
        // Delivery is stored before recomputing so the new total includes it; the UI work goes
        // through runOnUiThread.
        mTranslateMoney = goodsCashEntity.getDelivery_cash();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTxtTranslateMoney.setText(LXUtils.formatMoney(ConfirmOrderActivity.this, goodsCashEntity.getDelivery_cash()));
                //订单总价
                calculateMoney();
            }
        });
    }

    @Override
    public void onGoodsCashErrorCashBack(BaseEntity<GoodsCashEntity> mBaseEntity, int mCode) {
        if (isFinishing()) return;
        // The only button is retry and the dialog cannot be cancelled, so the user must retry
        // until delivery cash loads.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.hint_query_goods_cash_failed_and_retry_again))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                dialog.dismiss();
                                _loadGoodsCash();
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onSubmitOrderCallback(BaseEntity<OrderResultEntity> mBaseEntity, int mPayType) {
        if (isFinishing()) return;
        if (mBaseEntity == null || mBaseEntity.getData() == null) return;
        // The order number is stored first so the zero-price path and the later delayed order
        // detail launch can read it.
        setOrderNumber(mBaseEntity.getData().getOrder_num());
        // A price of zero or less skips payment and opens order detail, provided an order number
        // was returned.
        if (mBaseEntity.getData().getOrder_price() <= 0) { // 订单支付金额为0跳转子订单界面
            if (TextUtils.isEmpty(getOrderNumber())) return;
            OrderDetailActivity._start(this, getOrderNumber(),mAction);
            return;
        }
        if (!mPayProgressDialog.isShowing()) {
            mPayProgressDialog.setTitle(getString(R.string.hint_start_pay));
            mPayProgressDialog.show();
        }
        // The order number is passed as both arguments, and the pay id sent in _submitOrder picks
        // WeChat or Alipay.
        if (mPayType == PayEntity.Platform.WeChat.mPayId) {
            // 微信支付：开始支付
            mAgencyPresenter.startWeChatPayTask(this
                    , mBaseEntity.getData().getOrder_num()
                    , mBaseEntity.getData().getOrder_num());
        } else if (mPayType == PayEntity.Platform.AliPay.mPayId) {
            // 支付宝支付：开始支付
            mAgencyPresenter.startAliPayTask(this
                    , mBaseEntity.getData().getOrder_num()
                    , mBaseEntity.getData().getOrder_num());
        }
    }

    @Override
    public void onSubmitOrderErrorCallback(BaseEntity<OrderResultEntity> mBaseEntity, int mCode) {
        if (isFinishing()) return;
        // Clears any earlier number so a failed submit cannot open a stale order.
        setOrderNumber("");
        LogUtils.i("Submit order has failed.");
        new MaterialDialog.Builder(this)
                .content(getString(R.string.hint_submit_order_has_failed_and_try_again))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog mDialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                mDialog.dismiss();
                                _submitOrder();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface mDialog) {
                        mDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 微信支付
     *
     * @param mBaseEntity WeChat Pay Response Entity.
     */
    @Override
    public void onWeChatPayTaskCallback(BaseEntity<WeChatResponse> mBaseEntity, String mOrderNumber) {
        if (isFinishing()) return;
        // Missing pay data closes the progress dialog as failed, and order detail still opens
        // after the delay if a number is held.
        setOrderNumber(mOrderNumber);
        if (mBaseEntity == null || mBaseEntity.getData() == null || mBaseEntity.getData().getProperties() == null) {
            dismissPayProgressDialog(PayProgressEvent.PayResult.FAILED);
            return;
        }
        final WeChatResponse.PropertiesBean weChatEntity = mBaseEntity.getData().getProperties();
        IWXAPI mIwxapi = WXAPIFactory.createWXAPI(this, weChatEntity.getWx_appid());
        mIwxapi.registerApp(weChatEntity.getWx_appid());
        // If WeChat is missing or unsupported, control falls past the request to close the
        // progress dialog directly and show a hint, without the delayed order detail launch.
        if (!mIwxapi.isWXAppInstalled()) {

        } else if (mIwxapi.isWXAppSupportAPI()) {
            PayReq request = new PayReq();
            // After a request is sent the progress dialog stays up; a later PayProgressEvent is
            // what closes it.
            request.transaction = ConfirmOrderActivity.class.getSimpleName();
            request.appId = weChatEntity.getWx_appid();
            request.partnerId = weChatEntity.getWx_partnerid();
            request.prepayId = weChatEntity.getWx_prepay_id();
            // Every field except this fixed package value and the transaction tag comes from the
            // server's response.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = weChatEntity.getWx_nonce_str();
            request.timeStamp = weChatEntity.getWx_timestamp();
            request.sign = weChatEntity.getWx_sign();
            mIwxapi.sendReq(request);
            return;
        }
        if (mPayProgressDialog.isShowing()) mPayProgressDialog.dismiss();
        showToast(getString(R.string.hint_no_install_wechat));
    }

    @Override
    public void onWeChatPayTaskFailedCallback(BaseEntity<WeChatResponse> mBaseEntity, int mCode, String mOrderNumber) {
        if (isFinishing()) return;
        setOrderNumber(mOrderNumber);
        dismissPayProgressDialog(PayProgressEvent.PayResult.FAILED);
    }


    /**
     * 支付宝支付
     *
     * @param mBaseEntity AliPay Response Entity.
     */
    @Override
    public void onAliPayTaskCallback(BaseEntity<AlipayResponse> mBaseEntity, String mOrderNumber) {
        if (isFinishing()) return;
        setOrderNumber(mOrderNumber);
        if (mBaseEntity == null || mBaseEntity.getData() == null || mBaseEntity.getData().getProperties() == null) {
            dismissPayProgressDialog(PayProgressEvent.PayResult.FAILED);
            return;
        }
        // The server-built pay string is handed unchanged to the Alipay SDK.
        final String payInfo = mBaseEntity.getData().getProperties().getAlipay_body();

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map to mHandler under TAG_ALIPAY.
        final Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask mAlipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = mAlipay.payV2(payInfo, true);
                LogUtils.i("alipay params==>" + result);
                mHandler.obtainMessage(TAG_ALIPAY, result).sendToTarget();
            }
        };
        final Thread alipayThread = new Thread(alipayRunnable);
        alipayThread.start();
    }

    @Override
    public void onAliPayTaskFailedCallback(BaseEntity<AlipayResponse> mBaseEntity, int mCode, String mOrderNumber) {
        if (isFinishing()) return;
        setOrderNumber(mOrderNumber);
        dismissPayProgressDialog(PayProgressEvent.PayResult.FAILED);
    }

    /**
     * Only pay-progress events that carry a result are acted on; each becomes a progress dialog
     * close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePayTaskCallback(PayProgressEvent mEvent) {
        if (mEvent == null) return;
        if (mEvent.getFilterCode() != EventAlias.CODE_PAY_PROGRESS_STATUS)
            return;
        if (mEvent.getPayResult() == null) return;
        dismissPayProgressDialog(mEvent.getPayResult());
    }

    /**
     * Does nothing if the progress dialog is not showing; otherwise it shows the result text as
     * the title for 2000 ms, then closes it and opens order detail when a number is held, whatever
     * the result was.
     */
    final void dismissPayProgressDialog(final PayProgressEvent.PayResult mPayResult) {
        if (!mPayProgressDialog.isShowing()) return;
        mPayProgressDialog.setTitle(mPayResult.mDesc);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPayProgressDialog.isShowing()) {
                    mPayProgressDialog.dismiss();
                }
                if (TextUtils.isEmpty(getOrderNumber())) return;

                OrderDetailActivity._start(ConfirmOrderActivity.this, getOrderNumber(),mAction);
            }
        }, 2000);
    }

    /**
     * Runs on the main looper, so the Alipay thread's result is handled where views may be
     * touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results arriving after the screen closes are dropped.
            if (isFinishing()) return;
            switch (msg.what) {
                case TAG_ALIPAY:// 支付宝支付
                    final PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    final String resultInfo = payResult.getResult();
                    final String resultStatus = payResult.getResultStatus();
                    LogUtils.i("---->" + resultInfo + "--->" + resultStatus);

                    // Status 9000 is treated as success and logs a pay_success analytics event
                    // tagged Alipay, 6001 is treated as cancel, and any other status as failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Map<String, String> mEventMap = new HashMap<>();
                        mEventMap.put("Pay_Method", "Alipay");
                        MobclickAgent.onEvent(ConfirmOrderActivity.this, "pay_success", mEventMap);

                        dismissPayProgressDialog(PayProgressEvent.PayResult.SUCCESS);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        dismissPayProgressDialog(PayProgressEvent.PayResult.CANCEL);
                    } else {
                        dismissPayProgressDialog(PayProgressEvent.PayResult.FAILED);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showToast(String mText) {
        // Contract toasts go through the inherited toast helper.
        toast(mText);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so analytics records time spent on this screen.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
