/*
 * Holds one post as loaded: its text, author uid, like count and like state, the club's status and
 * the viewer's follow relation to the author, plus the nested author profile (user_data) and club
 * summary (bbs_data). The like count and like state are the only fields that have setters, so they
 * are the only ones that can change after loading.
 */
package com.lx.competition.mvp.model.club;

import com.lx.competition.mvp.model.community.CommunityBbs_data;
import java.io.Serializable;

/**
 * 帖子详情：内容、作者、点赞状态、与作者的关注关系和所在俱乐部
 */
public class ClubCardDetail implements Serializable {

    private int post_id;
    private int bbs_id;
    // 作者
    private int uid;
    private String title;
    private String content;
    private String create_time;
    private int like_num;
    // 0未点赞
    private int post_liked;
    // 0俱乐部已禁用
    private int bbs_status;
    // 与作者的关系：0未关注，1已关注，2对方关注了我，3互相关注
    private int is_follow;
    private ClubDeatilUser_data user_data;
    private CommunityBbs_data bbs_data;

    public int getPost_id() {
        return post_id;
    }

    public int getBbs_id() {
        return bbs_id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getLike_num() {
        return like_num;
    }

    /**
     * Nothing here ties this count to post_liked, so whoever changes one must change the other to
     * keep them matching.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getPost_liked() {
        return post_liked;
    }

    /**
     * Stores the value as given; the field note defines only 0, and no other value is checked
     * here.
     */
    public void setPost_liked(int post_liked) {
        this.post_liked = post_liked;
    }

    public int getBbs_status() {
        return bbs_status;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public ClubDeatilUser_data getUser_data() {
        return user_data;
    }

    public CommunityBbs_data getBbs_data() {
        return bbs_data;
    }
}
