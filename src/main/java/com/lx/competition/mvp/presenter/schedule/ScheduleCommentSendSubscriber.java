/*
 * Handles the result of sending a comment, and passes the caller's progress dialog to the
 * progress-aware base subscriber.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;

@SuppressWarnings("ALL")
class ScheduleCommentSendSubscriber extends LxBaseProgressSubscriber<String> {

    final ScheduleHotCommentPresenterImpl presenter;

    ScheduleCommentSendSubscriber(ScheduleHotCommentPresenterImpl presenter, Context context, boolean isShowDialog, MaterialDialog progressDialog) {
        super(context, isShowDialog, progressDialog);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<String> baseEntity) {
        // The whole response entity is passed on, not just its data.
        presenter.mViewMeta.onCommentSendCallback(baseEntity);
    }

    @Override
    public void _handleFailure(BaseEntity<String> baseEntity) {
        // On failure the payload string itself is shown as the toast text.
        presenter.mViewMeta.showToast(baseEntity.getData());
    }

    @Override
    public void _handleError(LxException exception) {
        // Only the base handling runs here, and the view gets no callback of its own.
        super._handleError(exception);
    }
}
