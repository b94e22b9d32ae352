/*
 * A mutable holder of one comment: each of its seven fields has both a getter and a setter, so a
 * screen can change a comment in place. It has the same fields as My except is_mine and reply_num,
 * and vote_up is an int here, unlike the String in VideoMy.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;

/**
 * The comment a comment-detail screen opens on (passed as the "comment" extra).
 */
public class CommentItem implements Serializable {

    private String id;
    /**
     * voted and vote_up are set independently; setVoted leaves vote_up as it is, so code that
     * toggles a like must update both.
     */
    private boolean voted;
    private int vote_up;
    private String author;
    private String avatar_url;
    private String content;
    private String post_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public int getVote_up() {
        return vote_up;
    }

    public void setVote_up(int vote_up) {
        this.vote_up = vote_up;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }
}
