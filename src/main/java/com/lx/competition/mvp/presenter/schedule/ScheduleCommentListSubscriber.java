/*
 * Routes the comment-list response for ScheduleHotCommentPresenterImpl to its view, and maps each
 * outcome to a view callback with a result code.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

@SuppressWarnings("ALL")
class ScheduleCommentListSubscriber extends LxBaseSubscriber<List<CommentEntity>> {

    final ScheduleHotCommentPresenterImpl presenter;

    ScheduleCommentListSubscriber(ScheduleHotCommentPresenterImpl presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<List<CommentEntity>> baseEntity) {
        // A missing payload is reported with the same CODE_REQUEST_FAILED as a failed response, so
        // the view cannot tell the two apart. The list callback never receives null.
        if(baseEntity.getData() == null) {
            presenter.mViewMeta.onCommentListErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
            return;
        }
        presenter.mViewMeta.onCommentListCallback(baseEntity.getData());
    }

    @Override
    public void _handleFailure(BaseEntity<List<CommentEntity>> baseEntity) {
        presenter.mViewMeta.onCommentListErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException exception) {
        super._handleError(exception);
        // Errors that reach this handler use CODE_REQUEST_ERROR, which lets the view tell them
        // apart from failed responses. The base handler runs before the view is told.
        presenter.mViewMeta.onCommentListErrorCallback(BasePresenter.CODE_REQUEST_ERROR);
    }
}
