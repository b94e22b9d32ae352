/*
 * Read-only once loaded. The member it describes is carried in the embedded user_data rather than
 * a separate uid, and bbs_type uses the same scale as ClubDetailRoot.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 某成员在俱乐部中的权限：发帖、回帖（0为被禁言），以及俱乐部类型
 */
public class ClubPermission implements Serializable {

    private int post;
    private int reply;
    // 1普通俱乐部，2高校
    private int bbs_type;
    private ClubDeatilUser_data user_data;

    public int getPost() {
        return post;
    }

    public int getReply() {
        return reply;
    }

    public int getBbs_type() {
        return bbs_type;
    }

    public ClubDeatilUser_data getUser_data() {
        return user_data;
    }
}
