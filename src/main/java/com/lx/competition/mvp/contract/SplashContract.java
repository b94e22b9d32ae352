/*
 * Defines three nested types for refreshing a token on the splash screen: a view callback that
 * receives a BaseEntity<String>, an abstract presenter tied to that model and view through
 * BasePresenter's type parameters, and a model that supplies the entity as a Flowable.
 */
package com.lx.competition.mvp.contract;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface SplashContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onTokenRefresh(BaseEntity<String> accessToken);
    }

    /**
     * presenter里面返回 model.xxx 将结果回调给 view
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * onStart is given an empty body, so a concrete presenter only has to implement
         * refreshToken.
         */
        @Override
        public void onStart() {
        }

        public abstract void refreshToken();
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * The entity arrives asynchronously through a Flowable subscriber rather than as a direct
         * return value.
         */
        Flowable<BaseEntity<String>> refreshToken();
    }
}
