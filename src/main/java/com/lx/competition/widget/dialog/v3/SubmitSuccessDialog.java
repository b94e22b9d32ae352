/*
 * Shows a title and message in a cancelable dialog sized to 80% of the screen width, with a single
 * ensure area. Clicking that area dismisses the dialog and then calls the optional
 * IProxyEnsureListener. _refresh sets the two texts and can run before or after show.
 */
package com.lx.competition.widget.dialog.v3;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

public class SubmitSuccessDialog extends Dialog {
    /**
     * Optional; without it the ensure click still dismisses the dialog.
     */
    private IProxyEnsureListener mIProxyEnsureListener;
    @BindView(R.id.layout_ensure) ScaleLayout mLayoutEnsure;
    @BindView(R.id.txt_title) TextView mTxtTitle;
    @BindView(R.id.txt_content) TextView mTxtContent;

    public SubmitSuccessDialog(Context context) {
        this(context, R.style.AddTeamDialog);
    }

    public SubmitSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set before ButterKnife.bind so the three ids can be found in the window's views.
        setContentView(R.layout.layout_dialog_submit_success);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, this);
        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissing precedes the null check, so the dialog closes whether or not a
                // listener is set.
                dismiss();
                if (mIProxyEnsureListener == null) return;
                mIProxyEnsureListener.onEnsure(view);
            }
        });
    }

    @Override
    public void show() {
        // A 720-pixel-wide display gives a width of 576, and the height wraps the content.
        super.show();
        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = (int) ((d.getWidth() * 0.8));
        dialogWindow.setAttributes(p);//设置生效
    }

    /**
     * Overwrites both texts, so calling it again while the dialog is shown changes what is
     * displayed.
     */
    public void _refresh(String title, String content) {
        mTxtTitle.setText(title);
        mTxtContent.setText(content);
    }

    public void setIProxyEnsureListener(IProxyEnsureListener IProxyEnsureListener) {
        mIProxyEnsureListener = IProxyEnsureListener;
    }

    public interface IProxyEnsureListener {
        void onEnsure(View view);
    }
}
