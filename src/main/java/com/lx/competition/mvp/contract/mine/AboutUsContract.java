/*
 * Declares the contract for the about screen. The Presenter's getVersionName asks the Model, which
 * returns the version name as a Flowable of a plain String, and the View receives that String
 * through onVersionNameCallback.
 */
package com.lx.competition.mvp.contract.mine;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface AboutUsContract {

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调获取版本名字
         */
        void onVersionNameCallback(String versionName);
    }

    /**
     * Unlike the other contracts here, the result is not wrapped in BaseEntity, so the View
     * callback takes a bare String.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取版本名字
         */
        Flowable<String> getVersionName(Context context);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 获取版本名字
         */
        public abstract void getVersionName(Context context);

    }

}
