/*
 * Presenter for choosing a teammate: it requests the teammates for a game and project with the
 * user's token and hands the results to ChoseTeammatePresenterImpl$1.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.team.ChoseTeammateContract;

public class ChoseTeammatePresenterImpl extends ChoseTeammateContract.Presenter {

    @Override
    public void queryTeammateList(Context context, int game_id, int project_id) {
        // raiseError true goes to the subscriber's base class, and the subscription is registered
        // with mRxManager.
        mRxManager.add(mModelMeta.queryTeammateList(LXApplication.getInstance().getToken(), game_id, project_id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ChoseTeammatePresenterImpl$1(this, context, true))
        );
    }
}
