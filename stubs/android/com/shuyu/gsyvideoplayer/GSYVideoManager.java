// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager), a plain stand-in: own code, written from the app's callers.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player-wide calls: leaving full screen, pausing and resuming with the screen, releasing.
 */
public final class GSYVideoManager {

    private GSYVideoManager() {
    }

    /** Closes the full-screen player over this context's activity; false when none is shown. */
    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.backFromFull(context);
    }

    public static void onPause() {
        StandardGSYVideoPlayer current = StandardGSYVideoPlayer.getCurrentPlayer();
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer current = StandardGSYVideoPlayer.getCurrentPlayer();
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer current = StandardGSYVideoPlayer.getCurrentPlayer();
        if (current != null) {
            current.release();
        }
    }
}
