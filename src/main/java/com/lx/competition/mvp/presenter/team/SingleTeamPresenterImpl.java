/*
 * Loads one page of a game's teams and sends a join request for a chosen team, each with the token
 * from LXApplication. The list request ends in onTeamListCallback or in onTeamListErrorCallback
 * with a failed or error code. The join request runs under a progress subscriber bound to the
 * caller's dialog and ends in onJoinedTeamCallback or onJoinedTeamErrorCallback.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.team.SingleTeamContract;

public class SingleTeamPresenterImpl extends SingleTeamContract.Presenter {

    @Override
    public void queryTeamList(Context context, int gameId, int pageNum, int pageSize) {
        mRxManager.add(mModelMeta.queryTeamList(gameId, LXApplication.getInstance().getToken(), pageNum, pageSize)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<TeamListEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<TeamListEntity> baseEntity) {
                        // As in the search presenter, a success must carry non-null data, and only
                        // its list is handed on.
                        mViewMeta.onTeamListCallback(baseEntity.getData().getList());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<TeamListEntity> baseEntity) {
                        mViewMeta.onTeamListErrorCallback(CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        // The base handler runs first, then the view gets CODE_REQUEST_ERROR
                        // rather than the CODE_REQUEST_FAILED used for failed responses.
                        mViewMeta.onTeamListErrorCallback(CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    //加入找队伍
    @Override
    public void joinedTeam(Context context, MaterialDialog dialog, String gameId, String groupId) {
        // No _handleError override exists here, so thrown errors get only the base subscriber's
        // handling and no join callback reaches the view.
        mRxManager.add(mModelMeta.joinedTeam(gameId, groupId, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        // A response that succeeds but holds null data still counts as a failed
                        // join. The return keeps a non-null result from also reaching
                        // onJoinedTeamErrorCallback.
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
