/*
 * Team notice dialog handlers: a tint text, a dismiss, and an ensure with a TeamNoticeDialog.Type
 * and notice content.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.widget.dialog.TeamNoticeDialog;

public interface IProxyTeamNoticeCallback {
    void onTint(String tint);
    void onDismiss(View teamNoticeDialog);
    void onEnsure(View teamNoticeDialog, TeamNoticeDialog.Type type, String noticeContent);
}
