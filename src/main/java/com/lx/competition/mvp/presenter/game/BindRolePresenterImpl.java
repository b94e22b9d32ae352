/*
 * Sends bind and update requests for a game role to the model, adding the token held by
 * LXApplication, and reports each outcome to the view. Each request goes through
 * RxSchedulers.io_main(). It is handled by an LxBaseProgressSubscriber built with the caller's
 * Context, true and the given MaterialDialog. That subscriber decides whether a BaseEntity
 * response counts as success or failure and calls the matching hook.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.game.bind.BindRoleContract;

public class BindRolePresenterImpl extends BindRoleContract.Presenter {

    @Override
    public void _bindGameRole(Context ctx, MaterialDialog meterialDialog, String gameId, String roleName, String areaId, String subAreaId, String img) {
        // The token is read when the method runs, from the application instance, so callers never
        // pass it and each request uses the token current at that moment.
        mRxManager.add(mModelMeta.bindGameRole(LXApplication.getInstance().getToken(),gameId,roleName,areaId,subAreaId,img)
            .compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(ctx,true,meterialDialog) {
                @Override
                public void _handleSuccess(BaseEntity<String> responseData) {
                    // The whole BaseEntity is forwarded, not just its data, so the view can read
                    // the response's other fields.
                    mViewMeta.onBindGameRoleCallback(responseData);
                }

                @Override
                public void _handleFailure(BaseEntity<String> responseData) {
                    // Failure receives the same BaseEntity type, so the view can show what the
                    // server returned.
                    mViewMeta.onBindGameRoleErrorCallback(responseData);
                }
            }));
    }

    @Override
    public void _updateGameRole(Context ctx, MaterialDialog meterialDialog, String bindId, String gameId, String roleName, String areaId, String subAreaId) {
        // Unlike the bind call, this one takes a bindId and no img argument; otherwise the
        // handling is identical.
        mRxManager.add(mModelMeta.updateGameRole(LXApplication.getInstance().getToken(),bindId,gameId,roleName,areaId,subAreaId)
            .compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(ctx,true,meterialDialog) {
                @Override
                public void _handleSuccess(BaseEntity<String> responseData) {
                    mViewMeta.onUpdateGameRoleCallback(responseData);
                }

                @Override
                public void _handleFailure(BaseEntity<String> responseData) {
                    mViewMeta.onUpdateGameRoleErrorCallback(responseData);
                }
            }));
    }
}
