/*
 * Fetches one page of the user's challenge records, using the token held by LXApplication, and
 * reports the result to the view. Unlike the ranking and tab presenters, it passes the view the
 * whole BaseEntity rather than only its data. Success and failure each get their own callback.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRecordContract;

/**
 * 挑战赛记录页面
 */
public class ChallengeRecordPresenterImpl extends ChallengeRecordContract.Presenter {


    @Override
    public void queryRecordList(Context mContext, int pageNum, int pageSize) {
        // The token is read again on every call, so a query made after the token changes uses the
        // new value.
        mRxManager.add(mModelMeta.queryRecordList(pageNum, pageSize, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<ChallengeListEntity.RoomListBean>(mContext, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<ChallengeListEntity.RoomListBean> baseEntity) {
                        mViewMeta.onQueryRecordListCallback(baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ChallengeListEntity.RoomListBean> baseEntity) {
                        // A failure sends the full response with CODE_REQUEST_FAILED, while an
                        // error sends null with CODE_REQUEST_ERROR, so the view can tell the two
                        // cases apart.
                        mViewMeta.onQueryRecordListFailedCallback(baseEntity,CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onQueryRecordListFailedCallback(null,CODE_REQUEST_ERROR);
                    }
                }));

    }
}
