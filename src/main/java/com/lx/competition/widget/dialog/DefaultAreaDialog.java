/*
 * Non-cancelable dialog asking the user to accept a default area. Its two ScaleLayout buttons from
 * layout_default_area_dialog each dismiss it and then report the choice to an optional
 * IProxyDefaultAreaCallback: cancel as onReject, ensure as onAgree. The callback is supplied after
 * construction through a chaining setter.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyDefaultAreaCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * Function:地区默认弹框
 */
public class DefaultAreaDialog extends Dialog {


    /**
     * Optional; both buttons check it for null, so the dialog still closes when none was set.
     */
    private IProxyDefaultAreaCallback mIProxyAreaPickerCallback;

    private ScaleLayout mLayoutCancel;
    private ScaleLayout mLayoutEnsure;

    public DefaultAreaDialog(@NonNull Context context) {
        this(context, 0);
    }

    public DefaultAreaDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.ChoseGameDialog);
        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_default_area_dialog, null);

        mLayoutCancel = containerView.findViewById(R.id.rl_cancel);
        mLayoutEnsure = containerView.findViewById(R.id.rl_ensure);

        mLayoutCancel.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissal comes before the null check, so the dialog closes even when no
                // callback is registered.
                dismiss();
                if (null == mIProxyAreaPickerCallback) return;
                mIProxyAreaPickerCallback.onReject(view);
            }
        });

        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                dismiss();
                if (null == mIProxyAreaPickerCallback) return;
                mIProxyAreaPickerCallback.onAgree(view);
            }
        });

        setContentView(containerView);
        // With back presses and outside touches disabled, the two buttons are the only user
        // actions that close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Returns this so the call can be chained after construction, e.g. new
     * DefaultAreaDialog(ctx).setIProxyAreaPickerCallback(cb).show().
     */
    public DefaultAreaDialog setIProxyAreaPickerCallback(IProxyDefaultAreaCallback IProxyAreaPickerCallback) {
        mIProxyAreaPickerCallback = IProxyAreaPickerCallback;
        return this;
    }

}
