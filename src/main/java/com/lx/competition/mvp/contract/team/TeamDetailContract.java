/*
 * Joins a single team from its detail screen. The View calls joinedTeam with its loading dialog,
 * user id and team id, and the Presenter calls the Model. The BaseEntity<String> reply then goes
 * to the success or error callback. The Model also needs a String type that the Presenter's
 * signature lacks, so the implementation supplies it.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface TeamDetailContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 确认加入组队
         *
         * @param userId:用户id
         * @param teamId:战队id
         * @param type:类型
         */
        Flowable<BaseEntity<String>> joinedTeam(String userId, String teamId, String type);

    }

    /**
     * Both callbacks receive the whole reply rather than an error code, so the View reads the
     * outcome from the entity.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 组队回调
         *
         * @param entity:实体
         */
        void onJoinedTeamCallback(BaseEntity<String> entity);

        /**
         * 组队错误回调
         *
         * @param entity:实体
         */
        void onJoinedTeamErrorCallback(BaseEntity<String> entity);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty; no request is made until joinedTeam is called.
         */
        @Override
        public void onStart() {
        }

        /**
         * 组队
         *
         * @param context:上下文
         * @param loading:加载动画
         * @param userId:用户id
         * @param teamId:战队id
         */
        public abstract void joinedTeam(Context context, MaterialDialog loading, String userId, String teamId);

    }

}
