/*
 * Declares the contract for the sign-up info form. The Model loads sign-up info by game id and
 * user id, and checks whether a user captains a team. Each request has a success and an error View
 * callback, and the error callbacks carry extra ints beside the response.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.SignUpInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

/**
 * 报名信息填写
 */
public interface SignUpInfoContract {

    @ModelAnnotation
    interface Model extends BaseModel {
        //查询报名信息
        Flowable<BaseEntity<SignUpInfoEntity>> querySignUpInfo(String gameId, String userId);

        //判断是否是队长
        Flowable<BaseEntity<Boolean>> isCaptain(String loginUserId, int teamId);

    }

    @ViewAnnotation
    interface View extends BaseView {
        //查询报名信息回调
        void onSignUpInfoCallback(BaseEntity<SignUpInfoEntity> resp);

        //查询报名信息错误回调
        void onSignUpInfoErrorCallback(BaseEntity<SignUpInfoEntity> resp, int matchId);

        //校验队长错误
        void onValidateCaptainErrorCallback(BaseEntity<Boolean> type, int teamId, int gameId);

        //校验队长回调
        void onValidateCaptainCallback(BaseEntity<Boolean> resp, int gameId);
    }


    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * gameId is a String here, as in Model.querySignUpInfo, but onSignUpInfoErrorCallback
         * reports an int matchId that this call does not receive.
         */
        public abstract void querySignUpInfo(Context context, MaterialDialog materialDialog, String gameId);

        /**
         * Model.isCaptain needs a loginUserId that is absent here. gameId is not sent to the
         * Model, yet it reappears in both captain callbacks.
         */
        public abstract void validateIfCaptain(Context context, int teamId, int gameId);
    }

}
