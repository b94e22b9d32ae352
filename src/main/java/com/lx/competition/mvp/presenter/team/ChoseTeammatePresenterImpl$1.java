/*
 * Receives the teammate list for ChoseTeammatePresenterImpl.queryTeammateList and reports it to
 * the view through mViewMeta. A non-null list goes to onTeammateListCallback. A null payload or a
 * failure response gives onTeammateListErrorCallback(0), while an error gives the same callback
 * with BasePresenter.CODE_REQUEST_ERROR, so the view can tell the error path apart from the other
 * two.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

class ChoseTeammatePresenterImpl$1 extends LxBaseSubscriber<List<TeammateEntity>> {
    final ChoseTeammatePresenterImpl presenter;
    ChoseTeammatePresenterImpl$1(ChoseTeammatePresenterImpl presenter, Context context, boolean raiseError) { super(context, raiseError); this.presenter = presenter; }

    @Override
    public void _handleSuccess(BaseEntity<List<TeammateEntity>> baseEntity) {
        if (baseEntity.getData() == null)
            presenter.mViewMeta.onTeammateListErrorCallback(0);
        else
            presenter.mViewMeta.onTeammateListCallback(baseEntity.getData());
    }

    @Override
    public void _handleFailure(BaseEntity<List<TeammateEntity>> baseEntity) {
        presenter.mViewMeta.onTeammateListErrorCallback(0);
    }

    @Override
    public void _handleError(LxException lxException) {
         // The base handler runs before the view callback.
         super._handleError(lxException);
        presenter.mViewMeta.onTeammateListErrorCallback(BasePresenter.CODE_REQUEST_ERROR);
    }
}
