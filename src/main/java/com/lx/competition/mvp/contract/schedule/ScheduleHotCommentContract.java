/*
 * Covers a match's comment list and posting a comment. The Presenter pages the list by match id
 * and page size and sends text content. The Model works through BaseEntity-wrapped Flowables, and
 * the View gets the list, an int error code, or the raw send response.
 */
package com.lx.competition.mvp.contract.schedule;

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

public interface ScheduleHotCommentContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<BaseEntity<List<CommentEntity>>> queryCommentList(String token, int matchId, int pageSize);

        /**
         * The Model takes a commentId that the Presenter's sendComment does not receive, so the
         * implementation has to choose its value.
         */
        Flowable<BaseEntity<String>> sendComment(String token, int matchId, int commentId, String content);
    }

    @ViewAnnotation
    interface View extends BaseView{
        /**
         * Sending has a single callback that carries the whole response, so success and failure
         * must be told apart from the BaseEntity itself.
         */
        void onCommentSendCallback(BaseEntity<String> response);

        void onCommentListCallback(List<CommentEntity> entities);

        void onCommentListErrorCallback(int code);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{

        public abstract void queryCommentList(Context mContext, int matchId, int pageSize);

        public abstract void sendComment(Context mContext, MaterialDialog mDialog, int matchId, String content);

        @Override
        public void onStart() {

        }
    }
}
