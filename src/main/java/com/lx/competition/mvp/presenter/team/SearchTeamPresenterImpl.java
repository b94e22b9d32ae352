/*
 * Searches a game's teams by name and page number, sending the token from LXApplication. It passes
 * the found list, or an error code, to the view. The subscription is added to mRxManager.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.team.SearchTeamContract;

public class SearchTeamPresenterImpl extends SearchTeamContract.Presenter {

    @Override
    public void searchTeam(Context context, int gameId, int pageNumber, String teamName) {
        mRxManager.add(mModelMeta.searchTeam(gameId, LXApplication.getInstance().getToken(), pageNumber, teamName)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<TeamListEntity>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<TeamListEntity> baseEntity) {
                        // A success is taken to carry a non-null TeamListEntity, and only its list
                        // reaches the view.
                        mViewMeta.onSearchTeamCallback(baseEntity.getData().getList());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<TeamListEntity> baseEntity) {
                        // Failed responses pass the server entity with CODE_REQUEST_FAILED, while
                        // thrown errors pass null with CODE_REQUEST_ERROR. The view's error
                        // callback must therefore accept a null entity.
                        mViewMeta.onSearchTeamErrorCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        mViewMeta.onSearchTeamErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }
}
