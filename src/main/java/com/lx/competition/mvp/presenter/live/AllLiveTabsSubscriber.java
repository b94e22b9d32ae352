/*
 * Receives the tab-list response for AllLivePresenterImpl and turns each outcome into exactly one
 * view callback: the tab list on success, or an error callback carrying a failure or error code.
 */
package com.lx.competition.mvp.presenter.live;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveTabEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

class AllLiveTabsSubscriber extends LxBaseSubscriber<List<LiveTabEntity>> {
    final AllLivePresenterImpl presenter;

    AllLiveTabsSubscriber(AllLivePresenterImpl presenter, Context context, boolean isShow) {
        super(context, isShow);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<List<LiveTabEntity>> listBaseEntity) {
        // A success envelope without data is reported like a failed request, so the view is never
        // handed a null tab list.
        if (listBaseEntity.getData() == null){
            presenter.mViewMeta.onAllLiveTabsErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
        } else {
            presenter.mViewMeta.onAllLiveTabsCallback(listBaseEntity.getData());
        }
    }

    @Override
    public void _handleFailure(BaseEntity<List<LiveTabEntity>> listBaseEntity) {
        presenter.mViewMeta.onAllLiveTabsErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException e) {
        // The base handling runs before the view is told, and a thrown error is reported with
        // CODE_REQUEST_ERROR rather than CODE_REQUEST_FAILED.
        super._handleError(e);
        presenter.mViewMeta.onAllLiveTabsErrorCallback(BasePresenter.CODE_REQUEST_ERROR);
    }
}
