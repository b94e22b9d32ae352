/*
 * Declares the roles for the user's events awaiting review. The presenter takes a Context, asks
 * the model for the pending list using a token, and hands the MatchPendingEntity items to
 * onPendingListCallback. On failure, the raw response and an int code go to
 * onPendingListErrorCallback.
 */
package com.lx.competition.mvp.contract.mine.match;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 待审核的赛事
 */
public interface MineMatchExamineContract {
    /**
     * Unlike the finished and upcoming lists, this query takes only a token and no page. It yields
     * MatchPendingEntity items rather than ScheduleEntity.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 查询待审核的赛程列表
         *
         * @param token
         * @return
         */
        Flowable<BaseEntity<List<MatchPendingEntity>>> queryPendingList(String token);
    }

    /**
     * The error callback passes the whole response together with an int code.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 待审核列表回调
         *
         * @param list
         */
        void onPendingListCallback(List<MatchPendingEntity> list);

        /**
         * 待审核列表错误回调
         *
         * @param response
         * @param code
         */
        void onPendingListErrorCallback(BaseEntity<List<MatchPendingEntity>> response, int code);
    }

    /**
     * queryPendingList receives only a Context, so the implementation must supply the token.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so nothing is requested at start; queryPendingList must be called explicitly.
         */
        @Override
        public void onStart() {
        }

        /**
         * 查询待审核的赛程列表
         *
         * @param context
         */
        public abstract void queryPendingList(Context context);
    }
}
