/*
 * Passes the advert query response to the view on success. A server-reported failure is ignored
 * and produces no view callback, and transport errors go only to the base subscriber's handling.
 */
package com.lx.competition.mvp.presenter.update;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.entity.base.BaseEntity;

class AppInfoPresenterImpl$2 extends LxBaseSubscriber<AdvEntity> {

    final AppInfoPresenterImpl presenter;

    AppInfoPresenterImpl$2(AppInfoPresenterImpl presenter, Context context, boolean showHint) {
        super(context, showHint);
        this.presenter = presenter;
    }

    public void _handleSuccess(BaseEntity<AdvEntity> baseEntity) {
        presenter.mViewMeta.onAdvInfoCallback(baseEntity);
    }

    public void _handleFailure(BaseEntity<AdvEntity> baseEntity) {
    }
}
