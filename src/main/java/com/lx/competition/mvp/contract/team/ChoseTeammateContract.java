/*
 * Pages through the user's possible teammates. The Presenter is asked for a page of a given size
 * and calls the Model with the user id added. The View then gets either the list of TeammateEntity
 * or an error. The Model's reply is BaseEntity-wrapped while the success callback takes the bare
 * list, so the Presenter unwraps it.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ChoseTeammateContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取队友列表
         *
         * @param userId 用户id
         * @param page   页码
         * @param size   条数
         */
        Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(String userId, int page, int size);
    }

    /**
     * The error callback receives the page that failed rather than an error code or the reply.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 获取队友列表回调
         *
         * @param list 集合
         */
        void onTeammateListCallback(List<TeammateEntity> list);

        /**
         * 获取队友列表错误回调
         */
        void onTeammateListErrorCallback(int page);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty; loading starts only when queryTeammateList is called with a page and size.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取队友列表
         *
         * @param page 页码
         * @param size 条数
         */
        public abstract void queryTeammateList(Context context, int page, int size);
    }
}
