/*
 * Runs the two requests of the task detail screen, each with the application token: querying the
 * task list for a given alias, and submitting a sign-in. Each request takes the model's Flowable,
 * composes it with RxSchedulers.io_main, and subscribes an LxBaseSubscriber that routes success,
 * failure and error to matching view callbacks. The resulting Disposable is then registered with
 * mRxManager.
 */
package com.lx.competition.mvp.presenter.task;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.task.TaskSingleContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * (任务详情.)
 */
public class TaskSinglePresenterImpl extends TaskSingleContract.Presenter {
    @Override
    public void queryTaskList(Context context, String alias) {
        // The manager is read into a local before the request is built, and the Disposable is
        // added only after subscribeWith returns.
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<List<TaskListEntity>>> flowable = mModelMeta.queryTaskList(LXApplication.getInstance().getToken(), alias);
        Disposable disposable = flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<List<TaskListEntity>>(context, false) {
            @Override
            public void _handleSuccess(BaseEntity<List<TaskListEntity>> data) {
                mViewMeta.onTaskQueryCallback(data);
            }

            @Override
            public void _handleFailure(BaseEntity<List<TaskListEntity>> data) {
                // Failure and error share one view callback. The second argument,
                // CODE_REQUEST_FAILED here and CODE_REQUEST_ERROR below, tells the view which case
                // occurred, and only the failure case carries the response entity.
                mViewMeta.onTaskQueryErrorCallback(data, CODE_REQUEST_FAILED);
            }

            @Override
            public void _handleError(LxException ex) {
                super._handleError(ex);
                mViewMeta.onTaskQueryErrorCallback(null, CODE_REQUEST_ERROR);
            }
        });
        rxManager.add(disposable);
    }

    @Override
    public void startSignIn(Context context) {
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<String>> flowable = mModelMeta.startSignIn(LXApplication.getInstance().getToken());
        // Unlike queryTaskList, this subscriber is built with true as its second argument. Sign-in
        // results go to their own callback pair, which takes no status code.
        Disposable disposable = flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<String>(context, true) {
            @Override
            public void _handleSuccess(BaseEntity<String> data) {
                mViewMeta.onSignInCallback(data);
            }

            @Override
            public void _handleFailure(BaseEntity<String> data) {
                mViewMeta.onSignInErrorCallback(data);
            }

            @Override
            public void _handleError(LxException ex) {
                super._handleError(ex);
                // After the base error handling, the view receives null, so onSignInErrorCallback
                // must accept a missing entity.
                mViewMeta.onSignInErrorCallback(null);
            }
        });
        rxManager.add(disposable);
    }

    public TaskSinglePresenterImpl() {
    }
}
