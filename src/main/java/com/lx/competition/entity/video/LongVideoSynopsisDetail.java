package com.lx.competition.entity.video;

import java.io.Serializable;
import java.util.List;

/**
 * A long-video column with its introduction and its videos.
 */
public class LongVideoSynopsisDetail implements Serializable {

    private String title;
    private String cover;
    private String detail_image;
    private String brief_intro;
    /**
     * A nested object, not the list itself: read getVideos().getList(), where either step may be
     * null.
     */
    private Videos videos;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDetail_image() {
        return detail_image;
    }

    public String getBrief_intro() {
        return brief_intro;
    }

    public Videos getVideos() {
        return videos;
    }

    /**
     * The column's videos: their count (as text) and the list.
     */
    public static class Videos implements Serializable {

        /**
         * Null when the JSON lacks list.
         */
        private List<LongVideo> list;

        public List<LongVideo> getList() {
            return list;
        }
    }
}
