package com.lx.competition.entity.video;

import java.io.Serializable;

/**
 * One short video of the home feed (and of a pushed "short video" event): id, title, cover,
 * play link and play count. Travels as a Serializable extra ("liveurl") and is kept in a local
 * file as a list for the player.
 */
public class HomeVideo implements Serializable {

    /**
     * Every field is a String, so the whole object serializes into the "liveurl" extra and the
     * local file; a non-Serializable field would break both.
     */
    private String video_id;
    private String title;
    private String cover_img;
    private String play_link;
    /**
     * Text exactly as sent; there is no setter.
     */
    private String play_count;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getPlay_link() {
        return play_link;
    }

    public void setPlay_link(String play_link) {
        this.play_link = play_link;
    }

    public String getPlay_count() {
        return play_count;
    }
}
