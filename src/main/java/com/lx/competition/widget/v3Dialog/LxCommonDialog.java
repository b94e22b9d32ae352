/*
 * Shows a two-button confirmation dialog as a fragment. A factory stores the title and a
 * cancelable flag in the arguments bundle. onCreateDialog builds a transparent, untitled window
 * three quarters of the screen wide, binds the title and button views, and applies those
 * arguments. It then wires both buttons to dismiss the dialog and report the tap to an optional
 * callback set through the setter.
 */
package com.lx.competition.widget.v3Dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * 双按钮
 */
public class LxCommonDialog extends AppCompatDialogFragment {

    /**
     * Optional listener; when it is null, a button tap still dismisses the dialog but reports
     * nothing.
     */
    private IProxyDialogCallback mIProxyDialogCallback;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.layout_cancel)
    public ScaleLayout mLayoutCancel;
    @BindView(R.id.layout_ensure)
    public ScaleLayout mLayoutEnsure;


    public static LxCommonDialog getInstance(final String title) {
        return getInstance(title, true);
    }

    /**
     * Values go into the arguments bundle rather than fields so they survive the fragment being
     * recreated; the keys must match those read in onCreateDialog.
     */
    public static LxCommonDialog getInstance(final String title, final boolean is_canceled) {
        LxCommonDialog dialog = new LxCommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.params_common", title);
        bundle.putBoolean("com.lx.competition.is_canceled", is_canceled);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BaseV3Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_lx_common_dialog);

        // 设置dialog宽度
        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 75% of the display width, truncated to an int, so 1081 px gives 810 px; the
        // height wraps the content.
        dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);

        // Binding must come after setContentView so the three views exist; it fills the fields
        // used below.
        ButterKnife.bind(this, dialog);

        if (getArguments() != null) {
            final String title = getArguments().getString("com.lx.competition.params_common");
            // A null or empty title leaves the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                mTxtTitle.setText(title);
            }

            // 是否可以取消
            final boolean is_canceled = getArguments().getBoolean("com.lx.competition.is_canceled", true);
            // The fragment's flag is set as well as the dialog's because DialogFragment reapplies
            // its own flag to the dialog after creation. A missing key means cancelable.
            setCancelable(is_canceled);
            dialog.setCancelable(is_canceled);
            dialog.setCanceledOnTouchOutside(is_canceled);
        } else {
            // Without arguments the dialog can be closed by back press and by touching outside.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        mLayoutCancel.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // The dialog is dismissed before the callback runs, even when no callback is set.
                dismiss();
                if (mIProxyDialogCallback == null) return;
                mIProxyDialogCallback.onCancelClick(view);
            }
        });
        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                dismiss();
                if (mIProxyDialogCallback == null) return;
                mIProxyDialogCallback.onEnsureClick(view);
            }
        });

        return dialog;
    }


    /**
     * The callback is read at tap time, so it may be set after creation. A recreated fragment
     * starts with none because it lives only in this field.
     */
    public void setIProxyDialogCallback(final IProxyDialogCallback mIProxyDialogCallback) {
        this.mIProxyDialogCallback = mIProxyDialogCallback;
    }

    /**
     * Both methods receive the tapped button view after dismissal has begun.
     */
    public interface IProxyDialogCallback {

        void onCancelClick(View view);

        void onEnsureClick(View view);
    }
}
