/*
 * Writes info, warning and error messages under the fixed tag "Silence", only while the
 * application's log toggle is on.
 */
package com.lx.competition.util;

import android.text.TextUtils;
import android.util.Log;

import com.lx.competition.app.LXApplication;

public class LogUtils {
    /**
     * The argument is the message itself, so a null or empty message is skipped even when logging
     * is on.
     */
    private static boolean valid(String tag) {
        if (!LXApplication.getInstance().isLogToggle()) {
            return false;
        }
        if (!TextUtils.isEmpty(tag)) {
            return true;
        }
        return false;
    }

    public static void i(String text) {
        if (valid(text)) {
            Log.i("Silence",text);
        }
    }

    public static void w(String text) {
        if (valid(text)) {
            Log.w("Silence",text);
        }
    }

    public static void e(String text) {
        if (valid(text)) {
            Log.e("Silence",text);
        }
    }
}
