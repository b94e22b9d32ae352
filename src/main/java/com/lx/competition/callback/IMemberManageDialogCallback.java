/*
 * Member-management dialog handlers: ensure with view and position, cancel with view, and a
 * position-only click.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IMemberManageDialogCallback {
    void onClickEnsure(View manageDialog,int position);
    void onClickCancel(View manageDialog);
    void onClickCallback(int position);
}
