/*
 * Carries the detail-page player's state (default, playing, paused or resumed) so that the
 * schedule video list can follow it. Instances are built with _default and read with
 * getPlayStatus.
 */
package com.lx.competition.core.event.schedule;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 详情页播放器的播放状态，通知赛程视频列表同步
 */
public class SchedulePlayStatusEvent extends BaseEvent<String> {

    public enum PlayStatus {
        DEFAULT,
        PLAYING,
        PAUSE,
        RESUME
    }

    private PlayStatus mPlayStatus;

    public SchedulePlayStatusEvent(PlayStatus playStatus) {
        super("com.lx.competition.app.schedule_play_status", EventAlias.CODE_SCHEDULE_PLAY_STATUS);
        mPlayStatus = playStatus;
    }

    public PlayStatus getPlayStatus() {
        return mPlayStatus;
    }

    public static SchedulePlayStatusEvent _default(PlayStatus playStatus) {
        return new SchedulePlayStatusEvent(playStatus);
    }
}
