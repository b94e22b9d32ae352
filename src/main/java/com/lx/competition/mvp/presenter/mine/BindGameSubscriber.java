/*
 * Routes the result of the bound-game query started by MineInfoPresenterImpl.queryBindGame to the
 * presenter's view. A successful entity goes to onBindGameCallback, while a failed response and a
 * thrown error both go to onBindGameErrorCallback.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.exception.set.LxException;

class BindGameSubscriber extends LxBaseSubscriber<GameBindEntity>{
    final MineInfoPresenterImpl presenter;
    BindGameSubscriber(MineInfoPresenterImpl presenter, Context context, boolean hasProgress){
        super(context, hasProgress);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<GameBindEntity> entity) {
        presenter.mViewMeta.onBindGameCallback(entity);
    }

    @Override
    public void _handleFailure(BaseEntity<GameBindEntity> entity) {
        presenter.mViewMeta.onBindGameErrorCallback(entity);
    }

    @Override
    public void _handleError(LxException exception) {
        // The base class handles the exception first, and the view then gets null because an error
        // carries no response entity.
        super._handleError(exception);

        presenter.mViewMeta.onBindGameErrorCallback(null);
    }
}
