/*
 * Receives the Boolean that AllTeamPresenterImpl.queryTeamList works out and forwards it to
 * onHashLoginListCallback. The gameId and gameName captured at construction go with it, so the
 * view knows which game the answer refers to. The second argument is false only on the success
 * path. Failure passes the payload with true, and an error passes false with true.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;

class AllTeamPresenterImpl$5 extends LxBaseProgressSubscriber<Boolean> {
    final AllTeamPresenterImpl presenter;
    final int gameId;
    final String gameName;
    AllTeamPresenterImpl$5(AllTeamPresenterImpl presenter, Context context, boolean raiseError, MaterialDialog progressDialog, int gameId, String gameName) {
        super(context, raiseError, progressDialog);
        this.presenter = presenter;
        this.gameId = gameId;
        this.gameName = gameName;
    }

    @Override
    public void _handleSuccess(BaseEntity<Boolean> baseEntity) {
        presenter.mViewMeta.onHashLoginListCallback(baseEntity.getData(), false, gameId, gameName);
    }

    @Override
    public void _handleFailure(BaseEntity<Boolean> baseEntity) {
        presenter.mViewMeta.onHashLoginListCallback(baseEntity.getData(), true, gameId, gameName);
    }

    @Override
    public void _handleError(LxException lxException) {
         super._handleError(lxException);
        presenter.mViewMeta.onHashLoginListCallback(false, true, gameId, gameName);
    }
}
