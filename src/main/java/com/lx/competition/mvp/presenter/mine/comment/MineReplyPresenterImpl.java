/*
 * Loads the current user's reply list and passes it to the view, in the same way as the comment
 * presenter: model stream, RxSchedulers.io_main, and a DisposableSubscriber added to mRxManager.
 */
package com.lx.competition.mvp.presenter.mine.comment;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.user.UserReplyEntity;
import com.lx.competition.mvp.contract.mine.comment.MineReplyContract;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class MineReplyPresenterImpl extends MineReplyContract.Presenter {
    @Override
    public void getReplyList() {
        mRxManager.add(mModelMeta.getReplyList().compose(RxSchedulers.<List<UserReplyEntity>>io_main())
                .subscribeWith(new DisposableSubscriber<List<UserReplyEntity>>() {
                    @Override
                    public void onNext(List<UserReplyEntity> userReplyEntities) {
                        // The view receives every emitted list unchanged, including an empty one.
                        mViewMeta.onReplyListCallback(userReplyEntities);
                    }

                    // An error ends the stream without telling the view.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
