/*
 * Shows the order-exit layout as a cancelable dialog with two scale-layout buttons. Each button
 * dismisses the dialog and then forwards the clicked view to an optional IProxyOrderExitCallback.
 * The rl_cancel button reports onExitListener and rl_ensure reports onCancel, so callers must go
 * by this mapping rather than by the ids.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyOrderExitCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * Description:订单退出的dialog
 */
public class OrderExitDialog extends Dialog {


    private ScaleLayout mLayoutCancel,mLayoutEnsure;

    private IProxyOrderExitCallback mIProxyOrderExitCallback;

    public OrderExitDialog(@NonNull Context context) {
        this(context, 0);
    }

    public OrderExitDialog(@NonNull Context context, int themeResId) {
        // The ChoseGameDialog style is always used; themeResId is not passed on.
        super(context, R.style.ChoseGameDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_exit, null);

        mLayoutCancel = view.findViewById(R.id.rl_cancel);
        mLayoutEnsure = view.findViewById(R.id.rl_ensure);
        mLayoutCancel.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissing before the null check means the dialog closes even with no callback
                // set, and the callback runs only after dismissal.
                dismiss();
                if (null == mIProxyOrderExitCallback)
                    return;

                mIProxyOrderExitCallback.onExitListener(view);
            }
        });

        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {

                dismiss();
                if (null == mIProxyOrderExitCallback)
                    return;

                mIProxyOrderExitCallback.onCancel(view);
            }
        });

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns this so the setter can be chained with show.
     */
    public OrderExitDialog setIProxyOrderExitCallback(IProxyOrderExitCallback IProxyOrderExitCallback) {
        this.mIProxyOrderExitCallback = IProxyOrderExitCallback;
        return this;
    }
}
