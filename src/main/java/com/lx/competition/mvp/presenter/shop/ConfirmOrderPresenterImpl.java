/*
 * Connects the confirm-order screen to its model. Each public method builds a request from
 * mModelMeta, moves it through RxSchedulers.io_main(), subscribes a matching inner subscriber and
 * hands that subscriber to mRxManager. The subscribers route each outcome back to mViewMeta on one
 * of three paths: a success entity, a failure entity tagged CODE_REQUEST_FAILED, or an error with
 * a null entity tagged CODE_REQUEST_ERROR. The address, cash and order requests show a progress
 * dialog, while the two payment tasks run without one.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.GoodsCashEntity;
import com.lx.competition.entity.order.OrderResultEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.ShopConfirmOrderContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * @描述: 确认订单Presenter实现
 */
public class ConfirmOrderPresenterImpl extends ShopConfirmOrderContract.Presenter {
    /**
     * The token is fetched from LXApplication on every call and is not stored in the presenter.
     * subscribeWith returns the subscriber it was given, so mRxManager receives the
     * AddressListSubscriber instance itself.
     */
    @Override
    public void queryAddressList(Context context, MaterialDialog progressDialog) {
        /*收货地址列表*/

        mRxManager.add(mModelMeta.queryAddressList(LXApplication.getInstance().getToken()).compose(RxSchedulers.io_main())//完成了对线程以及流形的处理
                .subscribeWith(new AddressListSubscriber(context, true, progressDialog)));
    }

    /**
     * Unlike the other requests, this one sends no token to the model.
     */
    @Override
    public void queryGoodsCash(Context context, MaterialDialog progressDialog) {
        /*商品现金*/

        mRxManager.add(mModelMeta.queryGoodsCash().compose(RxSchedulers.io_main())
                .subscribeWith(new GoodsCashSubscriber(context, true, progressDialog)));
    }

    /**
     * Every argument goes to the model unchanged, with the token from LXApplication added. payType
     * is also captured by the subscriber so it can be returned with the success result.
     */
    @Override
    public void submitOrder(Context context, MaterialDialog progressDialog, String stock_ids, int address_id, double real_score, LinkedHashMap<String,
            ArrayList<ShopGoodsEntity.StockListBean>> dataMap, ArrayList<String> lx_remarks, int payType) {
        /*提交订单*/

        mRxManager.add(mModelMeta.submitOrder(stock_ids, address_id, LXApplication.getInstance().getToken(), real_score, dataMap, lx_remarks,
                payType).compose(RxSchedulers.io_main())

                .subscribeWith(new SubmitOrderSubscriber(context, true, progressDialog, payType)));
    }

    /**
     * The literal "app" is sent as the third model argument, as in startAliPayTask. No progress
     * dialog is passed. Both ids go to the subscriber: out_trade_no is used on success and
     * orderNumber on failure.
     */
    @Override
    public void startWeChatPayTask(Context context, String out_trade_no, String orderNumber) {
        /*微信支付task*/

        mRxManager.add(mModelMeta.startWeChatPayTask(LXApplication.getInstance().getToken(), out_trade_no,
                "app").compose(RxSchedulers.io_main())

                .subscribeWith(new WeChatPaySubscriber(context, true, out_trade_no, orderNumber)));
    }

    /**
     * Mirrors startWeChatPayTask with the Alipay model call and AliPaySubscriber, and splits the
     * two ids between the callbacks the same way.
     */
    @Override
    public void startAliPayTask(Context context, String out_trade_no, String orderNumber) {
        /*支付宝支付task*/

        mRxManager.add(mModelMeta.startAliPayTask(LXApplication.getInstance().getToken(), out_trade_no,
                "app").compose(RxSchedulers.io_main())

                .subscribeWith(new AliPaySubscriber(context, true, out_trade_no, orderNumber)));
    }

    // Failure code 1: request answered but unsuccessful; -1: request failed
    private class AddressListSubscriber extends LxBaseProgressSubscriber<AddressListEntity> {
        /**
         * showErrorMsg and the dialog go straight to LxBaseProgressSubscriber; every caller in
         * this file passes true.
         */
        AddressListSubscriber(Context context, boolean showErrorMsg, MaterialDialog progressDialog) {
            super(context, showErrorMsg, progressDialog);
        }

        @Override
        public void _handleSuccess(BaseEntity<AddressListEntity> baseEntity) {

            mViewMeta.onAddressListCallback(baseEntity);
        }

        @Override
        public void _handleFailure(BaseEntity<AddressListEntity> baseEntity) {

            // The server's entity is forwarded, so the view can read what the unsuccessful
            // response carried.
            mViewMeta.onAddressListErrorCallback(baseEntity, CODE_REQUEST_FAILED);
        }

        @Override
        public void _handleError(LxException lxException) {
            // Calling super first keeps the base class's error handling before the view is told;
            // removing it would skip that handling.
            super._handleError(lxException);

            // No response entity exists when the request itself errors, so null is sent and the
            // view must check for it.
            mViewMeta.onAddressListErrorCallback(null, CODE_REQUEST_ERROR);
        }
    }

    /**
     * Uses the same three-path routing as AddressListSubscriber for the goods cash entity; its
     * error callback is onGoodsCashErrorCashBack.
     */
    private class GoodsCashSubscriber extends LxBaseProgressSubscriber<GoodsCashEntity> {
        GoodsCashSubscriber(Context context, boolean showErrorMsg, MaterialDialog progressDialog) {
            super(context, showErrorMsg, progressDialog);
        }

        @Override
        public void _handleSuccess(BaseEntity<GoodsCashEntity> baseEntity) {

            mViewMeta.onGoodsCashCallback(baseEntity);
        }

        @Override
        public void _handleFailure(BaseEntity<GoodsCashEntity> baseEntity) {

            mViewMeta.onGoodsCashErrorCashBack(baseEntity, CODE_REQUEST_FAILED);
        }

        @Override
        public void _handleError(LxException lxException) {
            super._handleError(lxException);

            mViewMeta.onGoodsCashErrorCashBack(null, CODE_REQUEST_ERROR);
        }
    }

    /**
     * Keeps the payType of this submission, since only the response entity would otherwise reach
     * the view.
     */
    private class SubmitOrderSubscriber extends LxBaseProgressSubscriber<OrderResultEntity> {
        private final int payType;

        SubmitOrderSubscriber(Context context, boolean showErrorMsg, MaterialDialog progressDialog, int payType) {
            super(context, showErrorMsg, progressDialog);
            this.payType = payType;
        }

        @Override
        public void _handleSuccess(BaseEntity<OrderResultEntity> baseEntity) {

            // The payType passed to submitOrder comes back here unchanged alongside the order
            // result.
            mViewMeta.onSubmitOrderCallback(baseEntity, payType);
        }

        @Override
        public void _handleFailure(BaseEntity<OrderResultEntity> baseEntity) {

            mViewMeta.onSubmitOrderErrorCallback(baseEntity, CODE_REQUEST_FAILED);
        }

        @Override
        public void _handleError(LxException lxException) {
            super._handleError(lxException);

            mViewMeta.onSubmitOrderErrorCallback(null, CODE_REQUEST_ERROR);
        }
    }

    /**
     * Extends LxBaseSubscriber rather than the progress variant, so it takes no dialog; it carries
     * both ids captured when the task started.
     */
    private class WeChatPaySubscriber extends LxBaseSubscriber<WeChatResponse> {
        private final String out_trade_no;
        private final String orderNumber;

        WeChatPaySubscriber(Context context, boolean showErrorMsg, String out_trade_no, String orderNumber) {
            super(context, showErrorMsg);
            this.out_trade_no = out_trade_no;
            this.orderNumber = orderNumber;
        }

        @Override
        public void _handleSuccess(BaseEntity<WeChatResponse> baseEntity) {

            // Success reports out_trade_no, while both failure paths below report orderNumber
            // instead.
            mViewMeta.onWeChatPayTaskCallback(baseEntity, out_trade_no);
        }

        @Override
        public void _handleFailure(BaseEntity<WeChatResponse> baseEntity) {

            mViewMeta.onWeChatPayTaskFailedCallback(baseEntity, CODE_REQUEST_FAILED, orderNumber);
        }

        @Override
        public void _handleError(LxException lxException) {
            super._handleError(lxException);

            // After the base handling in super, the view gets a null entity with
            // CODE_REQUEST_ERROR, and orderNumber still reaches it.
            mViewMeta.onWeChatPayTaskFailedCallback(null, CODE_REQUEST_ERROR, orderNumber);
        }
    }

    /**
     * Same structure as WeChatPaySubscriber, typed for AlipayResponse.
     */
    private class AliPaySubscriber extends LxBaseSubscriber<AlipayResponse> {
        private final String out_trade_no;
        private final String orderNumber;

        AliPaySubscriber(Context context, boolean showErrorMsg, String out_trade_no, String orderNumber) {
            super(context, showErrorMsg);
            this.out_trade_no = out_trade_no;
            this.orderNumber = orderNumber;
        }

        @Override
        public void _handleSuccess(BaseEntity<AlipayResponse> baseEntity) {

            mViewMeta.onAliPayTaskCallback(baseEntity, out_trade_no);
        }

        @Override
        public void _handleFailure(BaseEntity<AlipayResponse> baseEntity) {

            mViewMeta.onAliPayTaskFailedCallback(baseEntity, CODE_REQUEST_FAILED, orderNumber);
        }

        @Override
        public void _handleError(LxException lxException) {
            super._handleError(lxException);

            // As in the WeChat path, an error sends null plus orderNumber, so the order number
            // still reaches the view.
            mViewMeta.onAliPayTaskFailedCallback(null, CODE_REQUEST_ERROR, orderNumber);
        }
    }
}
