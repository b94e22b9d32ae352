/*
 * Supports creating a challenge room. The presenter can load the tag list, the challenge area for
 * a match and the personal integration data, and can start room creation. Each of the four model
 * calls returns a BaseEntity-wrapped Flowable and has a success and an error callback in the view.
 * Only queryPersonalIntegration lacks a MaterialDialog parameter on the presenter side.
 */
package com.lx.competition.mvp.contract.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface CreateChallengeContract {


    @ViewAnnotation
    interface View extends BaseView {

        void onChallengeAreaCallback(BaseEntity<ChallengeAreaEntity> data);

        /**
         * The failure path gets the response and an int status.
         */
        void onChallengeAreaErrorCallback(BaseEntity<ChallengeAreaEntity> responseData, int status);

        void onTagListCallback(BaseEntity<List<String>> data);

        void onTagListErrorCallback(BaseEntity<List<String>> data, int status);

        void onCreateChallengeCallback(BaseEntity<String> data);

        void onCreateChallengeErrorCallback(BaseEntity<String> data, int status);

        void onIntegrationCallback(BaseEntity<IntegrationEntity> data);

        /**
         * The only error callback in this view without an int status.
         */
        void onIntegrationErrorCallback(BaseEntity<IntegrationEntity> data);

    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * Takes no arguments at all.
         */
        Flowable<BaseEntity<List<String>>> queryTagList();

        /**
         * Needs only a match id and no token.
         */
        Flowable<BaseEntity<ChallengeAreaEntity>> queryChallengeArea(int matchId);

        /**
         * Takes both roomType and roomType1, plus a tags string next to a tagNames list.
         * startCreateChallengeRoom has parameters of the same names, plus matchNumber and a
         * dialog.
         */
        Flowable<BaseEntity<String>> createChallengeRoom(String token, int roomType, int MaxNumber, int roomType1, int matchId, String tags, List<String> tagNames);

        Flowable<BaseEntity<IntegrationEntity>> queryPersonalIntegration(String token);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryTagList(Context context, MaterialDialog dialog);

        public abstract void queryChallengeArea(Context context, MaterialDialog dialog, int matchId);

        public abstract void startCreateChallengeRoom(Context context, MaterialDialog dialog, int roomType, int matchNumber, int MaxNumber, int roomType1, String tags, List<String> tagNames);

        /**
         * Takes only a Context, while the model call needs a token.
         */
        public abstract void queryPersonalIntegration(Context context);

    }

}
