/*
 * Searches teams by keyword, one page at a time. The View supplies page, pageSize and keyword, the
 * Presenter adds the user id, and the Model returns a BaseEntity<TeamListEntity>. On success the
 * View gets only that reply's ListBean entries; on failure it gets the whole reply plus an error
 * code.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface SearchTeamContract {

    /**
     * The argument order is page, userId, pageSize, keyword, with the user id between the two
     * ints, unlike the Presenter's page, pageSize, keyword.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 搜索战队
         *
         * @param page:页码
         * @param userId:用户id
         * @param pageSize:每页条数
         * @param keyword:关键字
         */
        Flowable<BaseEntity<TeamListEntity>> searchTeam(int page, String userId, int pageSize, String keyword);

    }

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 搜索回调
         *
         * @param list:集合
         */
        void onSearchTeamCallback(List<TeamListEntity.ListBean> list);

        /**
         * 获取战队列表错误回调
         *
         * @param entity:实体
         * @param errno:错误码
         */
        void onSearchTeamErrorCallback(BaseEntity<TeamListEntity> entity, int errno);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so no search runs until searchTeam is called.
         */
        @Override
        public void onStart() {
        }

        /**
         * 搜索战队
         *
         * @param context:上下文
         * @param page:页码
         * @param pageSize:每页条数
         * @param keyword:关键字
         */
        public abstract void searchTeam(Context context, int page, int pageSize, String keyword);

    }

}
