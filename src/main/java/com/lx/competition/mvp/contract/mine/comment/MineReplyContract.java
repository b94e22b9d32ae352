/*
 * Declares the roles for the user's replies list: the presenter calls Model.getReplyList and
 * passes the list to View.onReplyListCallback.
 */
package com.lx.competition.mvp.contract.mine.comment;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.user.UserReplyEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 我的回复
 */
public interface MineReplyContract {
    /**
     * Returns a bare List with no BaseEntity envelope, and takes no user id or page argument.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 回复列表
         *
         * @return
         */
        Flowable<List<UserReplyEntity>> getReplyList();
    }

    /**
     * Only a success callback is declared, so there is no failure hook.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回复列表成功
         *
         * @param replies
         */
        void onReplyListCallback(List<UserReplyEntity> replies);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so nothing is fetched at start; getReplyList must be called explicitly.
         */
        @Override
        public void onStart() {
        }

        /**
         * 回复列表
         */
        public abstract void getReplyList();

    }
}
