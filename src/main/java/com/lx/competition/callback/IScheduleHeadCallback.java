/*
 * Video state handlers: a playback click with its view, then parameterless start, resume and pause
 * signals.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IScheduleHeadCallback {
    void onVideoPlayback(View playbackIv);
    void onVideoStart();
    void onVideoResume();
    void onVideoPause();
}
