/*
 * Forwards the task list result from MineInfoPresenterImpl.queryTaskList to the view. Success
 * passes the whole BaseEntity, data list included, to onTaskQueryCallback. Both failure paths use
 * onTaskQueryErrorCallback with a code that tells them apart.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

class TaskListSubscriber extends LxBaseSubscriber<List<TaskListEntity>>{
    final MineInfoPresenterImpl presenter;
    TaskListSubscriber(MineInfoPresenterImpl presenter,  Context context, boolean hasProgress){
        super(context, hasProgress);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<List<TaskListEntity>> entity) {
        presenter.mViewMeta.onTaskQueryCallback(entity);
    }

    @Override
    public void _handleFailure(BaseEntity<List<TaskListEntity>> entity) {
        // CODE_REQUEST_FAILED marks a server response that reported failure, and the entity is
        // passed on for the view to read.
        presenter.mViewMeta.onTaskQueryErrorCallback(entity, BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException exception) {
        super._handleError(exception);

        // CODE_REQUEST_ERROR with a null entity marks a request that threw, after the base class
        // has handled the exception.
        presenter.mViewMeta.onTaskQueryErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}
