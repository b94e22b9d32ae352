/*
 * Single handler reporting a progress percent together with a total time value.
 */
package com.lx.competition.callback;

public interface IProxyScheduleHeadProgressCallback {
    void onProgressCallback(int percent, int totalTime);
}
