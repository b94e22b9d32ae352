/*
 * Shows a fixed match-result sync layout in a dialog that the back key or an outside touch can
 * close. It takes no data and has no callbacks, so callers only create, show and dismiss it.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lx.competition.R;

/**
 * @describe 比赛结果同步
 */

public class MatchResultSyncDialog extends Dialog {
    public MatchResultSyncDialog(@NonNull Context context) {
        this(context, 0);
    }

    public MatchResultSyncDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.AddTeamDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_match_result_sync_dialog, null);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
