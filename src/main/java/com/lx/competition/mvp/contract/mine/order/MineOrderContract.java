/*
 * Defines the order screen's MVP contract: the view asks the presenter to act on an order or to
 * page through the order list, the model supplies RxJava Flowable streams of BaseEntity replies,
 * and the presenter answers through a success or error callback for each operation. The
 * order-operation callbacks carry orderId so the view can tell which order a reply belongs to.
 */
package com.lx.competition.mvp.contract.mine.order;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

/**
 * 我的订单契约类
 */

public interface MineOrderContract {

    /*Model 层*/
    @ModelAnnotation
    interface Model extends BaseModel {

        Flowable<BaseEntity<String>> operateOrder(int orderId, String operate, String customerId);
        Flowable<BaseEntity<OrderEntity>> queryMineOrder(String customerId, int page, int pageSize, int orderStatus);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {
            // nothing to do on start
        }

        public abstract void operateOrder(Context context, MaterialDialog dialog, int orderId, String operate);
        /**
         * The customer id arrives here as an int, while the model's queryMineOrder takes it as a
         * String together with an order status this method does not receive, so an implementation
         * converts the id and supplies the status itself.
         */
        public abstract void queryOrderList(Context context, int customerId, int page, int pageSize);
    }

    @ViewAnnotation
    interface View extends BaseView{
        void onOrderOperateCallback(BaseEntity<String> entity, int orderId);
        void onOrderOperateErrorCallback(BaseEntity<String> entity, int code, int orderId);
        void onOrderListCallback(BaseEntity<OrderEntity> entity);
        void onOrderListErrorCallback(BaseEntity<OrderEntity> entity, int orderId);
    }
}
