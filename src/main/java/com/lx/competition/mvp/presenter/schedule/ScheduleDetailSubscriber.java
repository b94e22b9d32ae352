/*
 * Routes the schedule-detail response to ScheduleDetailPresenterImpl's view. The entity list goes
 * to onScheduleDetailCallback, and every other outcome goes to onScheduleDetailErrorCallback with
 * a code.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

@SuppressWarnings("ALL")
class ScheduleDetailSubscriber extends LxBaseSubscriber<List<ScheduleEntity>> {

    final ScheduleDetailPresenterImpl presenter;

    ScheduleDetailSubscriber(ScheduleDetailPresenterImpl presenter, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<List<ScheduleEntity>> baseEntity) {
        // Null data on a success is handled like a failed response and reported as
        // CODE_REQUEST_FAILED, so the detail callback never receives null.
        if(baseEntity.getData() == null) {
            presenter.mViewMeta.onScheduleDetailErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
            return;
        }
        presenter.mViewMeta.onScheduleDetailCallback(baseEntity.getData());
    }

    @Override
    public void _handleFailure(BaseEntity<List<ScheduleEntity>> baseEntity) {
        presenter.mViewMeta.onScheduleDetailErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException exception) {
        super._handleError(exception);
        // Errors use CODE_REQUEST_ERROR, a code separate from the one for failed responses, and
        // the base handler runs first.
        presenter.mViewMeta.onScheduleDetailErrorCallback(BasePresenter.CODE_REQUEST_ERROR);
    }
}
