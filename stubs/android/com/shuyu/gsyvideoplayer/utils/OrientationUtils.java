// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils), a plain stand-in: own code, written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the screen for a player: landscape for full screen, back to portrait after it.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mLand;

    /** The player is the one whose full screen the screen turns for. */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
    }

    /** Whether the screen may be turned for the player. */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Back to portrait after full screen. */
    public void backToProtVideo() {
        if (mLand) {
            mLand = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** 1 when turned to landscape, 0 otherwise. */
    public int getIsLand() {
        // Nothing here sets mLand, so this always gives 0. The library tracks the screen's
        // rotation.
        return mLand ? 1 : 0;
    }

    public void releaseListener() {
        mEnable = false;
    }
}
