/*
 * Membership record of one user in a union: role code and display name, mute flag, confirmation
 * time and the club-style profile in member_info. role alone has a setter, and setting it leaves
 * role_name untouched, so both must be updated together to stay matching.
 */
package com.lx.competition.mvp.model.tradeunion;

import com.lx.competition.mvp.model.club.ClubDeatilUser_data;
import java.io.Serializable;

/**
 * 工会成员：角色（0会员，1官员，2会长）、禁言状态和入会时间
 */
public class TradeDetailUser_Data implements Serializable {

    private int uid;
    private int role;
    private String role_name;
    // 1为被禁言
    private int is_forbidden;
    // 入会时间，秒
    private long confirm_time;
    private ClubDeatilUser_data member_info;

    public int getUid() {
        return uid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getIs_forbidden() {
        return is_forbidden;
    }

    public long getConfirm_time() {
        return confirm_time;
    }

    public ClubDeatilUser_data getMember_info() {
        return member_info;
    }
}
