/*
 * Subclasses the GSY standard player without overriding anything; its two constructors forward to
 * the parent's, so layouts can inflate it by this class name.
 */
package com.lx.competition.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of the live channel detail page.
 */
public class LiveDetailVideoPlayer extends StandardGSYVideoPlayer {

    public LiveDetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveDetailVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
