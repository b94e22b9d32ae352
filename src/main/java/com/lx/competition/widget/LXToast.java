/*
 * Keeps one app-wide toast tied to the application context. build must run once before any show
 * call. Every show is moved onto the main thread, and each new toast cancels the one still on
 * screen so messages replace one another instead of queueing.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局 Toast: Application 启动时 build，之后任何线程都可显示，新的提示会替换还在显示的提示
 */
public enum LXToast {
    /**
     * The single enum constant acts as the process-wide instance.
     */
    INSTANCE;

    private Context mContext;
    private Toast mToast;

    public void build(Context context) {
        // Only the application context is kept, so no Activity is held. Every show call depends on
        // this having run.
        mContext = context.getApplicationContext();
    }

    public void show(int resId) {
        show(mContext.getString(resId));
    }

    public void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void show(final String msg, final int duration) {
        // Toasts must be created on the main looper, so calls from other threads are posted there
        // and run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _show(msg, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    _show(msg, duration);
                }
            });
        }
    }

    private void _show(String msg, int duration) {
        // Cancelling the previous toast lets a new message replace it at once.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msg, duration);
        mToast.show();
    }
}
