/*
 * Holds one tag as an id and title pair of strings, both null until set; HomeGame keeps a list of
 * these.
 */
package com.lx.competition.entity.game;

import java.io.Serializable;

public class GameMakeTag implements Serializable {
    private String tag_id;
    private String title;

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
