package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 帖子的评论或回复（"commentItem"传给评论详情页）
 */
public class ClubCommentItem implements Serializable {

    private int comments_id;
    private int post_id;
    // 所属的一级评论，一级评论为0
    private int top_id;
    private int uid;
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

    public void setComments_id(int comments_id) {
        this.comments_id = comments_id;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getSon_num() {
        return son_num;
    }

    public void setSon_num(int son_num) {
        this.son_num = son_num;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public ClubDeatilUser_data getUser_data() {
        return user_data;
    }

    public void setUser_data(ClubDeatilUser_data user_data) {
        this.user_data = user_data;
    }
}
