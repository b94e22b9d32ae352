/*
 * Declares the roles for the user's events that have not started yet. The model fetches a page of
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
 * 待开赛的赛事
 */
public interface MineMatchWaitContract {

    /**
     * Same signature as the finished events query; only this contract's use marks the list as
     * upcoming. The model needs a token and a page.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 查询待开赛的赛事
         *
         * @param token
         * @return
         */
        Flowable<BaseEntity<List<ScheduleEntity>>> queryMineList(String token, int page);
    }

    /**
     * The error callback passes the whole response and an int code.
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
     * The presenter's queryMineList receives only a Context, so the implementation must supply the
     * token and page the model needs.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so no query runs at start; queryMineList must be called explicitly.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取我的赛程列表
         */
        public abstract void queryMineList(Context context);
    }
}
