/*
 * Holds the video list of one schedule. The outer object's video_url key carries the list, and
 * each item uses the same key again for its own address string, next to video_name.
 */
package com.lx.competition.entity.schedule;

import java.util.List;

/**
 * 赛程的视频: 赛程详情的 vsProperties(JSON文本)中的 video_url 列表，每一项为视频地址和名称
 */
public class VideoEntity {

    /**
     * video_url : [{"video_url":"...","video_name":"..."}]
     */
    private List<VideoUrlBean> video_url;

    public List<VideoUrlBean> getVideo_url() {
        return video_url;
    }

    /**
     * One playable video of the schedule, with its address and display name, read through getters
     * only.
     */
    public static class VideoUrlBean {
        /**
         * video_url : 视频地址
         * video_name : 视频名称
         */
        private String video_url;
        private String video_name;

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_name() {
            return video_name;
        }
    }
}
