/*
 * Delivers the detail page fetched by SingleLivePresenterImpl.queryLiveDetail to that presenter's
 * view, mapping the success, failure and error outcomes onto one callback each.
 */
package com.lx.competition.mvp.presenter.live;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class LiveDetailSubscriber extends LxBaseSubscriber<LiveDetailEntity> {
    final SingleLivePresenterImpl presenter;

    LiveDetailSubscriber(SingleLivePresenterImpl presenter, Context context, boolean isShow) {
        super(context, isShow);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<LiveDetailEntity> liveDetailEntityBaseEntity) {
        // Missing data is reported with CODE_REQUEST_FAILED together with the whole envelope, in
        // the same way as a failed request.
        if (liveDetailEntityBaseEntity.getData() == null) {
            presenter.mViewMeta.onLiveDetailErrorCallback(liveDetailEntityBaseEntity, BasePresenter.CODE_REQUEST_FAILED);
        } else {
            presenter.mViewMeta.onLiveDetailCallback(liveDetailEntityBaseEntity.getData());
        }
    }

    @Override
    public void _handleFailure(BaseEntity<LiveDetailEntity> liveDetailEntityBaseEntity) {
        presenter.mViewMeta.onLiveDetailErrorCallback(liveDetailEntityBaseEntity, BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException e) {
        super._handleError(e);
        // A thrown error has no response envelope, so null is passed, and the view must tell this
        // case apart by CODE_REQUEST_ERROR.
        presenter.mViewMeta.onLiveDetailErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}
