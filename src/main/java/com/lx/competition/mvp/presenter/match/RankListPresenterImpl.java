/*
 * Loads the ViewPagerItem list for a leaderboard indicator from mModelMeta using gameKey, matchId
 * and gameId, and passes each emitted list to mViewMeta.onIndicatorCallback.
 */
package com.lx.competition.mvp.presenter.match;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.match.RankListContract;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * @Description: 排行榜——presenter层实现
 */
public class RankListPresenterImpl extends RankListContract.Presenter {
    @Override
    @SuppressWarnings("all")
    public void _initIndicator(final String gameKey, int matchId, int gameId) {
        mRxManager.add(mModelMeta._initIndicator(gameKey, matchId, gameId)
                .compose(RxSchedulers.<List<ViewPagerItem>>io_main())
                .subscribeWith(new DisposableSubscriber<List<ViewPagerItem>>() {
                    @Override
                    public void onNext(List<ViewPagerItem> viewPagerItemList) {
                        mViewMeta.onIndicatorCallback(viewPagerItemList);
                    }

                    // Errors and completion are both ignored, so the view hears only about emitted
                    // lists.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
