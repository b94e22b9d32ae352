/*
 * Receives the match tab list requested by AllTeamPresenterImpl.queryMatchTabList and turns each
 * outcome into a view callback on the presenter's mViewMeta. A non-null list goes to
 * onMatchTabListCallback, while a null payload, a failure response or an error all end in
 * onMatchTabListError.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;

import java.util.List;

class AllTeamPresenterImpl$1 extends LxBaseSubscriber<List<MatchTabEntity>> {
    final AllTeamPresenterImpl presenter;
    AllTeamPresenterImpl$1(AllTeamPresenterImpl presenter, Context context) { super(context); this.presenter = presenter; }

    @Override
    public void _handleSuccess(BaseEntity<List<MatchTabEntity>> baseEntity) {
        if (baseEntity.getData() == null)
            presenter.mViewMeta.onMatchTabListError();
        else
            presenter.mViewMeta.onMatchTabListCallback(baseEntity.getData());
    }

    @Override
    public void _handleFailure(BaseEntity<List<MatchTabEntity>> baseEntity) {
        presenter.mViewMeta.onMatchTabListError();
    }

    @Override
    public void _handleError(LxException lxException) {
         super._handleError(lxException);
        // The base handler runs first, so its own error handling happens before the view is told
        // the tab list failed.
        presenter.mViewMeta.onMatchTabListError();
    }
}
