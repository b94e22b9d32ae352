/*
 * Declares the match sign-up contract. The Model submits a sign-up with its teammate list and
 * queries share parameters. The View receives a success result, an error with an extra int code,
 * or the share parameters.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 赛事报名
 */
public interface MatchSignUpContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * matchContract has no counterpart in Presenter.submitSignUpInfo, whose other parameters
         * map to these user, match, game and team ids and the teammate list.
         */
        Flowable<BaseEntity<String>> submitSignUpInfo(String userId, int matchId, int gameId
                , int teamId, List<TeammateEntity> teammateList, String matchContract);

        //查询分享参数
        Flowable<BaseEntity<ShareEntity>> querySharePrams(String matchId,String userId);

    }

    @ViewAnnotation
    interface View extends BaseView {

        void onSignUpCallback(BaseEntity<String> rsp);

        void onSignUpErrorCallback(BaseEntity<String> rsp, int code);

        /**
         * shareType and title line up with the arguments of Presenter.queryShareParams, while the
         * boolean named text has no counterpart there.
         */
        void onSharePramsCallback(BaseEntity<ShareEntity> rsp, String shareType, String title, boolean text);
    }


    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void submitSignUpInfo(Context context, MaterialDialog materialDialog, int matchId
                , int gameId, int teamId, List<TeammateEntity> teamList, String userId);


        public abstract void queryShareParams(Context context, MaterialDialog materialDialog, String matchId, String shareType, String title);

    }

}
