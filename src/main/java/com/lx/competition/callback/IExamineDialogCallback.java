/*
 * Two handlers for a dialog's agree and disagree choices, each receiving the dialog view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IExamineDialogCallback {
    void onAgreeCallback(View dialog);

    void onDisAgreeCallback(View dialog);
}
