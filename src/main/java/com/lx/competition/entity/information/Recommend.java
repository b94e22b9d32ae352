package com.lx.competition.entity.information;

import java.io.Serializable;

/**
 * An article recommended under the one being read.
 */
public class Recommend implements Serializable {

    /**
     * Only id and title are kept: enough to list the article and open it.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
