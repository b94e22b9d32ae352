/*
 * Declares the match comment contract, listed with the Presenter first. The Model pages comments
 * by match id and posts a comment, and each call returns a Flowable of BaseEntity. The View
 * receives the list or the send result together with an isSwipe flag, or an error that carries an
 * int count.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface MatchHotCommentContract {

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * Only pageNum is passed here; pageSize exists only on the Model call, so an
         * implementation chooses it.
         */
        public abstract void queryCommentList(Context context, int matchId, int pageNum, boolean isSwipe);

        /**
         * Model.sendComment also needs a teamId and the commentContent, which this signature
         * lacks. It also takes matchId as a String and userId as an int, where this method has
         * them as int and String, so an implementation must obtain and convert these values.
         */
        public abstract void sendComment(Context context, MaterialDialog materialDialog, int matchId, String userId, boolean isSwipe);
    }


    @ModelAnnotation
    interface Model extends BaseModel {

        Flowable<BaseEntity<List<CommentEntity>>> queryCommentList(String matchId, int pageNum, int pageSize);

        Flowable<BaseEntity<String>> sendComment(String matchId, int teamId, int userId, String commentContent);

    }


    @ViewAnnotation
    interface View extends BaseView {

        void onCommentListCallback(List<CommentEntity> entity, boolean isSwipe);

        void onCommentSendCallback(BaseEntity<String> sendResult, boolean isSwipe);

        void onCommentListErrorCallback(int count);
    }

}
