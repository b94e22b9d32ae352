/*
 * Confirm-order dialog whose constructors inflate layout_confirm_dialog as its whole content under
 * the ChoseGameDialog style; it attaches no listeners of its own.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lx.competition.R;

/**
 * 确认订单弹框
 */
public class ConfirmOrderDialog extends Dialog {

    public ConfirmOrderDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ConfirmOrderDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.ChoseGameDialog);
        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog, null);
        setContentView(containerView);

    }
}
