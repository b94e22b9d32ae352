/*
 * Holds one row of a column's long videos, read through getters only: id, title, cover image and
 * play count. The play count is held as text rather than as a number.
 */
package com.lx.competition.entity.video;

import java.io.Serializable;

/**
 * One long video of a column's video list.
 */
public class LongVideo implements Serializable {

    private String video_id;
    private String title;
    private String cover_img;
    private String play_count;

    public String getVideo_id() {
        return video_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getPlay_count() {
        return play_count;
    }
}
