/*
 * Fetches invite-room data for the view and passes each outcome back through mViewMeta callbacks.
 * Each method builds an observable from mModelMeta, runs it through the RxSchedulers io_main
 * transformer, subscribes, and registers the resulting subscription with mRxManager. The room-info
 * and prepare requests carry the application token and map three outcomes: a success response, a
 * failure response passed on with its entity, and an LxException passed on with a null entity.
 * Pager items are requested without a token, and only the received list is forwarded.
 */
package com.lx.competition.mvp.presenter.match.invite;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.invite.InviteRoomContract;
import com.lx.competition.util.LogUtils;

import java.util.List;

public class InviteRoomPresenterImpl extends InviteRoomContract.Presenter{

    @Override
    public void queryRoomInfo(Context context, MaterialDialog materialDialog,final String vsTeamId, final boolean isFirstInitialize) {

        // The dialog goes to the subscriber only when isFirstInitialize is true, so later
        // refreshes pass null instead. The same flag is echoed to every view callback so the view
        // can tell a first load from a refresh.
        mRxManager.add((  mModelMeta.queryRoomInfo(vsTeamId, LXApplication.getInstance().getToken())
                .compose(RxSchedulers. <BaseEntity<InviteEntity> >io_main())
                .subscribeWith(new LxBaseProgressSubscriber<InviteEntity> (context,false,isFirstInitialize ? materialDialog : null){
                    @Override
                    public void _handleSuccess(BaseEntity<InviteEntity> inviteEntityBaseEntity) {
                        mViewMeta.onRoomInfoCallback(inviteEntityBaseEntity,isFirstInitialize);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<InviteEntity> inviteEntityBaseEntity) {
                        mViewMeta.onRoomInfoErrorCallback(inviteEntityBaseEntity,null,isFirstInitialize);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The superclass handling runs first, then the exception is logged and
                        // sent on with a null entity. The null entity is what separates this path
                        // from _handleFailure, which passes the response along.
                        super._handleError(e);
                        LogUtils.i("##########"+e.toString());
                        mViewMeta.onRoomInfoErrorCallback(null, e,isFirstInitialize);
                    }
                })));
    }

    @Override
    public void prepareByPrimary(Context context, MaterialDialog materialDialog,int meId) {
        // meId is sent with the token read from LXApplication at call time. The given dialog is
        // always passed to the subscriber, unlike queryRoomInfo.
        mRxManager.add(  mModelMeta.doPrepareByPrimary( LXApplication.getInstance().getToken(),meId)
                .compose(RxSchedulers. <BaseEntity<String> >io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String> (context, true,materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> stringBaseEntity) {
                        mViewMeta.onPrepareByPrimaryCallback(stringBaseEntity);


                    }
                    @Override
                    public void _handleFailure(BaseEntity<String> stringBaseEntity) {
                        // Failure and error both end in onPrepareByPrimaryErrorCallback.
                        // CODE_REQUEST_FAILED comes with the unsuccessful response, while
                        // CODE_REQUEST_ERROR comes with null.
                        mViewMeta.onPrepareByPrimaryErrorCallback(stringBaseEntity,CODE_REQUEST_FAILED);
                    }
                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onPrepareByPrimaryErrorCallback(null,CODE_REQUEST_ERROR);
                    }
                }));

    }

    @Override
    public void queryPagerInfo(int teamId, String red, String blue, String personNum) {
        // The four values go straight to the model without the token. A plain LxSubscriber is
        // used, so no dialog is involved.
        mRxManager.add(  mModelMeta.queryViewPagerItem(teamId,  red,  blue,  personNum)
                .compose(RxSchedulers.<List<ViewPagerItem>>io_main())
                .subscribeWith(new LxSubscriber<List<ViewPagerItem>>(){
                    @Override
                    public void onNext(List<ViewPagerItem> viewPagerItemList) {
                        super.onNext(viewPagerItemList);
                        // Only the onNext path reaches the view from this method, after the base
                        // onNext has run.
                        mViewMeta.onViewPagerItemCallback(viewPagerItemList);


                    }
                }));
    }



}
