package com.lx.competition.entity.information;

import java.io.Serializable;

/**
 * One comment of an article's comment list: its id, author, avatar, text, time, like count and
 * whether the current user liked it or wrote it.
 */
public class My implements Serializable {

    private String id;
    private String author;
    private String avatar_url;
    private String content;
    private String post_time;
    /**
     * vote_up is an int here, while VideoMy keeps it as text. There are no setters, so unlike
     * CommentItem this row is read-only.
     */
    private int vote_up;
    private boolean voted;
    /**
     * The getter isIs_mine follows the field name as written. reply_num reads 0 when absent
     * because it is a primitive.
     */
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

    public int getVote_up() {
        return vote_up;
    }

    public boolean isVoted() {
        return voted;
    }

    public boolean isIs_mine() {
        return is_mine;
    }

    public int getReply_num() {
        return reply_num;
    }
}
