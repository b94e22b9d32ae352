/*
 * Turns the team list result from MineTeamPresenterImpl into view calls. On success the view gets
 * the data object; otherwise it gets an error callback carrying only a code, never the response
 * itself.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class TeamListSubscriber extends LxBaseSubscriber<ChoiceTeamEntity>{
    final MineTeamPresenterImpl presenter;
    TeamListSubscriber(MineTeamPresenterImpl presenter,  Context context, boolean hasProgress){
        super(context, hasProgress);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<ChoiceTeamEntity> entity) {
        // A response counted as a success but carrying no data is reported like a server failure,
        // with CODE_REQUEST_FAILED, so onHashLoginListCallback never receives null data.
        if (entity.getData() == null){
            presenter.mViewMeta.onHashLoginErrorListCallback(BasePresenter.CODE_REQUEST_FAILED);
        }else {
            presenter.mViewMeta.onHashLoginListCallback(entity.getData());
        }

    }

    @Override
    public void _handleFailure(BaseEntity<ChoiceTeamEntity> entity) {
        presenter.mViewMeta.onHashLoginErrorListCallback(BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException exception) {
        super._handleError(exception);

        // A thrown error uses CODE_REQUEST_ERROR, which lets the view tell it apart from the two
        // failure cases above.
        presenter.mViewMeta.onHashLoginErrorListCallback(BasePresenter.CODE_REQUEST_ERROR);
    }
}
