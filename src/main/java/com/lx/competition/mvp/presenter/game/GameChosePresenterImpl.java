/*
 * Loads the list of match tabs from the model and passes it to the view, or signals an error. An
 * LxBaseSubscriber built with the caller's Context routes the response to one of three hooks.
 * Every path without a usable list ends in onMatchTabListError, so the view has a single error
 * callback to handle.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.game.GameChoseContract;

import java.util.List;

public class GameChosePresenterImpl extends GameChoseContract.Presenter {

    @Override
    public void queryMatchTabList(Context ctx) {
        mRxManager.add(mModelMeta.getMatchTabList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<List<MatchTabEntity>>(ctx) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<MatchTabEntity>> responseData) {
                        // A response treated as success may still carry null data, which is
                        // reported as an error instead of passing null on. An empty list is not
                        // null, so it still goes to onMatchTabListCallback.
                        if (null == responseData.getData()) {
                            mViewMeta.onMatchTabListError();
                        } else {
                            mViewMeta.onMatchTabListCallback(responseData.getData());
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<MatchTabEntity>> responseData) {
                        mViewMeta.onMatchTabListError();
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The base error handling in LxBaseSubscriber runs first, then the view is
                        // told the list failed.
                        super._handleError(e);
                        mViewMeta.onMatchTabListError();
                    }
                }));
    }
}
