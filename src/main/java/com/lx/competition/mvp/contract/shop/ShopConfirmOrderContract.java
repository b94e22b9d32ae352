/*
 * Defines the roles for confirming a shop order: loading addresses and goods cash, submitting the
 * order, then starting an Alipay or WeChat payment for an order id. Each pay callback, success or
 * failure, hands that order id back so the view can tie the response to its order. Apart from
 * queryGoodsCash, the model calls need a token that no presenter method receives.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.GoodsCashEntity;
import com.lx.competition.entity.order.OrderResultEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface ShopConfirmOrderContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onAliPayTaskCallback(BaseEntity<AlipayResponse> baseEntity, String orderId);
        void onWeChatPayTaskCallback(BaseEntity<WeChatResponse> baseEntity, String orderId);
        /**
         * Failure callbacks carry an extra int type besides the order id; the success callbacks do
         * not.
         */
        void onAliPayTaskFailedCallback(BaseEntity<AlipayResponse> baseEntity, int type, String orderId);
        void onWeChatPayTaskFailedCallback(BaseEntity<WeChatResponse> baseEntity, int type, String orderId);
        void onAddressListCallback(BaseEntity<AddressListEntity> baseEntity);
        /**
         * Delivers the order result together with an int type the view can branch on.
         */
        void onSubmitOrderCallback(BaseEntity<OrderResultEntity> baseEntity, int type);
        void onGoodsCashCallback(BaseEntity<GoodsCashEntity> baseEntity);

        void onAddressListErrorCallback(BaseEntity<AddressListEntity> baseEntity,int errorCode);
        void onSubmitOrderErrorCallback(BaseEntity<OrderResultEntity> baseEntity,int errorCode);
        /**
         * Named ErrorCashBack, not ErrorCallback like its siblings; implementers must match this
         * exact name.
         */
        void onGoodsCashErrorCashBack(BaseEntity<GoodsCashEntity> baseEntity,int errorCode);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<AlipayResponse>> startAliPayTask(String token, String orderId, String code);
        Flowable<BaseEntity<WeChatResponse>> startWeChatPayTask(String token, String orderId, String code);
        /**
         * LinkedHashMap keeps its entries in insertion order when iterated, and cartIds are passed
         * as strings here, while the cart contract uses integer ids.
         */
        Flowable<BaseEntity<OrderResultEntity>> submitOrder(String token, int type, String addressId, double price,
                                                            LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> listBeans, ArrayList<String> cartIds, int codeId);
        Flowable<BaseEntity<AddressListEntity>> queryAddressList(String token);
        /**
         * The only model call in this contract that takes no token.
         */
        Flowable<BaseEntity<GoodsCashEntity>> queryGoodsCash();

    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }
        /**
         * Takes the address id as a String and the amount as a double, matching the model's
         * addressId and price types.
         */
        public abstract void submitOrder(Context context, MaterialDialog materialDialog, String addId, int payId, double amount, LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> listBeans, ArrayList<String> cartIds, int typeId);
        public abstract void queryGoodsCash(Context context, MaterialDialog materialDialog);
        public abstract void queryAddressList(Context context,MaterialDialog materialDialog);
        /**
         * The payment tasks take no dialog, so the view must handle any progress display itself.
         */
        public abstract void startAliPayTask(Context context, String orderId, String code);
        public abstract void startWeChatPayTask(Context context, String orderId, String code);

    }

}
