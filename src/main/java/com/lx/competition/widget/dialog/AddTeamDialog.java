/*
 * Shows a modal confirmation dialog for adding a team. The constructor inflates the layout and
 * wires the cancel and confirm ScaleLayouts. refreshContent colours the team name inside the
 * prompt, and setIProxyAddTeamCallback stores the listener that both buttons forward to. Both
 * setters return the dialog, so they can be chained before show().
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * @decs: 添加球队对话框
 */
public class AddTeamDialog extends Dialog {
    /**
     * Optional; while null, button taps only dismiss the dialog.
     */
    private IProxyAddTeamCallback mIProxyAddTeamCallback;

    private TextView mTxtContent;
    private ScaleLayout mCancelLayout;
    private ScaleLayout mEnsureLayout;

    public AddTeamDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AddTeamDialog(@NonNull Context context, int themeResId) {
        super(context,R.style.AddTeamDialog);

        // The view is inflated with a null parent and installed by setContentView at the end, so
        // the child lookups and listeners below are bound beforehand.
        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_add_team,null);
        mTxtContent = containerView.findViewById(R.id.txt_hint_add_team);
        mCancelLayout = containerView.findViewById(R.id.rl_cancel);
        mEnsureLayout = containerView.findViewById(R.id.rl_ensure);

        mCancelLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissal comes before the null check, so the dialog closes even when no
                // callback was set.
                dismiss();
                if (null == mIProxyAddTeamCallback) return;
                mIProxyAddTeamCallback.onCancel(view);
            }
        });

        mEnsureLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                dismiss();
                if (null == mIProxyAddTeamCallback) return;
                mIProxyAddTeamCallback.onEnsure(view);
            }
        });

        setContentView(containerView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public AddTeamDialog refreshContent(String teamName){
        // A null or empty name keeps the previous prompt text.
        if (TextUtils.isEmpty(teamName)) return this;

        SpannableString span = new SpannableString(String.format(getContext().getString(R.string.hint_add_team),"["+teamName+"]"));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary));
        // The span starts at offset 5 and covers the name plus its two brackets, so it assumes the
        // formatted prompt places the bracketed name at index 5; for "Lions" (5 characters) it
        // colours characters 5 up to 12.
        span.setSpan(colorSpan,5,5+teamName.length()+2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTxtContent.setText(span);
        return this;
    }

    public AddTeamDialog setIProxyAddTeamCallback(IProxyAddTeamCallback callback){
        mIProxyAddTeamCallback = callback;
        return this;
    }
}
