/*
 * Declares the contract for the sign-up notice page as three request and response pairs, matched
 * by result type. queryMatchDetail leads to onGameInfoCallback or onGameInfoErrorCallback.
 * queryInviteCode leads to onValidateSuccess or onValidateFail. enrollPersonalMatch leads to the
 * enroll success or failed callback. Presenter methods take a Context and a MaterialDialog, and
 * Model methods return Flowable BaseEntity results.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 赛事报名须知
 */
public interface MatchSignUpKnowContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        //查询赛事详情
        Flowable<BaseEntity<List<GameInfoEntity>>> queryMatchDetail(int matchId, int teamId, int gameId);


        //查询邀请码
        Flowable<BaseEntity<InviteCodeEntity>> queryInviteCode(String inviteCode, String userId);


        //个人报名赛事
        Flowable<BaseEntity<String>> enrollPersonalMatch(String inviteCode, int teamId, String userId);


    }

    @ViewAnnotation
    interface View extends BaseView {


        void onGameInfoCallback(List<GameInfoEntity> list);

        void onGameInfoErrorCallback();


        /**
         * The searched code comes back beside the response on success, while the failure callback
         * gets only the response.
         */
        void onValidateSuccess(BaseEntity<InviteCodeEntity> entity, String searchCode);

        void onValidateFail(BaseEntity<InviteCodeEntity> entity);


        void onPersonalMatchEnrollSuccessCallback(BaseEntity<String> entity);

        void onPersonalMatchEnrollFailedCallback(BaseEntity<String> entity);
    }


    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryMatchDetail(int matchId, int teamId, int gameId, Context context, MaterialDialog materialDialog);

        /**
         * Model.queryInviteCode also needs a userId, which this signature does not carry.
         */
        public abstract void queryInviteCode(Context context, MaterialDialog materialDialog, String searchCode);

        /**
         * teamId and inviteCode are in the reverse order of Model.enrollPersonalMatch(inviteCode,
         * teamId, userId), and the userId is left to the implementation.
         */
        public abstract void enrollPersonalMatch(int teamId, String inviteCode, Context context, MaterialDialog materialDialog);

    }

}
