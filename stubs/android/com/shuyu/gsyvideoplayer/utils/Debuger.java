// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.Debuger), a plain stand-in: own code, written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfError(String message) {
        Log.e(TAG, message);
    }
}
