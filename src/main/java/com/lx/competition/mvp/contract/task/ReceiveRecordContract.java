/*
 * Describes a fetch of a user's integral list. The Model takes a user id and yields a Flowable of
 * BaseEntity<IntegralListEntity>, and the View is handed that same wrapper on both success and
 * error. The Presenter's queryIntegralList takes only a Context, so its implementation must supply
 * the user id the Model needs.
 */
package com.lx.competition.mvp.contract.task;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.IntegralListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ReceiveRecordContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * @param userId:用户id
         */
        Flowable<BaseEntity<IntegralListEntity>> queryIntegralList(String userId);

    }

    /**
     * Neither callback carries an error code; both get the raw BaseEntity, so the View decides
     * from its contents what happened.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 积分列表回调
         *
         * @param entity:实体
         */
        void onIntegralListCallback(BaseEntity<IntegralListEntity> entity);

        /**
         * 积分列表错误回调
         *
         * @param entity:实体
         */
        void onIntegralListErrorCallback(BaseEntity<IntegralListEntity> entity);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * onStart does nothing, so the list loads only when queryIntegralList is called.
         */
        @Override
        public void onStart() {
        }

        /**
         * @param context:上下文
         */
        public abstract void queryIntegralList(Context context);

    }

}
