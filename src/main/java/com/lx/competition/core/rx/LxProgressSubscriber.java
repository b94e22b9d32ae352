/*
 * Wraps a Flowable of plain items, not BaseEntity, in a progress dialog and forwards each signal
 * to abstract hooks. _onStart runs after the dialog is shown, _onResponse runs for each item, and
 * _onError runs after the error has been mapped and optionally toasted. The dialog is dismissed on
 * the first item, on error and on completion, and a null dialog skips every dialog step.
 */
package com.lx.competition.core.rx;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.exception.LXExceptionHandler;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.util.ErrorOutPrintUtils;
import com.lx.competition.util.LXToastUtils;

public abstract class LxProgressSubscriber<T> extends LxSubscriber<T> {

    private Context    mContext;
    private MaterialDialog mProgressDialog;
    private boolean    mShowHint;

    public LxProgressSubscriber(Context context, MaterialDialog progressDialog, boolean showToast) {
        mContext = context;
        mProgressDialog = progressDialog;
        mShowHint = showToast;
    }


    @Override protected void onStart() {
        super.onStart();
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        _onStart();
    }

    @Override public void onNext(T t) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onNext(t);
        _onResponse(t);
    }

    /**
     * The raw throwable is logged first and then mapped by LXExceptionHandler for the optional
     * toast, while _onError still receives the original Throwable.
     */
    @Override public void onError(Throwable e) {
        ErrorOutPrintUtils.i(e);
        ErrorOutPrintUtils.e("Silence", e);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onError(e);
        LxException exception = LXExceptionHandler.handleException(e);
        _handleError(exception);
        _onError(e);
    }

    @Override public void onComplete() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onComplete();
    }

    public abstract void _onResponse(T bean);

    public abstract void _onError(Throwable e);

    public abstract void _onStart();

    /**
     * This only shows a toast: unlike LxBaseSubscriber._handleError, it never opens the login or
     * profile screen. A non-empty response message is preferred over the resource id.
     */
    public void _handleError(LxException lxException) {
        if (!mShowHint) {
            return;
        }
        if (!TextUtils.isEmpty(lxException.getResponseMsg())) {
            LXToastUtils.toast(lxException.getResponseMsg());
        } else {
            LXToastUtils.toast(lxException.getResultMsgId());
        }
    }
}
