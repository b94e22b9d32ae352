/*
 * Minimal entry in ClubDetailRoot's top list: post_id identifies the post and title is its display
 * text.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 俱乐部主页的置顶帖
 */
public class ClubDetailTop implements Serializable {

    private int post_id;
    private String title;

    public int getPost_id() {
        return post_id;
    }

    public String getTitle() {
        return title;
    }
}
