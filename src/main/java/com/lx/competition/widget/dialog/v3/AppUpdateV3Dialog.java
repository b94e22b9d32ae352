/*
 * Dialog fragment that, on attach, tries to use its host context as an update listener and logs
 * when the host does not implement it. The dialog itself is the superclass default.
 */
package com.lx.competition.widget.dialog.v3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialogFragment;

import com.lx.competition.util.LogUtils;

public class AppUpdateV3Dialog extends AppCompatDialogFragment {
    private OnLxAppUpdateListener mOnLxAppUpdateListener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException when the host is not an OnLxAppUpdateListener, so
            // the field is assigned only on success.
            mOnLxAppUpdateListener = (OnLxAppUpdateListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement our interface
            LogUtils.i("ClassCastException~~~");
            return;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public interface OnLxAppUpdateListener{
        void startUpdate();
    }
}
