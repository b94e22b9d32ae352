/*
 * Presenter for the nickname screen. Each method gets an observable from mModelMeta and applies
 * RxSchedulers.io_main. It then subscribes a handler that calls back into mViewMeta and adds the
 * subscription to mRxManager. These fields are inherited from GameNickNameContract.Presenter and
 * must be set before either method runs.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.game.GameNickNameContract;

import java.util.List;

public class GameNickNamePresenterImpl extends GameNickNameContract.Presenter {

    @Override
    public void queryGameType(String gameAlias) {
        // No context or dialog is given to this subscriber, so the game-type query has no progress
        // UI.
        mRxManager.add(mModelMeta.queryGameType(gameAlias).compose(RxSchedulers.<GameType>io_main()).subscribeWith(new GameNickNamePresenterImpl$1(this)));
    }

    @Override
    public void bindNickName(Context mContext, MaterialDialog dialog, String gameId, String nickName, String qqNum, String area, String url, List<MatchTabEntity> files) {
        // The token is read from the application on every call and sent with the form fields and
        // file list. The handler gets showHint true and the caller's dialog.
        mRxManager.add(mModelMeta.bindNickName(LXApplication.getInstance().getToken(), gameId, nickName, qqNum, area, url, files)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new GameNickNamePresenterImpl$2(this, mContext, true, dialog)));
    }
}
