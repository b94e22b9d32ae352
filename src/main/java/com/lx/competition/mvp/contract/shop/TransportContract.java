/*
 * Defines the three roles for a shipment-tracking lookup. The Model returns the backend reply as a
 * Flowable of BaseEntity wrapping a TransportEntity. The View receives either that unwrapped
 * entity or the full failed reply with an error code. The View's callbacks take no Flowable, so
 * the Presenter subscribes to the Model and forwards the outcome.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface TransportContract {

    /**
     * Takes both an id and a deliver code, but the Presenter's entry point only takes an id, so an
     * implementation must supply the deliver value itself before calling this.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 物流查询
         *
         * @param id      物流id
         * @param deliver 物流编码
         */
        Flowable<BaseEntity<TransportEntity>> queryTransportDetail(String id, String deliver);
    }

    /**
     * Success gets only the TransportEntity payload, while failure keeps the whole BaseEntity plus
     * an int code, so the View can still inspect the server reply on error.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 物流查询结果回调
         *
         * @param entity 物流详情
         */
        void onTransportDetailCallback(TransportEntity entity);

        /**
         * 物流查询错误回调
         *
         * @param entity 错误实体
         * @param errno  错误码
         */
        void onTransportDetailErrorCallback(BaseEntity<TransportEntity> entity, int errno);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty override, so a lookup happens only when queryTransportDetail is called.
         */
        @Override
        public void onStart() {
        }

        /**
         * 物流查询
         *
         * @param context 上下文
         * @param id      物流id
         */
        public abstract void queryTransportDetail(Context context, String id);
    }
}
