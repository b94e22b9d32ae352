/*
 * Receives the user record read back after saving and hands it to the view, together with the
 * group and game ids captured when the save began.
 */
package com.lx.competition.mvp.presenter.update;

import com.lx.competition.entity.user.UserEntity;

import io.reactivex.subscribers.DisposableSubscriber;

class AppInfoPresenterImpl$3 extends DisposableSubscriber<UserEntity> {

    final AppInfoPresenterImpl presenter;
    final int gameId;
    final int groupId;

    AppInfoPresenterImpl$3(AppInfoPresenterImpl presenter, int groupId, int gameId) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.gameId = gameId;
    }

    public void onNext(UserEntity userentity) {
        presenter.mViewMeta.onSavedComplete(userentity, groupId, gameId);
    }

    /**
     * Errors and completion reach the view through no callback.
     */
    public void onError(Throwable throwable) {
    }

    public void onComplete() {
    }
}
