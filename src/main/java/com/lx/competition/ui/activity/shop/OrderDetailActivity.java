/*
 * Displays one shop order, fetched by order number through the presenter, and turns its status
 * code into bottom-bar actions: cancel and pay, buy again, view logistics and confirm receipt, or
 * delete. Launch extras carry the order number and an action string. onInitialized stores both,
 * builds the payment progress dialog and requests the order, and the detail callback feeds
 * refreshInfo. A payment goes through the presenter to a WeChat or Alipay task; the Alipay SDK
 * runs on a worker thread and posts its result map to mHandler, and DetailPayProgressEvent results
 * carrying this screen's filter code arrive over the event bus. Each of these paths ends in
 * dismissPayProgressDialog, which retitles the dialog, closes it two seconds later and reloads the
 * order after a success, while the action string decides whether leaving returns to
 * ShopDetailActivity or just finishes.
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
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.order.OrderOperateEvent;
import com.lx.competition.core.event.pay.DetailPayProgressEvent;
import com.lx.competition.entity.LinkedMapIntent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.OrderDetailEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.PayResult;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.mvp.contract.order.OrderDetailContract;
import com.lx.competition.mvp.model.order.OrderDetailModelImpl;
import com.lx.competition.mvp.presenter.order.OrderDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.order.OrderDetailNewAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.LxExpandView;
import com.lx.competition.widget.ScaleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:
 *      订单详情页.
 *      <ul>
 *          <li>展示此时此刻订单的真实数据.</li>
 *          <li>根据不同的状态提供不同的操作选项.</li>
 *          <li>进入后根据{@link #mOrderNumber}发起请求数据.</li>
 *          <ul>
 *              <li>在获取信息的时候判断其订单的状态.</li>
 *          </ul>
 *      </ul>
 */
@LxStatus("订单详情.")
public class OrderDetailActivity extends BaseLXActivity<OrderDetailPresenterImpl, OrderDetailModelImpl> implements OrderDetailContract.View {

    /**
     * 支付宝支付结果的消息标识.
     */
    public static final int TAG_ALIPAY = 1;
    /**
     * The fields below are Butter Knife bindings to views in the layout returned by getLayoutId,
     * and onInitialized and the callbacks use them directly.
     */
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.img_title_right)
    ImageView mImgTitleRight;
    /**
     * Lists the goods with one group per key of goods_list; refreshInfo expands every group and
     * swallows group clicks so none can collapse.
     */
    @BindView(R.id.list_view_order)
    LxExpandView mLxExpandView;
    @BindView(R.id.img_address_icon)
    ImageView  mImgAddressIcon;
    @BindView(R.id.txt_receiver_name)
    TextView   mTxtReceiverName;
    @BindView(R.id.txt_phone_number)
    TextView   mTxtPhoneNumber;
    @BindView(R.id.txt_address)
    TextView   mTxtAddress;
    @BindView(R.id.txt_order_number)
    TextView   mTxtOrderNumber;
    @BindView(R.id.txt_order_time)
    TextView   mTxtOrderTime;
    @BindView(R.id.txt_pay_method)
    TextView   mTxtPayMethod;
    @BindView(R.id.txt_fapiao_info)
    TextView   mTxtFapiaoInfo;
    @BindView(R.id.txt_money)
    TextView   mTxtMoney;
    @BindView(R.id.txt_transport_money)
    TextView   mTxtTransportMoney;
    @BindView(R.id.txt_total_money)
    TextView   mTxtTotalMoney;
    @BindView(R.id.img_status)
    ImageView  mImgStatus;
    @BindView(R.id.txt_status)
    TextView   mTxtStatus;
    /**
     * The logistics card is hidden by statuses 1, 2, 4 and 5; for status 3 only
     * onTransportDetailCallback and its error callback set its visibility.
     */
    @BindView(R.id.view_info)
    CardView   mViewInfo;
    @BindView(R.id.txt_transport_info)
    TextView   mTxtTransportInfo;
    @BindView(R.id.txt_transport_desc)
    TextView   mTxtTransportDesc;
    @BindView(R.id.txt_transport_time)
    TextView   mTxtTransportTime;
    // 底部操作栏.
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.txt_bottom_left)
    TextView     mTxtBottomLeft;
    /**
     * The left button is a ScaleLayout, so its clicks are wired through
     * setProxyScaleLayoutCallback rather than an OnClickListener.
     */
    @BindView(R.id.layout_bottom_left)
    ScaleLayout  mLayoutBottomLeft;
    @BindView(R.id.txt_bottom_right)
    TextView     mTxtBottomRight;
    /**
     * The right button takes a plain OnClickListener, which each refreshInfo branch replaces.
     */
    @BindView(R.id.rl_bottom_right)
    RelativeLayout mLayoutBottomRight;
    /**
     * This hint row is made visible only for status 2; the other statuses hide it.
     */
    @BindView(R.id.rl_bottom_hint)
    RelativeLayout mRlBottomHint;

    /**
     * 跳转页面.
     * to {@link OrderDetailActivity}
     * @param context 上下文环境.
     * @param action 跳转Action
     * @param orderNumber 订单Id.
     */
    public static void _start(Context context, String orderNumber, String action){
        Intent      intent      = new Intent(context, OrderDetailActivity.class);
        // Both values go into one Bundle under the keys onInitialized reads back; a null action is
        // later treated the same as an empty one.
        Bundle      bundle      = new Bundle();
        bundle.putString("com.lx.competition.app.order_pay", action);
        bundle.putString("com.lx.competition.app.order_detail_id", orderNumber);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 订单编号.
    private String mOrderNumber;
    /**
     * Defaults to an empty string so doByExit never compares against null; if the launch action is
     * empty, onInitialized returns before building the dialog or loading data.
     */
    private String mAction = "";
    /**
     * 处理支付结果的Handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The Alipay UI can return after the user has already left, so results for a finishing
            // activity are dropped.
            if (isFinishing()) {
                return;
            }
            switch (msg.what){
                case TAG_ALIPAY:
                    // msg.obj is the Map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功.
                    LogUtils.i("---->" + result + "--->" + resultStatus);
                    // Traced outcomes: "9000" gives SUCCESS, "6001" gives CANCEL, and any other
                    // value, including a null status, gives FAILED. TextUtils.equals is null-safe.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Map<String, String> map = new HashMap<>(1);
                        map.put("Pay_Method", "Alipay");
                        // The pay_success analytics event is recorded only on this branch, tagged
                        // with the payment method.
                        MobclickAgent.onEvent(OrderDetailActivity.this, "pay_success", map);
                        dismissPayProgressDialog(DetailPayProgressEvent.PayResult.SUCCESS);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        dismissPayProgressDialog(DetailPayProgressEvent.PayResult.CANCEL);
                    } else {
                        // 该笔订单支付失败.
                        dismissPayProgressDialog(DetailPayProgressEvent.PayResult.FAILED);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Built only when both the order number and the action are non-empty. It is indeterminate and
     * not cancellable, so it stays up until dismissPayProgressDialog closes it.
     */
    private MaterialDialog mPayProgressDialog;

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle initialBundle) {
        // The title is set before the bundle checks, so it appears even when the extras are
        // missing.
        mTxtTitle.setText(getString(R.string.txt_order_detail));
        if (initialBundle == null){
            return;
        }
        // Empty extras leave the defaults in place: mOrderNumber stays null and mAction stays "".
        String orderNumberOut = initialBundle.getString("com.lx.competition.app.order_detail_id");
        if (!TextUtils.isEmpty(orderNumberOut)) {
            mOrderNumber = orderNumberOut;
        }
        String action = initialBundle.getString("com.lx.competition.app.order_pay");
        if (!TextUtils.isEmpty(action)) {
            mAction = action;
        }
        // Both an order number and an action are required; if either is missing, no dialog is
        // built and no request is made.
        if (TextUtils.isEmpty(mOrderNumber)) {
            return;
        }
        if (TextUtils.isEmpty(mAction)) {
            return;
        }
        // With cancelable and canceledOnTouchOutside both false, the user cannot dismiss the
        // dialog while a payment is in flight.
        mPayProgressDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.hint_start_pay))
                .titleGravity(GravityEnum.CENTER)
                .titleColor(ContextCompat.getColor(this, R.color.tab_font_default_color))
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        // setNestedScrollingEnabled exists only from API 21, so older devices skip it; turning it
        // off keeps the list from claiming nested scroll gestures.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Do nothing.
        } else {
            mLxExpandView.setNestedScrollingEnabled(false);
        }
        // Loading comes last, so the pay dialog already exists before any pay button can be wired.
        _loadData();
    }

    private void showPayProgressDialog(){
        // A second tap while paying does nothing. Otherwise the title is reset, because
        // dismissPayProgressDialog replaced it with the last result text.
        if (mPayProgressDialog.isShowing()){
            return;
        }
        mPayProgressDialog.setTitle(getString(R.string.hint_start_pay));
        mPayProgressDialog.show();
    }

    /**
     * 初始化数据.
     */
    private void _loadData(){
        // The presenter answers with onOrderDetailCallback or onOrderDetailErrorCallback. This
        // runs at start, on retry, after cancel or confirm operations, and after a successful
        // payment.
        mAgencyPresenter.queryOrderDetail(OrderDetailActivity.this, buildDialog(getString(R.string.hint_get_order_info), false), mOrderNumber);
    }

    /**
     * 发起支付请求
     * @param payType 支付方式
     * @param orderNumber 订单Id
     */
    private void _toStartPay(int payType, String orderNumber){
        // payType 1 starts WeChat and every other value starts Alipay, so a pay_type of 3 traced
        // from refreshInfo would also take the Alipay task.
        MobclickAgent.onEvent(OrderDetailActivity.this, "submit_order");
        // The dialog is shown before the request, so it covers the network step as well as the SDK
        // step.
        showPayProgressDialog();
        if (payType == 1){
            mAgencyPresenter.startWeChatPayTask(this, orderNumber);
        }else{
            mAgencyPresenter.startAliPayTask(this, orderNumber);
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
        /* Do Nothing. */
    }

    @Override
    public void onOrderDetailCallback(OrderDetailEntity entity) {
        // A response may arrive after the screen has begun finishing, and updating views then is
        // skipped.
        if (isFinishing()) {
            return;
        }
        refreshInfo(entity);
    }

    @Override
    public void onOrderDetailErrorCallback(BaseEntity<OrderDetailEntity> entity, int errCode) {
        if (isFinishing()){
            return;
        }
        // onAny ignores every button except POSITIVE, which dismisses the dialog and requests the
        // order again; cancelListener finishes the screen if the dialog is cancelled.
        new MaterialDialog.Builder(OrderDetailActivity.this)
                .content(getString(R.string.hint_get_order_info_failed_and_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which != DialogAction.POSITIVE){
                            return;
                        }
                        dialog.dismiss();
                        _loadData();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onOrderOperateCallback(BaseEntity<String> entity, int operateType) {
        if (isFinishing()){
            return;
        }
        // Type 1 maps to the cancelled message, 2 to the confirmed message, and any other value to
        // the deleted message.
        String desc;
        if (operateType == 1){
            desc = getString(R.string.hint_order_has_cancel);
        } else if (operateType == 2){
            desc = getString(R.string.hint_order_has_ensure);
        } else {
            desc = getString(R.string.hint_order_has_delete);
        }
        showToast(desc);
        // Only type 3 leaves the screen. Otherwise the order is reloaded, so after a cancel (type
        // 1) refreshInfo redraws with the new status.
        if (operateType == 3) {
            doByExit();
        } else {
            _loadData();
        }
    }

    @Override
    public void onOrderOperateErrorCallback(BaseEntity<String> entity, int errCode, int operateType) {
        if (isFinishing()){
            return;
        }
        // Stays silent when there is no server message or the type is not positive; otherwise the
        // server's data string is shown as the toast.
        if (entity == null || entity.getData() == null || operateType <= 0){
            return;
        }
        showToast(entity.getData());
    }

    @Override
    public void onWeChatPayTaskCallback(BaseEntity<WeChatResponse> entity, String orderNumber) {
        if (isFinishing()){
            return;
        }
        // An incomplete prepay response is treated as a failed payment, so the progress dialog
        // is closed.
        if (entity == null || entity.getData() == null || entity.getData().getProperties() == null){
            dismissPayProgressDialog(DetailPayProgressEvent.PayResult.FAILED);
            return;
        }
        WeChatResponse.PropertiesBean propertiesBean = entity.getData().getProperties();
        // The API is created and registered with the app id from the server before sendReq, and
        // every PayReq field except the fixed packageValue comes from the prepay response.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, propertiesBean.getWx_appid());
        msgApi.registerApp(propertiesBean.getWx_appid());
        PayReq request = new PayReq();
        request.appId = propertiesBean.getWx_appid();
        request.partnerId = propertiesBean.getWx_partnerid();
        request.prepayId = propertiesBean.getWx_prepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = propertiesBean.getWx_nonce_str();
        request.timeStamp = propertiesBean.getWx_timestamp();
        request.sign = propertiesBean.getWx_sign();
        // Nothing here closes the progress dialog once the request is sent; it stays until a
        // DetailPayProgressEvent with this screen's filter code, or another dismiss call, arrives.
        msgApi.sendReq(request);
    }

    @Override
    public void onWeChatPayTaskFailedCallback(BaseEntity<WeChatResponse> entity, int errCode) {
        if (isFinishing()){
            return;
        }
        dismissPayProgressDialog(DetailPayProgressEvent.PayResult.FAILED);
    }

    @Override
    public void onAliPayTaskCallback(BaseEntity<AlipayResponse> entity, String orderNumber) {
        if (isFinishing()){
            return;
        }
        // An incomplete response is handled the same way as in the WeChat path: it counts as
        // FAILED and no SDK call is made.
        if (entity == null || entity.getData() == null || entity.getData().getProperties() == null){
            dismissPayProgressDialog(DetailPayProgressEvent.PayResult.FAILED);
            return;
        }
        // Held in a final local so the worker runnable can read it.
        final String payInfo = entity.getData().getProperties().getAlipay_body();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread
                // rather than the UI thread; true asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(payInfo,true);
                LogUtils.i("alipay params==>" + result);

                // The result map travels to mHandler under TAG_ALIPAY, so parsing and the dialog
                // update happen on the main thread.
                Message msg = new Message();
                msg.what = TAG_ALIPAY;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onAliPayTaskFailedCallback(BaseEntity<AlipayResponse> entity, int errCode) {
        if (isFinishing()){
            return;
        }
        dismissPayProgressDialog(DetailPayProgressEvent.PayResult.FAILED);
    }

    @Override
    public void onTransportDetailCallback(TransportEntity entity) {
        if (isFinishing()){
            return;
        }
        // A missing entity or trace list hides the logistics card.
        if (entity == null || entity.getTrace() == null) {
            mViewInfo.setVisibility(View.GONE);
            return;
        }
        // The trace list is copied, then reversed. For example, server traces [A, B, C] become [C,
        // B, A], and C is displayed.
        if (!entity.getTrace().isEmpty()) {
            mViewInfo.setVisibility(View.VISIBLE);
            List<TransportEntity.TraceBean> traces = new ArrayList<>();
            traces.addAll(entity.getTrace());
            // 倒转数据.
            Collections.reverse(traces);
            // With a single trace the card turns visible, but its texts are not written here.
            if (traces.size() <= 1) {
                return;
            }
            refreshTransportInfo(traces.get(0));
            return;
        }
        mViewInfo.setVisibility(View.GONE);
    }

    @Override
    public void onTransportDetailErrorCallback(BaseEntity<TransportEntity> entity, int errCode) {
        mViewInfo.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        doByExit();
    }

    private void doByExit(){
        // When opened with this action, CLEAR_TOP with SINGLE_TOP brings an existing
        // ShopDetailActivity in the task back to the front, removing the activities above it, this
        // one included. Any other action simply finishes.
        if (TextUtils.equals(mAction, "com.lx.competition.app.from_detail_to_order_pay")){
            Intent intent = new Intent(OrderDetailActivity.this, ShopDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * 再次购买, 跳转至订单确认.
     */
    private void doByRetry(LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> entities, String shopName, double needScore, double myScore) {
        // Rebuilds the groups as ArrayLists while keeping the LinkedHashMap key order; data
        // collects the same keys in that order for ConfirmOrderActivity.
        LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> map      = new LinkedHashMap<>();
        ArrayList<String> data = new ArrayList<>();
        for (String key : entities.keySet()){
            data.add(key);
            ArrayList<ShopGoodsEntity.StockListBean> list = new ArrayList<>();
            List<ShopGoodsEntity.StockListBean> models = entities.get(key);
            for (int i = 0; i< models.size(); i++){
                ShopGoodsEntity.StockListBean model = models.get(i);
                // Each stock item in the order entity is stamped with the shop name in place. Null
                // entries are still added to the list but not stamped.
                if (model != null){
                    model.setShop_name(shopName);
                }
                list.add(model);
            }
            map.put(key, list);
        }
        // Callers pass user_scores as needScore and can_stand_scores as myScore.
        ConfirmOrderActivity._start(OrderDetailActivity.this, new LinkedMapIntent(map), data, "com.lx.competition.app_to_buy_retry_from_detail", needScore, myScore);
    }

    private void refreshInfo(final OrderDetailEntity entity){
        if (entity == null){
            return;
        }
        LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> goodsList = entity.getGoods_list();
        String shopName = entity.getShop_name();
        // A new adapter is built on every refresh and replaces the previous one.
        final OrderDetailNewAdapter adapter = new OrderDetailNewAdapter(OrderDetailActivity.this, goodsList, shopName);
        mLxExpandView.setGroupIndicator(null);
        // Returning true consumes the click, so the expandGroup calls below decide what stays
        // open.
        mLxExpandView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        mLxExpandView.setAdapter(adapter);
        // The group count comes from goods_list size, so each group is expanded.
        for (int index = 0; index < entity.getGoods_list().size(); index ++){
            mLxExpandView.expandGroup(index);
        }
        // Each branch sets only some views, and any view a branch leaves alone keeps its state
        // from the layout or from an earlier refresh. Status codes outside 1 to 5 change nothing
        // here.
        switch (entity.getOrder_status()){
            case 1:
                // 待支付
                mViewInfo.setVisibility(View.GONE);
                mRlBottomHint.setVisibility(View.GONE);
                mImgStatus.setBackgroundResource(R.drawable.ic_wait_send);
                mTxtStatus.setText(getString(R.string.txt_wait_pay_order));
                mLayoutBottom.setVisibility(View.VISIBLE);
                mTxtBottomLeft.setText(getString(R.string.txt_cancel_order));
                mLayoutBottomLeft.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View widget) {
                        // 取消订单.
                        mAgencyPresenter.operateOrder(OrderDetailActivity.this, buildDialog(getString(R.string.hint_submit), false), OrderOperateEvent.Operate.CANCEL.type, entity.getOrder_num());
                    }
                });
                // If pay_status is not 1, the right button is hidden while the cancel button
                // stays.
                if (entity.getPay_status() == 1) {
                    // 支付未完成.
                    mTxtBottomRight.setText(getString(R.string.txt_to_pay));
                    mLayoutBottomRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 发起支付.
                            MobclickAgent.onEvent(OrderDetailActivity.this, "buy_immediate");
                            // The stored pay type picks WeChat or Alipay in _toStartPay.
                            _toStartPay(entity.getPay_type(), entity.getOrder_num());
                        }
                    });
                } else {
                    // 其他(支付完成).
                    mLayoutBottomRight.setVisibility(View.GONE);
                }
                break;
            case 2:
                // 待发货.
                mImgStatus.setBackgroundResource(R.drawable.ic_wait_send);
                mTxtStatus.setText(getString(R.string.txt_wait_send_order));
                mViewInfo.setVisibility(View.GONE);
                mRlBottomHint.setVisibility(View.VISIBLE);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mLayoutBottomLeft.setVisibility(View.GONE);
                mLayoutBottomRight.setVisibility(View.VISIBLE);
                mTxtBottomRight.setText(getString(R.string.txt_buy_again));
                mLayoutBottomRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 再次购买.(跳转订单确认。)
                        doByRetry(entity.getGoods_list(), entity.getShop_name(), entity.getUser_scores(),  entity.getCan_stand_scores());
                    }
                });
                break;
            case 3:
                // 待收货.
                mImgStatus.setBackgroundResource(R.drawable.ic_wait_send);
                mTxtStatus.setText(getString(R.string.txt_wait_receive_order));
                mLayoutBottom.setVisibility(View.VISIBLE);
                // 查询物流.
                mAgencyPresenter.queryTransportDetail(OrderDetailActivity.this, entity.getOrder_num());
                mRlBottomHint.setVisibility(View.GONE);
                mTxtBottomLeft.setText(getString(R.string.txt_see_logistic));
                mLayoutBottomLeft.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {// 查看物流.
                    @Override
                    public void onLayoutClickListener(View widget) {
                        TransportActivity._start(mContext, entity.getOrder_num());
                    }
                });
                mTxtBottomRight.setText(getString(R.string.txt_ensure_receipt));
                mLayoutBottomRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确认收货.
                        mAgencyPresenter.operateOrder(OrderDetailActivity.this, buildDialog(getString(R.string.hint_submit), false), OrderOperateEvent.Operate.ENSURE.type, entity.getOrder_num());
                    }
                });
                break;
            case 4:
                // 兑换成功.
                mImgStatus.setBackgroundResource(R.drawable.ic_order_complete);
                mTxtStatus.setText(getString(R.string.txt_exchange_success));
                mLayoutBottom.setVisibility(View.VISIBLE);
                mViewInfo.setVisibility(View.GONE);
                mRlBottomHint.setVisibility(View.GONE);
                mTxtBottomLeft.setText(getString(R.string.txt_see_logistic));
                mLayoutBottomLeft.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {// 查看物流.
                    @Override
                    public void onLayoutClickListener(View widget) {
                        // Completed orders also offer the logistics screen, keyed by the order
                        // number.
                        TransportActivity._start(mContext, entity.getOrder_num());
                    }
                });
                mTxtBottomRight.setText(getString(R.string.txt_buy_again));
                mLayoutBottomRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 再次购买.
                        doByRetry(entity.getGoods_list(), entity.getShop_name(), entity.getUser_scores(),  entity.getCan_stand_scores());
                    }
                });
                break;
            case 5:
                // 已取消.
                mImgStatus.setBackgroundResource(R.drawable.ic_order_cancel);
                mTxtStatus.setText(getString(R.string.txt_has_cancel_order));
                mViewInfo.setVisibility(View.GONE);
                mRlBottomHint.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.VISIBLE);
                mLayoutBottomLeft.setVisibility(View.VISIBLE);
                mTxtBottomLeft.setText(getString(R.string.txt_del_order));
                mLayoutBottomLeft.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View widget) {
                        // 删除.
                        mAgencyPresenter.operateOrder(OrderDetailActivity.this, buildDialog(getString(R.string.hint_submit), false), OrderOperateEvent.Operate.DELETE.type, entity.getOrder_num());
                    }
                });
                mTxtBottomRight.setText(getString(R.string.txt_buy_again));
                mLayoutBottomRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 再买一单.
                        doByRetry(entity.getGoods_list(), entity.getShop_name(), entity.getUser_scores(),  entity.getCan_stand_scores());
                    }
                });
                break;
            default:
                break;
        }

        OrderDetailEntity.AddressBean addressBean = entity.getAddress();
        if (addressBean != null){
            // default_flag 1 selects ic_location_new; any other value selects ic_address_default.
            mImgAddressIcon.setImageResource(addressBean.getDefault_flag() == 1 ? R.drawable.ic_location_new : R.drawable.ic_address_default );
            mTxtReceiverName.setText(addressBean.getUser_name());
            mTxtPhoneNumber.setText(addressBean.getMobile());
            // The parts are joined with no separator, in the order province, city, area, detail.
            mTxtAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getDetail_addr());
        }
        mTxtOrderNumber.setText(entity.getOrder_num());
        mTxtOrderTime.setText(entity.getCreate_time());
        // Pay type 1 is shown as WeChat, 2 as Alipay, 3 as net bank, and any other value as the
        // fallback label.
        mTxtPayMethod.setText(entity.getPay_type() == 1 ? getString(R.string.txt_wechat_pay) : entity.getPay_type() == 2 ? getString(R.string.txt_alipay_pay) : entity.getPay_type() == 3 ? getString(R.string.txt_net_bank_pay) : getString(R.string.txt_huodaofukuan));
        // Goods total, delivery cash and real price are each passed through LXUtils.formatMoney.
        mTxtMoney.setText(LXUtils.formatMoney(OrderDetailActivity.this, Double.valueOf(entity.getGoods_total_price())));
        mTxtTransportMoney.setText(LXUtils.formatMoney(OrderDetailActivity.this, Double.valueOf(entity.getDelivery_cash())));
        mTxtTotalMoney.setText(LXUtils.formatMoney(OrderDetailActivity.this, Double.valueOf(entity.getReal_price())));
    }

    private void refreshTransportInfo(final TransportEntity.TraceBean bean){
        // Shows the trace that onTransportDetailCallback picked after reversing the list.
        mTxtTransportTime.setText(bean.getAcceptTime());
        mTxtTransportDesc.setText(bean.getAcceptStation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same Class_Name for page
        // analytics.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePayTaskCallback(DetailPayProgressEvent event){
        if (event == null){
            return;
        }
        // Only events carrying this screen's filter code are handled, so payment results meant for
        // other screens are ignored; ThreadMode.MAIN delivers them on the UI thread.
        if (event.getFilterCode() != EventAlias.CODE_PAY_BY_ORDER_DETAIL){
            return;
        }
        if (event.getPayResult() == null){
            return;
        }
        dismissPayProgressDialog(event.getPayResult());
    }

    final void dismissPayProgressDialog(final DetailPayProgressEvent.PayResult payResult){
        // Returns early when the dialog is not showing, for example when a result arrives after
        // the delayed dismissal has already run.
        if (!mPayProgressDialog.isShowing()){
            return;
        }
        // The result text stays as the title for 2000 ms before closing. For example, CANCEL shows
        // its text and closes with no reload, while SUCCESS closes and then calls _loadData so the
        // page shows the paid status.
        mPayProgressDialog.setTitle(payResult.mDesc);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPayProgressDialog.isShowing()){
                    mPayProgressDialog.dismiss();
                }
                if (payResult != DetailPayProgressEvent.PayResult.SUCCESS){
                    return;
                }
                _loadData();
            }
        }, 2000L);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key-down is consumed here and sent to doByExit, giving the same exit as the
        // toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            doByExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
