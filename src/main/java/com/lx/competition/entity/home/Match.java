package com.lx.competition.entity.home;

import java.io.Serializable;

/**
 * A match card of the older home list: a title and its picture (desc holds the image url).
 */
public class Match implements Serializable {

    private String title;
    private String desc;

    public Match(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    /**
     * A plain factory: a new Match per call, the same as the constructor, nothing cached.
     */
    public static Match _default(String title, String desc) {
        return new Match(title, desc);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
