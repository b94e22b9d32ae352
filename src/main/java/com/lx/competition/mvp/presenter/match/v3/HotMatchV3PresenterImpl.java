/*
 * Fetches a page of match entities through the model and routes every outcome to the single view
 * callback onHomeMatchListCallback, whose boolean is false only on success. The subscription is
 * then registered with mRxManager.
 */
package com.lx.competition.mvp.presenter.match.v3;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v3.HotMatchContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HotMatchV3PresenterImpl extends HotMatchContract.Presenter {

    @Override
    public void queryHotMatchList(Context context, int pageNumber, int pageSize) {
        // subscribeWith returns the subscriber it was given, so the cast depends on
        // LxBaseSubscriber also being a Disposable.
        Disposable disposable = (Disposable) this.mModelMeta.queryMatchList(pageNumber, pageSize).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<List<MatchEntity>>(context, false) {

            public void _handleFailure(BaseEntity<List<MatchEntity>> baseEntity) {
                HotMatchV3PresenterImpl.this.mViewMeta.onHomeMatchListCallback(baseEntity, true);
            }

            public void _handleSuccess(BaseEntity<List<MatchEntity>> baseEntity) {
                HotMatchV3PresenterImpl.this.mViewMeta.onHomeMatchListCallback(baseEntity, false);
            }

            public void _handleError(LxException e) {
                super._handleError(e);
                // The base handler runs first. The view then gets null instead of an entity, so it
                // must accept a null response whenever the flag is true.
                HotMatchV3PresenterImpl.this.mViewMeta.onHomeMatchListCallback(null, true);
            }
        });
        this.mRxManager.add(disposable);
    }
}
