/*
 * Sends a join request for a team from the detail view, with the same steps and outcomes as
 * joinedTeam in SingleTeamPresenterImpl.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.team.TeamDetailContract;

public class TeamDetailPresenterImpl extends TeamDetailContract.Presenter {

    //加入找队伍
    @Override
    public void joinedTeam(Context context, MaterialDialog dialog, String gameId, String groupId) {
        // Thrown errors are left to the base progress subscriber, so this view gets no join
        // callback for them.
        mRxManager.add(mModelMeta.joinedTeam(gameId, groupId, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        // Non-null data means the join went through, and the method returns there.
                        // Null data and failed responses both reach onJoinedTeamErrorCallback with
                        // the same entity.
                        if (baseEntity.getData() != null) {
                            mViewMeta.onJoinedTeamCallback(baseEntity);
                            return;
                        }

                        mViewMeta.onJoinedTeamErrorCallback(baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        mViewMeta.onJoinedTeamErrorCallback(baseEntity);
                    }
                })
        );
    }
}
