package com.lx.competition.entity.video;

import java.io.Serializable;

/**
 * A banner of a long-video category. link_type "1" is a web page (link), "2" a column
 * (column_id), "3" one video (long_video_id).
 */
public class LongVideoBanner implements Serializable {

    private String cover;
    /**
     * Compared as text ("1", "2", "3"); each type fills its own target field, and the others may
     * be null.
     */
    private String link_type;
    private String link;
    private String column_id;
    private String long_video_id;

    public String getCover() {
        return cover;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink() {
        return link;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getLong_video_id() {
        return long_video_id;
    }
}
