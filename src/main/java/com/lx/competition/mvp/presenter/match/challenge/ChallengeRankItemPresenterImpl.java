/*
 * Fetches one page of the challenge ranking and reports the result to the view. The page number,
 * page size and sort type go to the model unchanged. Success forwards the response data. A failure
 * response and an error both go to onRankListErrorCallback, and the view tells them apart by
 * CODE_REQUEST_FAILED and CODE_REQUEST_ERROR.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRankListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRankItemContract;

/**
 * 挑战赛排行榜页面
 */
public class ChallengeRankItemPresenterImpl extends ChallengeRankItemContract.Presenter {
    @Override
    public void queryRankList(Context mContext, int pageNum, int pageSize, int sortType) {
        mRxManager.add(mModelMeta.queryRankList(pageNum, pageSize, sortType)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<ChallengeRankListEntity>(mContext) {
                    @Override
                    public void _handleSuccess(BaseEntity<ChallengeRankListEntity> baseEntity) {
                        // The data is forwarded without a null check, so the view may receive null
                        // here.
                        mViewMeta.onRankListCallback(baseEntity.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ChallengeRankListEntity> baseEntity) {
                        // A failure response still passes its data along, which may be null.
                        mViewMeta.onRankListErrorCallback(baseEntity.getData(), CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        // An error carries no response body, so null is sent with
                        // CODE_REQUEST_ERROR.
                        mViewMeta.onRankListErrorCallback(null,CODE_REQUEST_ERROR);
                    }
                }));
    }
}
