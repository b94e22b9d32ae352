/*
 * Passes the personal-integration response to the presenter's view. Unlike the other subscribers
 * here, it extends LxBaseSubscriber and takes no progress dialog.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.exception.set.LxException;

class IntegrationSubscriber extends LxBaseSubscriber<IntegrationEntity> {
    final CreateChallengePresenterImpl presenter;

    IntegrationSubscriber(CreateChallengePresenterImpl presenter, Context context, boolean isProgress) {
        super(context, isProgress);
        this.presenter = presenter;
    }

    public void _handleSuccess(BaseEntity<IntegrationEntity> result) {
        this.presenter.mViewMeta.onIntegrationCallback(result);
    }

    public void _handleFailure(BaseEntity<IntegrationEntity> result) {
        // This error callback takes no reason code, so the view tells failure from error apart by
        // whether the entity is null.
        this.presenter.mViewMeta.onIntegrationErrorCallback(result);
    }

    public void _handleError(LxException apiException) {
        super._handleError(apiException);
        this.presenter.mViewMeta.onIntegrationErrorCallback(null);
    }
}
