/*
 * Delivers the result of deleting a bound game, started by MineInfoPresenterImpl.deleteBindGame,
 * to the view's delete callbacks. It extends the progress subscriber and takes the dialog passed
 * in by the caller.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;

class DeleteBindGameSubscriber extends LxBaseProgressSubscriber<String>{
    final MineInfoPresenterImpl presenter;
    DeleteBindGameSubscriber(MineInfoPresenterImpl presenter, Context context, boolean hasProgress, MaterialDialog dialog){
        super(context, hasProgress,dialog);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<String> entity) {
        presenter.mViewMeta.onDeleteBindGameCallback(entity);
    }

    /**
     * There is no _handleError override, so a thrown error is left to the base class and neither
     * view callback fires.
     */
    @Override
    public void _handleFailure(BaseEntity<String> entity) {
        presenter.mViewMeta.onDeleteBindGameErrorCallback(entity);
    }

}
