/*
 * Bundles a club's profile and type with the current user's standing in it: status, follow and
 * application state, and posting permission. It also carries follower and member counts and lists
 * of announcements and pinned posts. All fields are read-only once filled. Each status int has its
 * own numeric scale, noted beside its field, so a number from one field must not be read against
 * another field's scale.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;
import java.util.List;

/**
 * 俱乐部主页数据：资料、当前用户的身份和权限、公告和置顶帖
 */
public class ClubDetailRoot implements Serializable {

    private int bbs_id;
    private String name;
    private String icon;
    private String description;
    // 1普通俱乐部，2高校
    private int bbs_type;
    // 当前用户的身份：0游客，1校友，2管理员
    private int p_status;
    // 0未关注
    private int is_follow;
    // 加入申请：0未申请，1审核中
    private int apply_status;
    // 0可发帖，其它为被禁止发帖
    private int post_status;
    private String operator;
    private int follow_num;
    private int member_num;
    /**
     * Neither list is given a default in this class, so code reading notice or top should allow
     * for null before iterating.
     */
    private List<ClubDetailNotice> notice;
    private List<ClubDetailTop> top;

    public int getBbs_id() {
        return bbs_id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public int getBbs_type() {
        return bbs_type;
    }

    public int getP_status() {
        return p_status;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getApply_status() {
        return apply_status;
    }

    public int getPost_status() {
        return post_status;
    }

    public String getOperator() {
        return operator;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getMember_num() {
        return member_num;
    }

    public List<ClubDetailNotice> getNotice() {
        return notice;
    }

    public List<ClubDetailTop> getTop() {
        return top;
    }
}
