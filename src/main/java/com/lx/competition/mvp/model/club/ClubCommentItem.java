/*
 * Read-only once loaded: comments_id and post_id place the item in its thread, son_num counts the
 * replies below it, and reply_nickname names the user it answers, while the commenter's own
 * profile sits in user_data.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 帖子的评论或回复（"commentItem"传给评论详情页）
 */
public class ClubCommentItem implements Serializable {

    private int comments_id;
    private int post_id;
    private String content;
    private String create_time;
    // 回复数
    private int son_num;
    // 被回复人的昵称
    private String reply_nickname;
    private ClubDeatilUser_data user_data;

    public int getComments_id() {
        return comments_id;
    }

    public int getPost_id() {
        return post_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getSon_num() {
        return son_num;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public ClubDeatilUser_data getUser_data() {
        return user_data;
    }
}
