/*
 * Handles the app-version query result. A success passes the response entity to the view. A
 * server-reported failure passes the entity, and a transport error passes null, to the same error
 * callback, after the base class has handled the exception.
 */
package com.lx.competition.mvp.presenter.update;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.update.UpdateEntity;
import com.lx.competition.exception.set.LxException;

class AppInfoPresenterImpl$1 extends LxBaseSubscriber<UpdateEntity> {

    final AppInfoPresenterImpl presenter;

    AppInfoPresenterImpl$1(AppInfoPresenterImpl presenter, Context context, boolean showHint) {
        super(context, showHint);
        this.presenter = presenter;
    }

    public void _handleSuccess(BaseEntity<UpdateEntity> baseEntity) {
        presenter.mViewMeta.onQueryAppVersionCallback(baseEntity);
    }

    public void _handleFailure(BaseEntity<UpdateEntity> baseEntity) {
        presenter.mViewMeta.onQueryAppVersionErrorCallback(baseEntity);
    }

    /**
     * Null marks an error that produced no response entity.
     */
    public void _handleError(LxException lxexception) {
        super._handleError(lxexception);
        presenter.mViewMeta.onQueryAppVersionErrorCallback(null);
    }
}
