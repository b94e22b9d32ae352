/*
 * Loads the match types available for a game id and reports them to the view. The model's Flowable
 * is moved onto io_main schedulers via compose and consumed by an LxBaseSubscriber. Success
 * entities go to onQueryMatchTypeListCallback, while both failed entities and thrown errors go to
 * onQueryMatchTypeErrorListCallback. The subscription is added to mRxManager like every other
 * request from this presenter.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchType;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v2.ChoseMatchContract;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChoseMatchV2PresenterImpl extends ChoseMatchContract.Presenter {
    public ChoseMatchV2PresenterImpl() {
        super();
    }

    @Override
    public void queryMatchTypeList(Context context, String gameId) {
        RxManager rxManager = this.mRxManager;

        ChoseMatchContract.Model model = mModelMeta;
        Flowable<BaseEntity<List<MatchType>>> assetsEntityFlowable = model.queryMatchTypeList(gameId);
        FlowableTransformer flowableTransformer = RxSchedulers.io_main();
        Flowable flowableTrans = assetsEntityFlowable.compose(flowableTransformer);
        LxBaseSubscriber<List<MatchType>> subscriber = new LxBaseSubscriber<List<MatchType>>(context, false){
            public void _handleSuccess(BaseEntity<List<MatchType>> rootEntityBaseEntity) {
                ChoseMatchV2PresenterImpl.this.mViewMeta.onQueryMatchTypeListCallback(rootEntityBaseEntity);
            }

            public void _handleFailure(BaseEntity<List<MatchType>> rootEntityBaseEntity) {
                ChoseMatchV2PresenterImpl.this.mViewMeta.onQueryMatchTypeErrorListCallback(rootEntityBaseEntity);
            }

            // The base error handling runs before the view is told. The error callback then gets
            // null instead of an entity, so the view must accept either a failed BaseEntity or
            // null.
            public void _handleError(LxException lxException) {
                super._handleError(lxException);
                ChoseMatchV2PresenterImpl.this.mViewMeta.onQueryMatchTypeErrorListCallback(null);
            }
        };
        // subscribeWith hands back the same subscriber, which is cast to Disposable and registered
        // with the shared RxManager.
        Disposable disposable = (Disposable) flowableTrans.subscribeWith(subscriber);
        rxManager.add(disposable);
    }
}
