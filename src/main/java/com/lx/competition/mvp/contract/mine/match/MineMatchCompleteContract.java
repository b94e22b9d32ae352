/*
 * Declares the roles for the user's finished events list. The model fetches a page of
 * ScheduleEntity items using a token. The view receives either the items or the raw response with
 * an int code on error.
 */
package com.lx.competition.mvp.contract.mine.match;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 已结束的赛事
 */
public interface MineMatchCompleteContract {

    /**
     * The model needs a token and a page, but the presenter's entry point receives only a Context,
     * so the implementation must supply both values.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 已结束的赛事列表
         *
         * @param token
         * @return
         */
        Flowable<BaseEntity<List<ScheduleEntity>>> queryMineList(String token, int page);
    }

    /**
     * The error callback passes the whole response plus an int code, where the follow list passes
     * a page number.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 返回列表
         *
         * @param list
         */
        void onMineListCallback(List<ScheduleEntity> list);

        /**
         * 赛程错误
         *
         * @param response
         * @param code
         */
        void onMineListErrorCallback(BaseEntity<List<ScheduleEntity>> response, int code);
    }

    /**
     * Extends BasePresenter with this contract's Model and View, tying the presenter to them by
     * type.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so no query runs at start; queryMineList must be called explicitly.
         */
        @Override
        public void onStart() {
        }

        /**
         * 查询已结束的赛程列表
         */
        public abstract void queryMineList(Context context);
    }
}
