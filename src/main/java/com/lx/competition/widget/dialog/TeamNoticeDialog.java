/*
 * Builds its view once in the constructor, with the title and hint picked by type. The caller sets
 * the callback and may prefill the text with refresh, both of which return the dialog for
 * chaining, then shows it. Cancel closes and reports onDismiss, and ensure reads the input when
 * tapped.
 */
package com.lx.competition.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.IProxyTeamNoticeCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * Dialog to edit a team's introduction ({@link Type#INFORMATION}) or notice ({@link Type#NOTICE}).
 * Ensure with empty text only hints; otherwise the dialog closes and hands the trimmed text on
 * with its type.
 */
public class TeamNoticeDialog extends android.app.Dialog {

    public enum Type {
        INFORMATION, NOTICE
    }

    private final Type mType;

    private final EditText mEtContent;

    private IProxyTeamNoticeCallback mIProxyTeamNoticeCallback;

    public TeamNoticeDialog(@NonNull Context context, Type type) {
        super(context, R.style.AddTeamDialog);
        mType = type;
        // Inflated without a parent, since setContentView attaches it to the dialog window.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_team_notice_dialog, null);
        TextView txtTitle = view.findViewById(R.id.txt_notice_title);
        mEtContent = view.findViewById(R.id.et_notice_content);
        ScaleLayout cancelLayout = view.findViewById(R.id.rl_cancel);
        ScaleLayout ensureLayout = view.findViewById(R.id.rl_ensure);
        // Any type other than NOTICE gets the introduction title and hint.
        txtTitle.setText(type == Type.NOTICE ? R.string.team_notice_title : R.string.team_information_title);
        mEtContent.setHint(type == Type.NOTICE ? R.string.team_notice_hint : R.string.team_information_hint);
        setContentView(view);
        setCancelable(true);
        // Closing by the back key or an outside touch goes through cancel and does not call
        // onDismiss on the callback.
        setCanceledOnTouchOutside(true);
        cancelLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                dismiss();
                if (mIProxyTeamNoticeCallback != null) {
                    mIProxyTeamNoticeCallback.onDismiss(v);
                }
            }
        });
        ensureLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // Trimmed first, so input of only spaces counts as empty and keeps the dialog
                // open.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    if (mIProxyTeamNoticeCallback != null) {
                        mIProxyTeamNoticeCallback.onTint(getContext().getString(R.string.team_notice_empty));
                    }
                    return;
                }
                dismiss();
                if (mIProxyTeamNoticeCallback != null) {
                    // The dialog's type goes back with the text so one callback can handle both
                    // kinds.
                    mIProxyTeamNoticeCallback.onEnsure(v, mType, content);
                }
            }
        });
    }

    public TeamNoticeDialog setIProxyTeamNoticeCallback(IProxyTeamNoticeCallback callback) {
        mIProxyTeamNoticeCallback = callback;
        return this;
    }

    /**
     * Fills the input with the current text.
     */
    public TeamNoticeDialog refresh(String content) {
        mEtContent.setText(content);
        // Puts the cursor after the last character so editing continues at the end.
        mEtContent.setSelection(mEtContent.getText().length());
        return this;
    }
}
