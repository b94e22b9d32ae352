/*
 * Reports the outcome of the room-creation request from
 * CreateChallengePresenterImpl.startCreateChallengeRoom to the presenter's view, with the
 * response's String payload on success.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class CreateChallengeSubscriber extends LxBaseProgressSubscriber<String> {
    final CreateChallengePresenterImpl presenter;

    CreateChallengeSubscriber(CreateChallengePresenterImpl presenter, Context context, boolean isProgress, MaterialDialog progressDialog) {
        super(context, isProgress, progressDialog);
        this.presenter = presenter;
    }

    public void _handleSuccess(BaseEntity<String> result) {
        this.presenter.mViewMeta.onCreateChallengeCallback(result);
    }

    public void _handleFailure(BaseEntity<String> result) {
        // Failure keeps the response entity and uses CODE_REQUEST_FAILED, while the error path
        // below sends null with CODE_REQUEST_ERROR instead.
        this.presenter.mViewMeta.onCreateChallengeErrorCallback(result, BasePresenter.CODE_REQUEST_FAILED);
    }

    public void _handleError(LxException apiException) {
        // The base handler is called before the view, so its own error handling runs ahead of the
        // view callback.
        super._handleError(apiException);
        this.presenter.mViewMeta.onCreateChallengeErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}
