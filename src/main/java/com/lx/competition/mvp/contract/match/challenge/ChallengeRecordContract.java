/*
 * Loads paged challenge room records. The presenter takes a page size and index with a Context,
 * and the model request also takes a token string. The
 * BaseEntity<ChallengeListEntity.RoomListBean> result goes to a success callback or a failure
 * callback.
 */
package com.lx.competition.mvp.contract.match.challenge;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ChallengeRecordContract {

    @ViewAnnotation
    interface View extends BaseView {

        void onQueryRecordListCallback(BaseEntity<ChallengeListEntity.RoomListBean> data);

        /**
         * The failure path gets the response object as well as an int state.
         */
        void onQueryRecordListFailedCallback(BaseEntity<ChallengeListEntity.RoomListBean> data, int state);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        Flowable<BaseEntity<ChallengeListEntity.RoomListBean>> queryRecordList(int pageSize, int pageIndex, String token);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * Both this method and the model's queryRecordList take pageSize before pageIndex. The
         * model method adds the token last.
         */
        public abstract void queryRecordList(Context context, int pageSize, int pageIndex);

    }

}
