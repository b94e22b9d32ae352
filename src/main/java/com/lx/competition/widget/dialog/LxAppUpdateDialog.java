/*
 * Shows an app update prompt. Its title, HTML release notes and forced flag are set by refresh,
 * and show widens the window to three quarters of the display width. In forced mode the ignore
 * text is hidden, the force note is shown, and back and outside-touch cancelling are turned off.
 * The update area then fires the callback without dismissing, so the prompt stays up. In normal
 * mode an update tap dismisses and then calls back, while ignore only dismisses.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * @describe App升级
 */

public class LxAppUpdateDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mTxtUpdateInfo;
    private ScaleLayout mLayoutUpdate;
    private TextView mTxtIgnore;
    private TextView mTxtForce;
    private IProxyUpdateCallback mIProxyUpdateCallback;
    private boolean isForceRefresh;

    public LxAppUpdateDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LxAppUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.AddTeamDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_app_update, null);
        mTxtTitle = contentView.findViewById(R.id.tv_title);
        mTxtForce = contentView.findViewById(R.id.txt_force);
        mTxtUpdateInfo = contentView.findViewById(R.id.tv_update_info);
        mLayoutUpdate = contentView.findViewById(R.id.layout_update);
        mTxtIgnore = contentView.findViewById(R.id.tv_ignore);
        mLayoutUpdate.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // If no callback has been set, the update tap is swallowed, and the dialog is not
                // dismissed even in normal mode.
                if (null == mIProxyUpdateCallback) {
                    return;
                }

                // In forced mode the dialog is deliberately left open, so the user cannot get past
                // the prompt.
                if (isForceRefresh) {

                } else {
                    dismiss();
                }
                mIProxyUpdateCallback.onUpdateClick(view);

            }
        });
        mTxtIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == view) {
                    return;
                }

                // Ignore only dismisses while it is visible. In forced mode refresh sets it to
                // GONE.
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }

                dismiss();
            }
        });

        setContentView(contentView);
    }


    public void refresh(String version, String updateInfo, boolean forceRefresh) {
        // An empty version leaves the title as the layout defines it.
        if (!TextUtils.isEmpty(version)) {
            mTxtTitle.setText(getContext().getString(R.string.hint_new_version, version));
        }
        // The notes are parsed as HTML, so tags in them render as styled text rather than showing
        // literally.
        mTxtUpdateInfo.setText(Html.fromHtml(updateInfo));

        // The flag is read later by the update click handler. Until refresh runs it is false,
        // which gives normal mode.
        this.isForceRefresh = forceRefresh;
        if (isForceRefresh) {
            mTxtForce.setVisibility(View.VISIBLE);
            mTxtIgnore.setVisibility(View.GONE);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            mTxtForce.setVisibility(View.GONE);
            mTxtIgnore.setVisibility(View.VISIBLE);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }

    }

    @Override
    public void show() {
        // The window attributes are adjusted after the base show. For example, a 1080px wide
        // display gives a window width of 810px, and the height wraps the content.
        super.show();
        WindowManager manager = getWindow().getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.75);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public void setIProxyUpdateCallback(IProxyUpdateCallback IProxyUpdateCallback) {
        this.mIProxyUpdateCallback = IProxyUpdateCallback;
    }

    public interface IProxyUpdateCallback {
        void onUpdateClick(View view);
    }
}
