/*
 * Routes the tab-list response to the all-schedule view. Data goes to onMatchTabListCallback,
 * while a null payload, a failed response or an error all end in onMatchTabListError.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;

import java.util.List;

@SuppressWarnings("ALL")
class AllScheduleTabSubscriber extends LxBaseSubscriber<List<MatchTabEntity>> {

    final AllSchedulePresenterImpl presenter;

    AllScheduleTabSubscriber(AllSchedulePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<List<MatchTabEntity>> baseEntity) {
        // A success with no data is treated as an error, so the list callback never receives null.
        if(baseEntity.getData() == null) {
            presenter.mViewMeta.onMatchTabListError();
            return;
        }
        presenter.mViewMeta.onMatchTabListCallback(baseEntity.getData());
    }

    @Override
    public void _handleFailure(BaseEntity<List<MatchTabEntity>> baseEntity) {
        presenter.mViewMeta.onMatchTabListError();
    }

    @Override
    public void _handleError(LxException exception) {
        // The base handler runs first, then the view is told.
        super._handleError(exception);
        presenter.mViewMeta.onMatchTabListError();
    }
}
