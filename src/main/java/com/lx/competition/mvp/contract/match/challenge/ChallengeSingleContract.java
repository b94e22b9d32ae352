/*
 * Serves the challenge room list for one match. querySingleList pages through rooms via the
 * model's queryChallengeSingleList, and exitRoom leaves a room by id using a token. Both list
 * callbacks take an isReboot flag, and the list failure also takes a pageIndex. Exit results go to
 * exitRoomCallback or exitRoomFailedCallback.
 */
package com.lx.competition.mvp.contract.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ChallengeSingleContract {

    @ViewAnnotation
    interface View extends BaseView {

        void onQuerySingleListCallback(BaseEntity<ChallengeListEntity> data, boolean isReboot);

        /**
         * Carries the page index of the request, so the view can tell which page failed.
         */
        void onQuerySingleListErrorCallback(BaseEntity<ChallengeListEntity> data, boolean isReboot, int pageIndex);

        void exitRoomCallback(BaseEntity<String> data);

        void exitRoomFailedCallback(BaseEntity<String> data, int state);

    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * Requires a gameType string that querySingleList does not take. It needs no token,
         * whereas exitRoom does.
         */
        Flowable<BaseEntity<ChallengeListEntity>> queryChallengeSingleList(int pageIndex, String gameType, int pageSize, int matchId);

        Flowable<BaseEntity<String>> exitRoom(String token, int roomId);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * The order here is pageIndex, pageSize, matchId. The model's order is pageIndex,
         * gameType, pageSize, matchId, so the ints must be mapped by name.
         */
        public abstract void querySingleList(Context context, int pageIndex, int pageSize, int matchId, boolean isReboot);

        public abstract void exitRoom(Context context, MaterialDialog dialog, int roomId);

    }

}
