/*
 * Defines how the order detail screen loads an order, performs an operation on it, looks up its
 * transport record and starts Alipay or WeChat payment. Each Model method returns an RxJava
 * Flowable of a BaseEntity wrapper. Each Presenter method has a matching success and error
 * callback on the View, and the error callbacks receive the wrapper plus an int code. The
 * Presenter methods take no token, while every Model method needs one.
 */
package com.lx.competition.mvp.contract.order;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.OrderDetailEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface OrderDetailContract {

    @ModelAnnotation
    interface Model extends BaseModel{

        Flowable<BaseEntity<OrderDetailEntity>> queryOrderDetail(String token, String orderId);

        /**
         * The View callbacks for this call carry an operateType int, which lets one pair of
         * callbacks tell the different operations apart.
         */
        Flowable<BaseEntity<String>> operateOrder(int type, String token, String orderId);

        Flowable<BaseEntity<TransportEntity>> queryTransportDetail(String token, String orderId);

        /**
         * The payment type is a String here, but it is not a parameter of the Presenter's
         * startAliPayTask or startWeChatPayTask, so an implementation has to supply it itself.
         */
        Flowable<BaseEntity<AlipayResponse>> startAliPayTask(String token, String orderId, String type);

        Flowable<BaseEntity<WeChatResponse>> startWeChatPayTask(String token, String orderId, String type);

    }

    @ViewAnnotation
    interface View extends BaseView{

        void onOrderDetailCallback(OrderDetailEntity orderDetail);

        /**
         * Error callbacks get the whole BaseEntity as well as a separate int status or code, so
         * the View can read more than the code alone.
         */
        void onOrderDetailErrorCallback(BaseEntity<OrderDetailEntity> orderDetailBaseEntity, int status);

        void onOrderOperateCallback(BaseEntity<String> response, int operateType);

        void onOrderOperateErrorCallback(BaseEntity<String> response, int status, int operateType);

        void onTransportDetailCallback(TransportEntity result);

        void onTransportDetailErrorCallback(BaseEntity<TransportEntity> result, int code);

        void onAliPayTaskCallback(BaseEntity<AlipayResponse> data, String token);

        void onAliPayTaskFailedCallback(BaseEntity<AlipayResponse> response, int code);

        void onWeChatPayTaskCallback(BaseEntity<WeChatResponse> response, String type);

        void onWeChatPayTaskFailedCallback(BaseEntity<WeChatResponse> response, int code);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{

        /**
         * Only queryOrderDetail and operateOrder receive a MaterialDialog; the transport query and
         * both payment starters take just a Context and the order id.
         */
        public abstract void queryOrderDetail(Context mContext, MaterialDialog mDialog, String orderId);

        public abstract void operateOrder(Context mContext, MaterialDialog mDialog, int type, String orderId);

        public abstract void queryTransportDetail(Context mContext, String orderId);

        public abstract void startAliPayTask(Context mContext, String orderId);

        public abstract void startWeChatPayTask(Context mContext, String orderId);

        @Override
        public void onStart() {

        }
    }
}
