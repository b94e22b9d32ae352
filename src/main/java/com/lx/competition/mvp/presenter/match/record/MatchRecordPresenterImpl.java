/*
 * Fetches one page of recent match records for a match and hands the outcome to the view. The
 * model builds the request from the match id, paging values, the application token and isMine.
 * RxSchedulers.io_main() is applied through compose, and an LxBaseSubscriber routes success,
 * failure and error to view callbacks, each tagged with the same isMine flag. The subscription is
 * registered with the presenter's shared RxManager.
 */
package com.lx.competition.mvp.presenter.match.record;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.record.MatchRecordEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.record.MatchRecordContract;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;

public class MatchRecordPresenterImpl extends MatchRecordContract.Presenter {
    @Override
    public void queryRecentMatchRecord(Context context,
                                       int matchId,
                                       int pageNumber,
                                       int pageSize,
                                       boolean isMine) {
        RxManager mRxManager = this.mRxManager;
        MatchRecordContract.Model mModelMeta = this.mModelMeta;
        LXBaseApplication application = LXApplication.getInstance();
        // The token is read from the application singleton on every call rather than passed in by
        // the caller.
        String token = application.getToken();
        Flowable<BaseEntity<MatchRecordEntity>> flowable = mModelMeta.queryRecentMatchRecord(matchId, pageNumber, pageSize, token, isMine);
        FlowableTransformer flowableTransformer = RxSchedulers.io_main();
        Flowable<BaseEntity<MatchRecordEntity>> flowable2 = flowable.compose(flowableTransformer);
        LxBaseSubscriber<MatchRecordEntity> lxBaseSubscriber = new LxBaseSubscriber<MatchRecordEntity>(context, false) {
            public void _handleSuccess(BaseEntity<MatchRecordEntity> entity) {
                MatchRecordPresenterImpl.this.mViewMeta.onQueryRecentMatchRecord(entity, isMine);
            }

            public void _handleFailure(BaseEntity<MatchRecordEntity> entity) {
                MatchRecordPresenterImpl.this.mViewMeta.onQueryRecentErrorMatchRecord(entity, isMine);
            }

            // A thrown error first goes through the base subscriber's handling, then reaches the
            // same view callback as a failure.
            public void _handleError(LxException appException) {
                super._handleError(appException);
                // The entity is null here, so onQueryRecentErrorMatchRecord must cope with both a
                // failed BaseEntity and null.
                MatchRecordPresenterImpl.this.mViewMeta.onQueryRecentErrorMatchRecord(null, isMine);
            }
        };
        // subscribeWith returns the subscriber it was given, which is cast to Disposable and
        // tracked by mRxManager alongside the presenter's other requests.
        Disposable disposable = (Disposable) flowable2.subscribeWith(lxBaseSubscriber);
        mRxManager.add(disposable);
    }

    public MatchRecordPresenterImpl() {
        super();
    }
}
