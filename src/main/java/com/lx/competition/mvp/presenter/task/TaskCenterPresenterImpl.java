/*
 * Fetches the tab items for the task center pager from the model and passes the list to the view.
 * The subscription is composed with RxSchedulers.io_main and registered with mRxManager, and only
 * successful emissions reach the view.
 */
package com.lx.competition.mvp.presenter.task;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.task.TaskCenterContract;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * (任务中心.)
 */
public class TaskCenterPresenterImpl extends TaskCenterContract.Presenter {
    @Override
    public void queryTaskItemList() {
        mRxManager.add(mModelMeta.queryTaskItemList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableSubscriber<List<ViewPagerItem>>() {
                    @Override
                    public void onNext(List<ViewPagerItem> itemList) {
                        // Each emitted list is forwarded as is. If the model emits more than once,
                        // the view is called once per emission.
                        mViewMeta.onTaskItemListCallback(itemList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errors are ignored
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public TaskCenterPresenterImpl() {
    }
}
