/*
 * Presenter for role binding with bind and update calls only. Each gets an observable from
 * mModelMeta, applies RxSchedulers.io_main, subscribes a progress handler that reports to
 * mViewMeta, and adds the subscription to mRxManager so its lifetime follows the presenter's.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.game.bind.WZRYBindRoleContract;

public class WZRYBindRolePresenterImpl extends WZRYBindRoleContract.Presenter {

    @Override
    public void _bindGameRole(Context mContext, MaterialDialog dialog, String gameId, String roleName, String areaId, String sizeId, String imgUrl) {
        // The token is read from the application on every call, and imgUrl is sent only on bind.
        mRxManager.add(mModelMeta.bindGameRole(LXApplication.getInstance().getToken(), gameId, roleName, areaId, sizeId, imgUrl)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new WZRYBindRolePresenterImpl$1(this, mContext, true, dialog)));
    }

    @Override
    public void _updateGameRole(Context mContext, MaterialDialog dialog, String bindId, String gameId, String roleName, String areaId, String sizeId) {
        // Update names the existing binding by bindId and sends no image URL. Its handler also
        // shows progress in the caller's dialog.
        mRxManager.add(mModelMeta.updateGameRole(LXApplication.getInstance().getToken(), bindId, gameId, roleName, areaId, sizeId)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new WZRYBindRolePresenterImpl$2(this, mContext, true, dialog)));
    }
}
