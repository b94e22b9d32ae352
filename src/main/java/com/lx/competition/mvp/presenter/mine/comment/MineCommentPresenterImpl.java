/*
 * Loads the current user's comment list from the model and passes it to the view: the model's
 * stream is composed with RxSchedulers.io_main, subscribed with a DisposableSubscriber, and the
 * subscription is added to mRxManager.
 */
package com.lx.competition.mvp.presenter.mine.comment;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.user.UserCommentEntity;
import com.lx.competition.mvp.contract.mine.comment.MineCommentContract;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class MineCommentPresenterImpl extends MineCommentContract.Presenter {
    @Override
    public void getCommentList() {
        mRxManager.add(mModelMeta.getCommentList().compose(RxSchedulers.<List<UserCommentEntity>>io_main())
                .subscribeWith(new DisposableSubscriber<List<UserCommentEntity>>() {

                    @Override
                    public void onNext(List<UserCommentEntity> userCommentEntities) {
                        // Each emitted list goes to the view as is, with no filtering or
                        // empty-list check here.
                        mViewMeta.onCommentListCallback(userCommentEntities);
                    }

                    // Errors and completion trigger no view callback.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
