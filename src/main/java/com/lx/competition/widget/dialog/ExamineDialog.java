/*
 * Shows a cancelable dialog with two tappable ScaleLayout areas, one for disagreeing and one for
 * agreeing. The constructor inflates the layout, wires both areas, then installs it as the
 * content. The caller can attach an optional IExamineDialogCallback through the chained setter.
 * Each tap reports to that callback and then closes the dialog.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.callback.IExamineDialogCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

public class ExamineDialog extends Dialog {

    /** 不同意的布局 */
    private ScaleLayout mNotAgreeLayout;
    /** 同意的布局 */
    private ScaleLayout mAgreeLayout;

    /**
     * Optional receiver of the two choices; it may stay null, and then a tap only closes the
     * dialog.
     */
    private IExamineDialogCallback mIExamineDialogCallback;

    public ExamineDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ExamineDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.ChoseGameDialog);

        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_examine, null);

        mNotAgreeLayout = containerView.findViewById(R.id.rl_not_agree);
        mAgreeLayout = containerView.findViewById(R.id.rl_agree);

        mNotAgreeLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // The callback is read on each tap rather than captured at construction, so
                // setting it after the constructor still takes effect.
                if(mIExamineDialogCallback != null)
                    mIExamineDialogCallback.onDisAgreeCallback(view);

                dismiss();
            }
        });

        mAgreeLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if(mIExamineDialogCallback != null)
                    mIExamineDialogCallback.onAgreeCallback(view);

                dismiss();
            }
        });

        // Closing by the back key or an outside tap calls neither callback method.
        setContentView(containerView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public ExamineDialog setIExamineDialogCallback(IExamineDialogCallback callback) {
        mIExamineDialogCallback = callback;
        return this;
    }
}
