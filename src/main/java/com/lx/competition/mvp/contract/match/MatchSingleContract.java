/*
 * Declares the single-match list contract. The Model fetches matches by type and classify, and the
 * View receives the list with an isSwipe flag, or an error response with an int hasData.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 单场赛事
 */
public interface MatchSingleContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        //查询单场赛事
        Flowable<BaseEntity<List<MatchEntity>>> queryMatchList(int type, int classify);
    }

    @ViewAnnotation
    interface View extends BaseView {

        void onMatchListCallback(boolean isSwipe, List<MatchEntity> resultList);

        void onMatchListError(BaseEntity<List<MatchEntity>> resp, int hasData);
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * The Model call takes type and classify, whereas this takes type, recyclerNotifyType and
         * isSwipe, so this caller does not supply classify.
         */
        public abstract void queryMatchList(Context context, boolean isSwipe, int type, int recyclerNotifyType);
    }

}
