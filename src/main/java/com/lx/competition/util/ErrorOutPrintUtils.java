/*
 * Logs throwables only while the application's log toggle is on; a null throwable is ignored.
 */
package com.lx.competition.util;

import android.util.Log;

import com.lx.competition.app.LXApplication;

/**
 * 打印异常信息，仅在打开日志时输出
 */
public class ErrorOutPrintUtils {

    /**
     * 打印异常的信息
     */
    public static void i(Throwable e) {
        if (e != null && LXApplication.getInstance().isLogToggle()) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            Log.i("Silence", String.valueOf(e.getMessage()));
        }
    }

    /**
     * 打印异常及其堆栈
     */
    public static void e(String tag, Throwable e) {
        if (e != null && LXApplication.getInstance().isLogToggle()) {
            // Passing e as the third argument logs its stack trace along with the message.
            Log.e(tag, String.valueOf(e.getMessage()), e);
        }
    }
}
