/*
 * Profile block that the post, comment, join request and permission models and the trade union
 * models embed as user_data or member_info, so the nickname, join time, properties and club role
 * have one shape everywhere. All fields are read-only once loaded.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 俱乐部成员的用户数据：昵称、头像、加入时间和在俱乐部中的角色
 */
public class ClubDeatilUser_data implements Serializable {

    private int uid;
    private String nickname;
    // 加入时间
    private String create_time;
    // 头像等属性，可能为空
    private ClubDetailProperties properties;
    // 0成员，1校友，2管理员
    private int role;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public ClubDetailProperties getProperties() {
        return properties;
    }

    public int getRole() {
        return role;
    }
}
