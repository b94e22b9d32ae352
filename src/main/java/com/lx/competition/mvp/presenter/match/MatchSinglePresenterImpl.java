/*
 * Loads one page of matches for a game through mModelMeta and reports the list or an error to
 * mViewMeta. It passes isRefresh through on success and pageNumber on failure, so the view can
 * decide how to merge or retry.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.MatchSingleContract;

import java.util.List;

/**
 * @Description: 单独赛查询列表——presenter层实现
 */
public class MatchSinglePresenterImpl extends MatchSingleContract.Presenter {
    @Override
    public void queryMatchList(Context context, final boolean isRefresh, int gameId, final int pageNumber) {
        mRxManager.add(mModelMeta.queryMatchList(gameId, pageNumber)
                .compose(RxSchedulers.<BaseEntity<List<MatchEntity>>>io_main())
                .subscribeWith(new LxBaseSubscriber<List<MatchEntity>>(context) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<MatchEntity>> base) {
                        // A success response without data is reported like a failure, with a null
                        // entity and the requested page number, so onMatchListCallback never
                        // receives a null list.
                        if (base.getData() == null) {
                            mViewMeta.onMatchListError(null, pageNumber);
                        } else {
                            mViewMeta.onMatchListCallback(isRefresh, base.getData());
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<MatchEntity>> base) {
                        mViewMeta.onMatchListError(null, pageNumber);
                    }

                    @Override
                    public void _handleError(LxException LxException) {
                        super._handleError(LxException);
                        // Exceptions report -1 instead of pageNumber, which separates them from
                        // failures and empty responses, both of which carry the requested page.
                        mViewMeta.onMatchListError(null, -1);
                    }
                }));
    }
}
