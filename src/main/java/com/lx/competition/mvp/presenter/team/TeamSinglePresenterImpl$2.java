/*
 * Receives the join-team response while the base progress subscriber manages the given dialog, and
 * sends the whole response entity to the view's join success or join error callback.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;

class TeamSinglePresenterImpl$2 extends LxBaseProgressSubscriber<String> {

    final TeamSinglePresenterImpl presenter;

    TeamSinglePresenterImpl$2(TeamSinglePresenterImpl presenter, 
            Context context, boolean showHint, MaterialDialog materialdialog) {
        super(context, showHint, materialdialog);
        this.presenter = presenter;
    }

    /**
     * A success whose data is null still counts as a join error. The view gets the full entity
     * either way, so it can inspect what the server returned.
     */
    public void _handleSuccess(BaseEntity<String> baseEntity) {
        if (baseEntity.getData() == null) {
            presenter.mViewMeta.onJoinedTeamErrorCallback(baseEntity);
        } else {
            presenter.mViewMeta.onJoinedTeamCallback(baseEntity);
        }
    }

    public void _handleFailure(BaseEntity<String> baseEntity) {
        presenter.mViewMeta.onJoinedTeamErrorCallback(baseEntity);
    }
}
