/*
 * Sent from the schedule video list to the detail page's player: a Status command plus the video's
 * play URL and title. All three are stored as given with no checks, so a null URL or title reaches
 * the receiver unchanged.
 */
package com.lx.competition.core.event.schedule;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 赛程视频列表请求详情页的播放器播放/继续/暂停/切换视频
 */
public class ScheduleVideoEvent extends BaseEvent<String> {

    public enum Status {
        DEFAULT,
        PLAYING,
        CONTINUE,
        PAUSE,
        SWITCH
    }

    private Status mStatus;
    private String mPlayUrl;
    private String mTitle;

    public ScheduleVideoEvent(Status status, String playUrl, String title) {
        super("com.lx.competition.app.schedule_video_status", EventAlias.CODE_SCHEDULE_VIDEO_STATUS);
        mStatus = status;
        mPlayUrl = playUrl;
        mTitle = title;
    }

    public Status getStatus() {
        return mStatus;
    }

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public static ScheduleVideoEvent _default(Status status, String playUrl, String title) {
        return new ScheduleVideoEvent(status, playUrl, title);
    }
}
