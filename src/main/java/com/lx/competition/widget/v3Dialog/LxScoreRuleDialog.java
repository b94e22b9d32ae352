/*
 * Shows a fixed score-rules dialog with one button. onCreateDialog builds a transparent, untitled
 * window from the rules layout and makes it cancelable by back press and outside touch. It then
 * binds the button and makes its tap dismiss the dialog. There are no arguments or callbacks, so
 * every instance looks and behaves the same.
 */
package com.lx.competition.widget.v3Dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

public class LxScoreRuleDialog extends DialogFragment {


    @BindView(R.id.layout_ensure)
    ScaleLayout mLayoutEnsure;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BaseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.layout_lx_score_rule);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Binding after setContentView fills mLayoutEnsure, which is used right below.
        ButterKnife.bind(this, dialog);

        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                dismiss();
            }
        });

        return dialog;
    }
}
