/*
 * Declares the roles for the user's own comments list: the presenter calls Model.getCommentList
 * and passes the list to View.onCommentListCallback.
 */
package com.lx.competition.mvp.contract.mine.comment;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.user.UserCommentEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 我的评论
 */
public interface MineCommentContract {
    /**
     * Returns a bare List rather than a BaseEntity envelope, and takes no user id or page
     * argument.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取评论列表
         *
         * @return
         */
        Flowable<List<UserCommentEntity>> getCommentList();
    }

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 获取评论列表成功
         *
         * @param comments
         */
        void onCommentListCallback(List<UserCommentEntity> comments);
    }

    /**
     * The view exposes only a success callback, so there is no failure hook.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so no request is made at start; getCommentList must be called explicitly.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取评论列表
         */
        public abstract void getCommentList();

    }
}
