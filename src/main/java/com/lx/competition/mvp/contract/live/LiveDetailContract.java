/*
 * Declares the contract for fetching a live stream's link by integer id. The Model emits the link
 * as BaseEntity<String>. The View gets that entity on success, or the entity plus an int code on
 * failure.
 */
package com.lx.competition.mvp.contract.live;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface LiveDetailContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onLiveLinkCallback(BaseEntity<String> videoUrlEntity);

        /**
         * On failure the View keeps the whole entity as well as the code.
         */
        void onLiveLinkErrorCallback(BaseEntity<String> videoUrlEntity, int code);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<String>> queryLiveLink(int itemId);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {

        }

        /**
         * The caller supplies the MaterialDialog, and id matches the itemId argument of
         * Model.queryLiveLink.
         */
        public abstract void queryLiveLink(Context context, MaterialDialog loadDialog, int id);

    }
}
