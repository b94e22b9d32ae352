/*
 * Handles the link response for LiveDetailPresenterImpl. It passes the progress dialog on to
 * LxBaseProgressSubscriber and forwards each outcome to the view's link callbacks.
 */
package com.lx.competition.mvp.presenter.live;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class LiveLinkSubscriber extends LxBaseProgressSubscriber<String> {
    final LiveDetailPresenterImpl presenter;

    LiveLinkSubscriber(LiveDetailPresenterImpl presenter, Context context, boolean isShow, MaterialDialog progressDialog) {
        super(context, isShow, progressDialog);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<String> stringBaseEntity) {
        // Unlike the other subscribers here, success forwards the whole envelope without checking
        // its data, so any check on the link is left to the view.
        presenter.mViewMeta.onLiveLinkCallback(stringBaseEntity);
    }

    @Override
    public void _handleFailure(BaseEntity<String> stringBaseEntity) {
        presenter.mViewMeta.onLiveLinkErrorCallback(stringBaseEntity, BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException e) {
        super._handleError(e);
        // No envelope exists for a thrown error, so null is passed together with
        // CODE_REQUEST_ERROR.
        presenter.mViewMeta.onLiveLinkErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}
