/*
 * Confirm dialog fragment with a title, a message, and cancel and ensure buttons. getInstance
 * stores the four texts as arguments. onCreateDialog builds the window, binds the views, copies
 * each non-empty text over the layout's default and hooks up both buttons. Each button first
 * dismisses the dialog and then tells the optional callback which button was pressed; the callback
 * is read at click time.
 */
package com.lx.competition.widget.v3Dialog;

import android.app.Dialog;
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

public class LxAlertDialog extends AppCompatDialogFragment {

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.txt_content)
    public TextView mTxtContent;

    @BindView(R.id.txt_cancel)
    public TextView mTxtCancel;

    @BindView(R.id.txt_ensure)
    public TextView mTxtEnsure;

    @BindView(R.id.layout_cancel)
    public ScaleLayout mLayoutCancel;

    @BindView(R.id.layout_ensure)
    public ScaleLayout mLayoutEnsure;

    private IProxyDialogCallback mIProxyDialogCallback;

    /**
     * The texts travel in the argument bundle, not in fields, so onCreateDialog reads them back
     * from the fragment's arguments. Any text may be null or empty to keep the layout's default.
     */
    public static LxAlertDialog getInstance(String title, String msg, String cancelDesc, String ensureDesc) {
        LxAlertDialog dialog = new LxAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.alert_dialog_title", title);
        bundle.putString("com.lx.competition.alert_dialog_msg", msg);
        bundle.putString("com.lx.competition.alert_dialog_cancel_desc", cancelDesc);
        bundle.putString("com.lx.competition.alert_dialog_ensure_desc", ensureDesc);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BaseV3Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(R.layout.layout_lx_alert_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is three quarters of the screen width, truncated to int; for example, 1080 pixels
        // gives 810. Height wraps the content.
        dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView so the views exist, and must precede the field use
        // below, or those fields are still null.
        ButterKnife.bind(this, dialog);
        // Without arguments, every default text from the layout stays.
        if (getArguments() != null) {
            String title = getArguments().getString("com.lx.competition.alert_dialog_title");
            if (!TextUtils.isEmpty(title)) {
                mTxtTitle.setText(title);
            }
            String msg = getArguments().getString("com.lx.competition.alert_dialog_msg");
            if (!TextUtils.isEmpty(msg)) {
                mTxtContent.setText(msg);
            }
            String cancelDesc = getArguments().getString("com.lx.competition.alert_dialog_cancel_desc");
            if (!TextUtils.isEmpty(cancelDesc)) {
                mTxtCancel.setText(cancelDesc);
            }
            String ensureDesc = getArguments().getString("com.lx.competition.alert_dialog_ensure_desc");
            if (!TextUtils.isEmpty(ensureDesc)) {
                mTxtEnsure.setText(ensureDesc);
            }
        }
        mLayoutCancel.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // The dialog is dismissed even when no callback is set.
                dismiss();
                if (mIProxyDialogCallback == null) {
                    return;
                }
                mIProxyDialogCallback.onCancelClick(v);
            }
        });
        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                dismiss();
                if (mIProxyDialogCallback == null) {
                    return;
                }
                mIProxyDialogCallback.onEnsureClick(v);
            }
        });
        return dialog;
    }

    /**
     * Passing null makes both buttons only dismiss the dialog.
     */
    public void setIProxyDialogCallback(IProxyDialogCallback callback) {
        mIProxyDialogCallback = callback;
    }

    public interface IProxyDialogCallback {
        void onCancelClick(View v);

        void onEnsureClick(View v);
    }
}
