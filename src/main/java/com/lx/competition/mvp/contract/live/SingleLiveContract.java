/*
 * Declares the contract for loading one live item's details. Presenter.queryLiveDetail takes the
 * same id, millis and flag arguments as Model.queryLiveDetail. The View receives the unwrapped
 * LiveDetailEntity on success, or the full BaseEntity with an int code on failure.
 */
package com.lx.competition.mvp.contract.live;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface SingleLiveContract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * Success hands over the payload alone, while the error callback keeps the wrapper.
         */
        void onLiveDetailCallback(LiveDetailEntity liveDetailEntity);

        void onLiveDetailErrorCallback(BaseEntity<LiveDetailEntity> liveDetailEntity, int code);

    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<LiveDetailEntity>> queryLiveDetail(int id, int millis, int flag);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Gives onStart an empty body so implementations only need queryLiveDetail.
         */
        @Override
        public void onStart() {

        }

        public abstract void queryLiveDetail(Context context, int id, int millis, int flag);


    }

}
