/*
 * Defines the roles for a paged browse history that can be cleared. The presenter queries pages
 * and clears records through token-bearing model calls, then calls the view's success or error
 * callbacks.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopHistoryEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ShopHistoryContract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * Success gets only the inner ListBean list, while the error callback gets the whole
         * BaseEntity<ShopHistoryEntity>, so the presenter extracts the list on success.
         */
        void onHistoryCallback(List<ShopHistoryEntity.ListBean> homeList);
        void onClearHistoryCallback(BaseEntity<String> baseEntity);

        void onHistoryErrorCallback(BaseEntity<ShopHistoryEntity> baseEntity,int errorCode);
        void onClearHistoryErrorCallback(BaseEntity<String> baseEntity,int errorCode);

    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<ShopHistoryEntity>> queryBrowseHistory(String token, int pageIndex, int pageSize);
        /**
         * Record ids are sent as one String rather than a list.
         */
        Flowable<BaseEntity<String>> clearHistory(String token, String recordIds);

    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }
        public abstract void queryHistoryList(Context context,int pageIndex, int pageSize);
        /**
         * Takes no ids, so the recordIds passed to the model come from somewhere other than this
         * call's parameters.
         */
        public abstract void clearHistory(Context context,MaterialDialog materialDialog);

    }

}
