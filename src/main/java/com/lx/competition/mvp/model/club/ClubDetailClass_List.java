/*
 * Holds one applicant's request as loaded: real name, nickname, gender code, birthday, the
 * credential image reference, the request time and the applicant's club profile in user_data. All
 * fields are read-only, and gender is a plain int, so a value other than 1 or 2 is stored
 * unchanged and must be handled by whatever displays it.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 高校俱乐部的加入申请（审核列表的一项）
 */
public class ClubDetailClass_List implements Serializable {

    private int uid;
    // 真实姓名
    private String name;
    private String nickname;
    // 1男，2女
    private int gender;
    private String birthday;
    // 证件照
    private String credential_img;
    private String create_time;
    private ClubDeatilUser_data user_data;

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCredential_img() {
        return credential_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public ClubDeatilUser_data getUser_data() {
        return user_data;
    }
}
