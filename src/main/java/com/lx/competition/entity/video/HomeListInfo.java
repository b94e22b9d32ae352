package com.lx.competition.entity.video;

import java.util.List;

/**
 * One page of the home short-video feed: the total count (sent as text) and the videos.
 */
public class HomeListInfo {

    /**
     * Text, not a number; parse it before arithmetic, e.g. "25" to 25.
     */
    private String count;
    private List<HomeVideo> list;

    public String getCount() {
        return count;
    }

    public List<HomeVideo> getList() {
        return list;
    }
}
