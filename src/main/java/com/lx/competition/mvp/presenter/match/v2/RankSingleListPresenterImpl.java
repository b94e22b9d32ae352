/*
 * Requests one rank list for a match from the model, adding the application's current token to the
 * caller's filters. The result is passed to the view through a success callback or an error
 * callback. The subscription is held in the presenter's RxManager.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.RankListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v2.RankSingleListContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class RankSingleListPresenterImpl extends RankSingleListContract.Presenter {
    @Override
    public void queryRankList(final Context activity, String type, int matchId, String gameKey, String week, int top) {
        RxManager rxManager = this.mRxManager;
        RankSingleListContract.Model model = this.mModelMeta;
        LXBaseApplication instance = LXApplication.getInstance();
        // The token is read on every call, so each query uses whatever token the application holds
        // at that moment.
        String token = instance.getToken();
        Flowable<BaseEntity<RankListEntity>> queryRankList = model.queryRankList(type, matchId, gameKey, week, top, token);
        Flowable<BaseEntity<RankListEntity>> compose = queryRankList.compose(RxSchedulers.io_main());
        LxBaseSubscriber<RankListEntity> subscriber = new LxBaseSubscriber<RankListEntity>(activity, true) {
            @Override
            public void _handleSuccess(BaseEntity<RankListEntity> res) {
                // The whole BaseEntity goes to the view, not just its data, and it is passed on
                // without a null check on the payload.
                RankSingleListPresenterImpl.this.mViewMeta.onQueryRankListCallback(res);
            }

            @Override
            public void _handleFailure(BaseEntity<RankListEntity> res) {
                RankSingleListPresenterImpl.this.mViewMeta.onQueryRankListErrorCallback(res);
            }

            @Override
            public void _handleError(LxException e) {
                super._handleError(e);
                // A transport error has no response entity, so the error callback gets null here;
                // the view's error handler has to accept both a response and null.
                RankSingleListPresenterImpl.this.mViewMeta.onQueryRankListErrorCallback(null);
            }
        };
        Disposable disposable = compose.subscribeWith(subscriber);
        rxManager.add(disposable);
    }
}
