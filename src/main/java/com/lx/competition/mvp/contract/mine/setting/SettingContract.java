/*
 * Defines the settings screen's MVP contract for logging out, reading the cache size and clearing
 * the cache. The model's Flowable results are plain values rather than BaseEntity envelopes, so
 * the view receives a ready size string or a success flag, and logging out reports only that it
 * finished.
 */
package com.lx.competition.mvp.contract.mine.setting;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

/**
 * 设置界面契约类
 */

public interface SettingContract {

    /*Model 层*/
    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<Boolean> doLoginOut();
        Flowable<String> queryCacheSize(Context context);
        Flowable<Boolean> doCleanCache(Context context);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {
            // nothing to do on start
        }

        public abstract void doLoginOut();
        public abstract void queryCacheSize(Context context);
        public abstract void cleanCache(Context context);
    }

    @ViewAnnotation
    interface View extends BaseView {
        /**
         * Takes no argument, so the Boolean from the model's doLoginOut is not passed on to the
         * view.
         */
        void onLoginOutCallback();
        void onQueryCacheSizeCallback(String cacheSize);
        void onCleanCacheCallback(boolean isSuccess);
    }
}
