/*
 * Receives the result of CreateTeam1PresenterImpl.uploadFile and passes the caller's progress
 * dialog on to LxBaseProgressSubscriber. On success with an UploadEntity, the whole BaseEntity
 * goes to onUploadCallback, so the view sees the code as well as the data. A null payload or a
 * failure response gives onUploadErrorCallback with BasePresenter.CODE_REQUEST_FAILED, and both
 * paths log the response code.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.util.LogUtils;

class CreateTeam1PresenterImpl$1 extends LxBaseProgressSubscriber<UploadEntity> {
    final CreateTeam1PresenterImpl presenter;
    CreateTeam1PresenterImpl$1(CreateTeam1PresenterImpl presenter, Context context, boolean raiseError, MaterialDialog progressDialog) { super(context, raiseError, progressDialog); this.presenter = presenter; }

    @Override
    public void _handleSuccess(BaseEntity<UploadEntity> baseEntity) {
        LogUtils.i("~~" + baseEntity.getCode());
        if (baseEntity.getData() == null) {
            presenter.mViewMeta.onUploadErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
        } else {
            presenter.mViewMeta.onUploadCallback(baseEntity);
        }
    }

    @Override
    public void _handleFailure(BaseEntity<UploadEntity> baseEntity) {
        LogUtils.i("~~" + baseEntity.getCode());
        presenter.mViewMeta.onUploadErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException lxException) {
         // An error calls no view callback here; only the base handler and a log line run.
         super._handleError(lxException);
        LogUtils.i("~~");
    }
}
