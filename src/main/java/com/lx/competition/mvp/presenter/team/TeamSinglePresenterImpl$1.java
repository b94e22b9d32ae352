/*
 * Receives the team-list query result and passes it on to the presenter's view. A success hands
 * over the list inside the response data. A server-reported failure and a transport error each
 * report a different error code, so the view can tell them apart.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class TeamSinglePresenterImpl$1 extends LxBaseSubscriber<TeamListEntity> {

    final TeamSinglePresenterImpl presenter;

    TeamSinglePresenterImpl$1(TeamSinglePresenterImpl presenter, Context context, boolean showHint) {
        super(context, showHint);
        this.presenter = presenter;
    }

    /**
     * Unwraps two levels, first the response data and then its list, so the view gets the bare
     * list.
     */
    public void _handleSuccess(BaseEntity<TeamListEntity> baseEntity) {
        presenter.mViewMeta.onTeamListCallback(baseEntity.getData().getList());
    }

    public void _handleFailure(BaseEntity<TeamListEntity> baseEntity) {
        presenter.mViewMeta.onTeamListErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
    }

    public void _handleError(LxException lxexception) {
        super._handleError(lxexception);
        presenter.mViewMeta.onTeamListErrorCallback(BasePresenter.CODE_REQUEST_ERROR);
    }
}
