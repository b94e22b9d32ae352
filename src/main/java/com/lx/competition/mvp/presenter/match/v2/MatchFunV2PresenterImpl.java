/*
 * Supplies game info to the match screen in two ways: one request reshapes a list the caller
 * already holds, and the other fetches game details for a pId and mId pair. Both compose a model
 * observable with RxSchedulers.io_main(), add the subscription to mRxManager, and deliver results
 * only through mViewMeta callbacks.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v2.MatchFunV2Contract;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class MatchFunV2PresenterImpl extends MatchFunV2Contract.Presenter{

    @Override
    public void _transformGameInfoList(List<GameInfoEntity> originFunMatchList) {
        // Hands the caller's list to the model and forwards each emitted list to
        // onGameInfoListCallback after casting it from Object to List<GameInfoEntity>.
        mRxManager.add(mModelMeta.transformGameInfoList(originFunMatchList)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        transformGameInfoListCallback((List<GameInfoEntity>) o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                    private void transformGameInfoListCallback(List<GameInfoEntity> list){
                        mViewMeta.onGameInfoListCallback(list);
                    }

                })
        );
    }

    @Override
    public void queryGameInfo(int pId,int mId,Context context,MaterialDialog materialDialog) {
        // Only pId and mId go to the model here, with no token, unlike the hall presenter's
        // requests.
        mRxManager.add(mModelMeta.queryGameInfoDetail(pId, mId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<List<GameInfoEntity>>(context,true,materialDialog){
                    @Override
                    public void _handleSuccess(BaseEntity<List<GameInfoEntity>> entity) {

                        // A success response with no data is routed to the error callback, so
                        // onGameInfoCallback never receives null; an empty list is still treated
                        // as data and delivered.
                        if(entity.getData() != null){
                            mViewMeta.onGameInfoCallback(entity.getData());
                        }else {
                            mViewMeta.onGameInfoErrorCallback();
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<GameInfoEntity>> entity) {
                        // onGameInfoErrorCallback takes no argument, so the view cannot tell a
                        // null payload, a server failure and a thrown error apart.
                        mViewMeta.onGameInfoErrorCallback();
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        // The base error handling runs before the view is notified, in the same
                        // order as every other error path in these presenters.
                        super._handleError(exception);
                        mViewMeta.onGameInfoErrorCallback();
                    }
                })
        );

    }

}
