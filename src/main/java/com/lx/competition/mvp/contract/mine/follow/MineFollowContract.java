/*
 * Declares the roles for a paged list of followed schedule items and for changing their follow
 * state. The view passes a page number to the presenter, and the presenter queries the model with
 * a user id and that page. Items go to onFollowListCallback; on failure the raw response and the
 * page go to onFollowListErrorCallback, so the view knows which page failed. A follow change goes
 * through handleAttention, which reports the Boolean response and then a separate completion
 * callback.
 */
package com.lx.competition.mvp.contract.mine.follow;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface MineFollowContract {
    /**
     * The presenter's handleAttention receives neither status nor userId, so its implementation
     * must supply both. The argument order also differs: type comes last here.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 查询已关注的列表
         *
         * @param userId
         * @param page
         * @return
         */
        Flowable<BaseEntity<List<ScheduleEntity>>> queryFollowList(String userId, int page);

        /**
         * 处理关注
         *
         * @param status
         * @param targetId
         * @param userId
         * @param type
         * @return
         */
        Flowable<BaseEntity<Boolean>> handleAttention(int status, String targetId, String userId, int type);
    }

    /**
     * handleAttentionComplete is separate from handleAttentionCallback, so the view gets one hook
     * for the response and another for the end of the request.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 查询已关注的列表成功
         *
         * @param items
         */
        void onFollowListCallback(List<ScheduleEntity> items);

        /**
         * 查询已关注的列表失败
         *
         * @param response
         * @param page
         */
        void onFollowListErrorCallback(BaseEntity<List<ScheduleEntity>> response, int page);

        /**
         * 处理关注回调
         *
         * @param response
         */
        void handleAttentionCallback(BaseEntity<Boolean> response);

        /**
         * 处理关注完成
         */
        void handleAttentionComplete();
    }

    /**
     * The positions argument of handleAttention has no counterpart among the model's parameters.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so nothing loads at start; queryFollowList must be called with a page.
         */
        @Override
        public void onStart() {
        }

        /**
         * 查询已关注列表
         *
         * @param context
         */
        public abstract void queryFollowList(Context context, int page);

        /**
         * 处理关注
         *
         * @param context
         * @param type
         * @param targetId
         * @param positions
         */
        public abstract void handleAttention(Context context, MaterialDialog alert, int type, String targetId, int positions);
    }
}
