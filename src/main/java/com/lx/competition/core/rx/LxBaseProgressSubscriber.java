/*
 * Wraps a LxBaseSubscriber request in a progress dialog. The dialog is shown when the subscription
 * starts and dismissed on the first item, on an error or on completion, each time before the base
 * class reads the BaseEntity or maps the error. A null dialog turns every dialog step into a
 * no-op, and _onError is an empty hook that runs after the base error handling.
 */
package com.lx.competition.core.rx;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.entity.base.BaseEntity;

public abstract class LxBaseProgressSubscriber<T> extends LxBaseSubscriber<T> {

    private MaterialDialog mProgressDialog;


    public LxBaseProgressSubscriber(Context context, MaterialDialog progressDialog) {
        this(context, false, progressDialog);
    }

    public LxBaseProgressSubscriber(Context context, boolean showToast, MaterialDialog progressDialog) {
        super(context, showToast);
        mProgressDialog = progressDialog;
    }


    @Override protected void onStart() {
        super.onStart();
        if (mProgressDialog == null)
            return;
        if (mProgressDialog.isShowing())
            return;
        mProgressDialog.show();
    }

    /**
     * This overrides the typed overload, so the base onNext(Object) cast also lands here and
     * dismisses the dialog before success or failure handling.
     */
    @Override public void onNext(BaseEntity baseResponse) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onNext(baseResponse);
    }

    @Override public void onError(Throwable e) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onError(e);
        _onError();
    }

    public void _onError() {
        // stub. do nothing
    }

    @Override public void onComplete() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onComplete();

    }
}
