/*
 * Mirrors My for video comments, but vote_up and voted are strings here, so callers compare text
 * rather than ints and booleans.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;

/**
 * One comment of a short video. voted is "1" when the current user liked it.
 */
public class VideoMy implements Serializable {

    private String id;
    private String author;
    private String avatar_url;
    private String content;
    private String post_time;
    private String vote_up;
    private String voted;
    private boolean is_mine;
    private int reply_num;

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getContent() {
        return content;
    }

    public String getPost_time() {
        return post_time;
    }

    public String getVote_up() {
        return vote_up;
    }

    public String getVoted() {
        return voted;
    }

    /**
     * The only setter in the class: a like toggle can update voted in place, while vote_up keeps
     * its old text.
     */
    public void setVoted(String voted) {
        this.voted = voted;
    }

    public boolean isIs_mine() {
        return is_mine;
    }

    public int getReply_num() {
        return reply_num;
    }
}
