/*
 * Lists the event_id strings that push messages, banners and H5 links can carry, each constant
 * holding its string in alias.
 */
package com.lx.competition.core.alias;

/**
 * 推送、轮播、H5 链接中 event_id 的取值
 */
public enum PushType {
    Event_Article("article"),
    Event_Vod("vod"),
    Event_Goods("goods"),
    Event_Goods_Detail("goods_detail"),
    Event_Mall_Index("mall_index"),
    Event_Match("match"),
    Event_Match_Schedule("match_schedule"),
    Event_Mine_Match("mine_match"),
    Event_Long_Video("long_video"),
    Event_Invite_Member("invite_member"),
    Event_Post("post"),
    Event_CenterUser("center_user"),
    Event_Community_Main("community_main"),
    Event_Community_Detail("community_detail"),
    Event_Guess_Main("guess_main"),
    Event_Guess("guess"),
    Event_Url("url");

    /**
     * No lookup is defined here; callers compare the incoming event_id with alias.
     */
    public final String alias;

    PushType(String alias) {
        this.alias = alias;
    }
}
