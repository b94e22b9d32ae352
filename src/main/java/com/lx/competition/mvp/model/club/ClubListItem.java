/*
 * One club row carrying the same head fields as ClubDetailRoot: id, name, icon, type, the current
 * user's status, follow state, operator and counts. Unlike the other club models, it has setters
 * for its identity, type, status, follow and operator fields, so code can fill or change those
 * after the object is created. The member and follower counts can only be read.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

/**
 * 俱乐部列表的一项，也作为进入俱乐部主页的参数（"clubListItem"）
 */
public class ClubListItem implements Serializable {

    private int bbs_id;
    private String name;
    private String icon;
    // 1普通俱乐部，2高校
    private int bbs_type;
    // 当前用户的身份：0游客，1校友，2管理员
    private int p_status;
    // 0未关注
    private int is_follow;
    private String operator;
    private int member_num;
    private int follow_num;

    public int getBbs_id() {
        return bbs_id;
    }

    public void setBbs_id(int bbs_id) {
        this.bbs_id = bbs_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBbs_type() {
        return bbs_type;
    }

    public void setBbs_type(int bbs_type) {
        this.bbs_type = bbs_type;
    }

    public int getP_status() {
        return p_status;
    }

    public void setP_status(int p_status) {
        this.p_status = p_status;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getMember_num() {
        return member_num;
    }

    public int getFollow_num() {
        return follow_num;
    }
}
