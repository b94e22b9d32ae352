/*
 * Profile of a community user with follow, fan and post counts, the viewer's relation number and a
 * battle_share block. All fields are read-only. properties reuses the club properties type, so
 * avatar data has the same shape as in ClubDeatilUser_data. relation uses the same four-value
 * scale as ClubCardDetail's is_follow.
 */
package com.lx.competition.mvp.model.community;

import com.lx.competition.mvp.model.club.ClubDetailProperties;
import java.io.Serializable;

/**
 * 社区个人中心的用户资料，也用于关注和粉丝列表的一项
 */
public class CommunityInfo implements Serializable {

    private int uid;
    private String nickname;
    private ClubDetailProperties properties;
    private int follow_num;
    private int fans_num;
    private int post_num;
    // 与当前用户的关系：0未关注，1已关注，2对方关注了我，3互相关注
    private int relation;
    // 战绩分享
    private BattleShare battle_share;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public ClubDetailProperties getProperties() {
        return properties;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getPost_num() {
        return post_num;
    }

    public int getRelation() {
        return relation;
    }

    public BattleShare getBattle_share() {
        return battle_share;
    }

    /**
     * 战绩分享：type为"img"时分享图片share_url，为"url"时分享链接
     */
    public static class BattleShare implements Serializable {

        /**
         * Only "img" and "url" are described; nothing here validates the string, so any other
         * value is kept exactly as received.
         */
        private String type;
        private String share_url;
        private String share_title;
        private String share_icon;

        public String getType() {
            return type;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_icon() {
            return share_icon;
        }
    }
}
