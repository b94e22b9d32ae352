/*
 * Declares the contract for a match hall screen. It builds pager items, checks the user's match
 * status, signs the user up and submits an order. Each presenter method begins with an underscore,
 * and every one except _initializeItem takes a Context and a MaterialDialog. The Model returns
 * each step as an RxJava Flowable. The View gets a success and an error callback for each request,
 * except item initialization, which has only a success callback.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchStatus;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface MatchFunHallContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onItemInitializeCallback(List<ViewPagerItem> pagerItems);

        void onQueryMatchStatusCallback(BaseEntity<MatchStatus> entity);

        void onQueryMatchStatusErrorCallback(BaseEntity<MatchStatus> error);

        void onStartSignUpCallback(BaseEntity<String> entity);

        void onStartSignUpErrorCallback(BaseEntity<String> error);

        void onSubmitResultCallback(BaseEntity<String> entity);

        void onSubmitResultErrorCallback(BaseEntity<String> error);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<List<ViewPagerItem>> initializeItem(String trigger, String currentUserId, String matchId, int
                gameIdentifier, int pageSize);

        Flowable<BaseEntity<MatchStatus>> queryMatchStatus(String currentUserId, int matchId, int gameIdentifier);

        /**
         * Needs a teamId that the presenter's _startSignUp does not receive. The presenter also
         * puts gameIdentifier before matchId, unlike the order here.
         */
        Flowable<BaseEntity<String>> startSignUp(int matchType, int matchId, int gameIdentifier, String currentUserId,
                                                 String teamId);

        Flowable<BaseEntity<String>> submitOrder(int matchType, String partner);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * Its int parameter is named matchType, while the model's initializeItem names the same
         * slot gameIdentifier.
         */
        public abstract void _initializeItem(String trigger, String currentUserId, String matchId, int matchType, int
                pageSize);

        public abstract void _queryMatchStatus(Context context, MaterialDialog dialog, String currentUserId, int matchId, int gameIdentifier);

        public abstract void _startSignUp(Context context, MaterialDialog dialog, int matchType, int gameIdentifier, int matchId, String currentUserId);

        /**
         * Takes only a matchId, while the model's submitOrder takes a matchType and a partner
         * string.
         */
        public abstract void _submitResult(Context context, MaterialDialog dialog, int matchId);
    }
}
