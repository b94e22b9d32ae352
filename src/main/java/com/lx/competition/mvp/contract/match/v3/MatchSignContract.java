/*
 * Declares the contract for the match sign-up screen, which covers three requests: listing the
 * user's signed matches page by page, cancelling a match and signing up for one. Each Model method
 * returns a Flowable and takes a user id. Each request has a success and an error callback on the
 * View, and the error callback also carries an int code. The Presenter methods take a Context, and
 * the two actions also take a MaterialDialog.
 */
package com.lx.competition.mvp.contract.match.v3;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v3.MatchSignEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface MatchSignContract {

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调报名列表
         * @param entity 报名列表实体
         */
        void onQuerySignListCallback(BaseEntity<MatchSignEntity> entity);

        /**
         * 回调报名列表
         * @param entity 报名列表实体
         */
        void onQuerySignListErrorCallback(BaseEntity<MatchSignEntity> entity, int code);

        /**
         * 回调取消赛事
         * @param entity 报名实体
         */
        void onMatchCancelCallback(BaseEntity<String> entity);

        /**
         * 回调取消赛事
         * @param entity 报名实体
         */
        void onMatchCancelErrorCallback(BaseEntity<String> entity, int code);

        /**
         * 回调赛事报名
         * @param entity 报名实体
         */
        void onDoMatchSignInCallback(BaseEntity<String> entity);

        /**
         * 回调赛事报名
         * @param entity 报名实体
         */
        void onDoMatchSignInErrorCallback(BaseEntity<String> entity, int code);
    }

    /**
     * cancelMatch and doMatchSignIn return a BaseEntity of String rather than a typed body, so the
     * View's action callbacks receive that same wrapper.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 报名的赛事列表
         */
        Flowable<BaseEntity<MatchSignEntity>> querySigningMatchList(String userId, int pageNo, int pageSize);

        /**
         * 取消赛事
         */
        Flowable<BaseEntity<String>> cancelMatch(String userId, int matchId);

        /**
         * 赛事报名
         */
        Flowable<BaseEntity<String>> doMatchSignIn(String userId, int matchId);
    }

    /**
     * _cancelMatch and _doMatchSignIn take a list position and no user id. The Model needs a
     * userId and an int matchId, so an implementation must map the position to a match.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 报名的赛事列表
         */
        public abstract void _querySigningMatchList(Context context, int pageNo, int pageSize);

        /**
         * 取消赛事
         */
        public abstract void _cancelMatch(Context context, MaterialDialog dialog, int position);

        /**
         * 赛事报名
         */
        public abstract void _doMatchSignIn(Context context, MaterialDialog dialog, int position);

    }

}
