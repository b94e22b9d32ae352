package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 俱乐部公告，编辑公告时经"clubAnnouncement"传给发布页
 */
public class ClubAnnouncement implements Serializable {

    private int notice_id;
    private int bbs_id;
    private String title;
    private String content;
    private String update_time;

    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    public int getBbs_id() {
        return bbs_id;
    }

    public void setBbs_id(int bbs_id) {
        this.bbs_id = bbs_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
