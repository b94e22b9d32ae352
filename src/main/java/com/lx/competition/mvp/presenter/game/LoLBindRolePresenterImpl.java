/*
 * Presenter for role binding that offers bind, update and area-list calls. Each call gets an
 * observable from mModelMeta, applies RxSchedulers.io_main, subscribes a handler that reports to
 * mViewMeta, and adds the subscription to mRxManager. Bind and update read the token from the
 * application on each call, and the area query sends none.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.game.LOLArea;
import com.lx.competition.mvp.contract.game.bind.LoLBindRoleContract;

import java.util.List;

public class LoLBindRolePresenterImpl extends LoLBindRoleContract.Presenter {

    @Override
    public void _bindGameRole(Context mContext, MaterialDialog dialog, String gameId, String roleName, String areaId, String sizeId, String imgUrl) {
        // Bind sends imgUrl and has no bindId, and its handler shows progress in the caller's
        // dialog.
        mRxManager.add(mModelMeta.bindGameRole(LXApplication.getInstance().getToken(), gameId, roleName, areaId, sizeId, imgUrl)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LoLBindRolePresenterImpl$1(this, mContext, true, dialog)));
    }

    @Override
    public void _updateGameRole(Context mContext, MaterialDialog dialog, String bindId, String gameId, String roleName, String areaId, String sizeId) {
        // Update names the existing binding by bindId and sends no image URL. It uses the same
        // token, scheduling and dialog handling as bind.
        mRxManager.add(mModelMeta.updateGameRole(LXApplication.getInstance().getToken(), bindId, gameId, roleName, areaId, sizeId)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LoLBindRolePresenterImpl$2(this, mContext, true, dialog)));
    }

    @Override
    public void queryLoLArea(Context mContext) {
        // The area query is built with showProgress true and takes no dialog or arguments beyond
        // the context.
        mRxManager.add(mModelMeta.queryLolArea().compose(RxSchedulers.<BaseEntity<List<LOLArea>>>io_main())
                .subscribeWith(new LoLBindRolePresenterImpl$3(this, mContext, true)));
    }
}
