/*
 * Loads the user's pending-review match entries using the app token and hands them to the view.
 * Every outcome other than success goes to a single error callback. The subscriber is registered
 * with mRxManager. A null payload and a server failure both carry CODE_REQUEST_FAILED with the
 * response envelope. A thrown error carries CODE_REQUEST_ERROR and no envelope.
 */
package com.lx.competition.mvp.presenter.mine.match;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.match.MineMatchExamineContract;

import java.util.List;

/***
 * 纪录待审核赛事的presenter
 *
 */
public class MineMatchExaminePresenterImpl extends MineMatchExamineContract.Presenter {

    @Override
    public void queryPendingList(Context context) {
        mRxManager.add(mModelMeta.queryPendingList(LXApplication.getInstance().getToken()).compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<List<MatchPendingEntity>>(context, true) {

                    @Override
                    public void _handleSuccess(BaseEntity<List<MatchPendingEntity>> data) {
                        // A successful response whose data is null is still reported as a failure.
                        // The envelope is passed so the view can read what the server returned.
                        if (data.getData() == null) {
                            mViewMeta.onPendingListErrorCallback(data, CODE_REQUEST_FAILED);
                            return;
                        }
                        mViewMeta.onPendingListCallback(data.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<MatchPendingEntity>> data) {
                        mViewMeta.onPendingListErrorCallback(data, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The base subscriber's error handling runs first. The view is then given
                        // null as the entity, so its error callback must not dereference the first
                        // argument.
                        super._handleError(e);
                        mViewMeta.onPendingListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }
}
