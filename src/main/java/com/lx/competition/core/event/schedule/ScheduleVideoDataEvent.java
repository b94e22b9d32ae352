/*
 * Carries video schedule data as one string under a fixed filter string and EventAlias code.
 * _default forwards to the constructor.
 */
package com.lx.competition.core.event.schedule;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 视频赛程数据事件
 */
public class ScheduleVideoDataEvent extends BaseEvent<String> {

    /**
     * The empty default is always overwritten by the constructor argument, which can be null.
     */
    private String mVideoData = "";

    /**
     * 默认构造器
     *
     * @param videoData
     */
    public ScheduleVideoDataEvent(String videoData) {
        super("com.lx.competition.app.schedule_video", EventAlias.CODE_SCHEDULE_VIDEO_DATA_TRANSPORT);
        mVideoData = videoData;
    }

    public static ScheduleVideoDataEvent _default(String videoData) {
        return new ScheduleVideoDataEvent(videoData);
    }

    public String getVideoData() {
        return mVideoData;
    }

}
