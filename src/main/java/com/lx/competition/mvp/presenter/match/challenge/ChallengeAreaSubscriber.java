/*
 * Delivers the result of the challenge-area request started by
 * CreateChallengePresenterImpl.queryChallengeArea to that presenter's view. The result goes to a
 * success callback or to an error callback that carries a reason code.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class ChallengeAreaSubscriber extends LxBaseProgressSubscriber<ChallengeAreaEntity> {
    /**
     * Read at callback time, so the result goes to whatever mViewMeta holds when the response
     * arrives.
     */
    final CreateChallengePresenterImpl presenter;

    ChallengeAreaSubscriber(CreateChallengePresenterImpl presenter, Context context, boolean isProgress, MaterialDialog progressDialog) {
        super(context, isProgress, progressDialog);
        this.presenter = presenter;
    }

    public void _handleSuccess(BaseEntity<ChallengeAreaEntity> result) {
        this.presenter.mViewMeta.onChallengeAreaCallback(result);
    }

    public void _handleFailure(BaseEntity<ChallengeAreaEntity> result) {
        // A failed response still reaches the view with its entity, tagged CODE_REQUEST_FAILED to
        // set it apart from the error path below.
        this.presenter.mViewMeta.onChallengeAreaErrorCallback(result, BasePresenter.CODE_REQUEST_FAILED);
    }

    public void _handleError(LxException apiException) {
        // The base handling runs first, then the view gets a null entity, so its error callback
        // must not assume a result.
        super._handleError(apiException);
        this.presenter.mViewMeta.onChallengeAreaErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}
