/*
 * Video control handlers for schedule items (play, continue, pause, switch and toast), each given
 * the view, item position and schedule id.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyScheduleVideoListener {
    void toPlay(View view, int callbackPos, String scheduleId, String contentId);

    /**
     * Unlike the other four methods, showToast receives no content id.
     */
    void showToast(View view, int callbackPos, String scheduleId);

    void toContinuePlay(View view, int callbackPos, String scheduleId, String contentId);

    void toPause(View view, int callbackPos, String scheduleId, String contentId);

    void toSwitch(View view, int callbackPos, String scheduleId, String contentId);
}
