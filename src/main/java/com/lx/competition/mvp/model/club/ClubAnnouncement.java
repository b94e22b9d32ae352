/*
 * Read-only holder for one announcement: the fields are filled from server data and exposed only
 * through getters, and Serializable lets the whole object travel between screens.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 俱乐部公告，编辑公告时经"clubAnnouncement"传给发布页
 */
public class ClubAnnouncement implements Serializable {

    private int notice_id;
    private String title;
    private String content;
    private String update_time;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
