/*
 * Asks the user to confirm starting a match, using cancel and ensure areas. Each area dismisses
 * the dialog first and then, if a listener is set, reports which area was tapped. Closing with
 * back or an outside touch does not notify the listener.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * @describe 比赛开始确认框
 */

public class MatchStartDialog extends Dialog {
    private ScaleLayout mLayoutCancel;
    private ScaleLayout mLayoutEnsure;
    private IProxyClickListener mIProxyClickListener;

    public MatchStartDialog(@NonNull Context context) {
        this(context, 0);
    }

    public MatchStartDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.AddTeamDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_game_start_dialog, null);
        mLayoutCancel = contentView.findViewById(R.id.rl_cancel);
        mLayoutEnsure = contentView.findViewById(R.id.rl_ensure);

        mLayoutCancel.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissing before the null check closes the dialog even when no listener has
                // been set.
                dismiss();
                if (null == mIProxyClickListener) {
                    return;
                }
                mIProxyClickListener.onCancelClick(view);
            }
        });

        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Same order as cancel: the dialog closes first, then the listener is told the
                // start was confirmed.
                dismiss();
                if (null == mIProxyClickListener) {
                    return;
                }
                mIProxyClickListener.onEnsureClick(view);

            }
        });

        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns the dialog itself so the listener can be set and show called in one chain.
     */
    public MatchStartDialog setIProxyClickListener(IProxyClickListener IProxyClickListener) {
        mIProxyClickListener = IProxyClickListener;
        return this;
    }

    public interface IProxyClickListener {
        void onCancelClick(View view);

        void onEnsureClick(View view);
    }
}
