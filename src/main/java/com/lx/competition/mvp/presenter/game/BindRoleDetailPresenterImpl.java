/*
 * Asks the model for a game URL in one of two ways: by game key and user id, or by game key, area
 * id and qqlun. Both requests follow the same pattern. The call goes through
 * RxSchedulers.io_main(), each emitted string goes to onQueryGameUrlCallback, and any error goes
 * to onQueryGameUrlErrorCallback without its Throwable.
 */
package com.lx.competition.mvp.presenter.game;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.game.bind.BindRoleDetailContract;

import io.reactivex.subscribers.DisposableSubscriber;

public class BindRoleDetailPresenterImpl extends BindRoleDetailContract.Presenter {


    @Override
    public void queryPUBGGameUrl(String gameKey,String userId) {
        // subscribeWith returns the subscriber itself, which is a Disposable, so mRxManager can
        // hold it.
        mRxManager.add(mModelMeta.queryPUBGGameUrl(gameKey,userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mViewMeta.onQueryGameUrlCallback(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mViewMeta.onQueryGameUrlErrorCallback();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void queryLOLGameUrl(String gameKey,String areaId,String qqlun) {
        // Follows the same flow as queryPUBGGameUrl; only the model call and its arguments differ.
        mRxManager.add(mModelMeta.queryLOLGameUrl(gameKey,areaId,qqlun)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mViewMeta.onQueryGameUrlCallback(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mViewMeta.onQueryGameUrlErrorCallback();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

}
