/*
 * A read-only article row: its eight fields have getters only, with no setters or constructor
 * arguments, so every value comes from whatever fills the object.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;

/**
 * One article of a news category list.
 */
public class InformationItem implements Serializable {

    private int id;
    private String title;
    private String author;
    /**
     * modified and priority are kept as text and are not parsed into dates or numbers here.
     */
    private String modified;
    private String thumbnail;
    private int viewCount;
    private int voteCount;
    private String priority;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getModified() {
        return modified;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public String getPriority() {
        return priority;
    }
}
