package com.lx.competition.entity.information;

import java.io.Serializable;

/**
 * A news category (taxonomy): one tab of the news screen.
 */
public class InformationClass implements Serializable {

    /**
     * The id identifies the category; the title is its tab label.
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
