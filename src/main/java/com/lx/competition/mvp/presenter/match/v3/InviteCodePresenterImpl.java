/*
 * Validates an invitation code by sending it to the model together with the token stored in the
 * application. A progress subscriber, built around the caller's dialog, observes the request. On
 * success the view receives both the response and the code that was checked. A failed response
 * goes to onValidateFail as is. When an LxException arrives, the same callback gets null instead.
 */
package com.lx.competition.mvp.presenter.match.v3;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v3.InviteCodeContract;

import io.reactivex.disposables.Disposable;

public class InviteCodePresenterImpl extends InviteCodeContract.Presenter {

    @Override
    public void queryInviteCode(Context context, MaterialDialog dialog, String code) {
        Disposable disposable = (Disposable) this.mModelMeta.queryInviteCode(code, LXApplication.getInstance().getToken()).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<InviteCodeEntity>(context, true, dialog) {

            public void _handleFailure(BaseEntity<InviteCodeEntity> baseEntity) {
                InviteCodePresenterImpl.this.mViewMeta.onValidateFail(baseEntity);
            }

            public void _handleSuccess(BaseEntity<InviteCodeEntity> baseEntity) {
                // code is captured from the method parameter, so the view learns which code passed
                // without keeping its own copy.
                InviteCodePresenterImpl.this.mViewMeta.onValidateSuccess(baseEntity, code);
            }

            public void _handleError(LxException e) {
                super._handleError(e);
                // The base subscriber's error handling runs before the view is told, and null
                // marks the exception path apart from a failed response.
                InviteCodePresenterImpl.this.mViewMeta.onValidateFail(null);
            }
        });
        this.mRxManager.add(disposable);
    }
}
