/*
 * Passes the result of the personal integration query from
 * MineInfoPresenterImpl.queryPersonalIntegration to the view. A successful entity goes to
 * onIntegrationCallback, and a failed response or a thrown error goes to
 * onIntegrationErrorCallback.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.exception.set.LxException;

class IntegrationSubscriber extends LxBaseSubscriber<IntegrationEntity>{
    final MineInfoPresenterImpl presenter;
    IntegrationSubscriber(MineInfoPresenterImpl presenter,  Context context, boolean hasProgress){
        super(context, hasProgress);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<IntegrationEntity> entity) {
        presenter.mViewMeta.onIntegrationCallback(entity);
    }

    @Override
    public void _handleFailure(BaseEntity<IntegrationEntity> entity) {
        presenter.mViewMeta.onIntegrationErrorCallback(entity);
    }

    @Override
    public void _handleError(LxException exception) {
        // After the base error handling, the error callback receives null. The view must accept a
        // null entity here, unlike the failure path, which passes the response.
        super._handleError(exception);

        presenter.mViewMeta.onIntegrationErrorCallback(null);
    }
}
