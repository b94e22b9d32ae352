/*
 * Dialog fragment that adds nothing of its own: getInstance attaches an empty argument bundle, and
 * onCreateDialog returns the superclass dialog unchanged.
 */
package com.lx.competition.widget.v3Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

public class LxBaseDialog extends DialogFragment {

    /**
     * With the empty bundle, getArguments returns a bundle instead of null.
     */
    public static LxBaseDialog getInstance() {
        LxBaseDialog dialog = new LxBaseDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
