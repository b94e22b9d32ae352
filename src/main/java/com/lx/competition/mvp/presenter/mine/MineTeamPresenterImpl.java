/*
 * Loads the team list for the logged-in user through queryTeamHasLoginList with the app token and
 * runs it through RxSchedulers.io_main. The result goes to TeamListSubscriber with progress shown,
 * and the subscription is registered in mRxManager.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.mvp.contract.mine.MineTeamContract;

public class MineTeamPresenterImpl extends MineTeamContract.Presenter{
    @Override
    public void queryTeamList(Context context) {
        mRxManager.add(mModelMeta
                .queryTeamHasLoginList(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<ChoiceTeamEntity>>io_main())
                .subscribeWith(new TeamListSubscriber(this,context, true)));
    }
}
