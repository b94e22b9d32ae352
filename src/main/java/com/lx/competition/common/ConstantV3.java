/*
 * Holds the 3.0 pages' tab titles, Fragment classes and fixed list data as parallel arrays matched
 * by index. The honor, challenge room and invite room pages reuse the same Fragment classes in
 * more than one place.
 */
package com.lx.competition.common;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.colleges.CollegesFragment;
import com.lx.competition.ui.fragment.community.CommunityFollowFragment;
import com.lx.competition.ui.fragment.home.FindFragment;
import com.lx.competition.ui.fragment.home.LiveFragment;
import com.lx.competition.ui.fragment.honor.HonorCenterFragment;
import com.lx.competition.ui.fragment.live.LiveChannelFragment;
import com.lx.competition.ui.fragment.match.challenge.ChallengeOverrideFragment;
import com.lx.competition.ui.fragment.match.invite.InviteChatFragment;
import com.lx.competition.ui.fragment.match.invite.InviteRuleFragment;

/**
 * 3.0 各页面的页签标题、页签对应的 Fragment 以及固定的列表数据
 * 同一组的数组按位置一一对应
 */
public class ConstantV3 {

    /**
     * 主界面发现页: 第 0 页资讯，第 1 页视频，第 2 页直播
     */
    public static final String[] Title_Indicator_Discovery = {"资讯", "视频", "直播"};
    /**
     * FindFragment for news, LiveFragment for video and LiveChannelFragment for live, by position.
     */
    public static final Class<?>[] Classes_Indicator_Discovery = {FindFragment.class, LiveFragment.class,
            LiveChannelFragment.class};

    /**
     * 社区页，最后一页需要登录
     */
    public static final String[] Title_Indicator_Community = {"高校", "荣誉", "关注"};
    /**
     * CommunityFollowFragment sits at index 2, the last tab.
     */
    public static final Class<?>[] Classes_Indicator_Community = {CollegesFragment.class, HonorCenterFragment.class,
            CommunityFollowFragment.class};

    /**
     * 荣誉中心，页签位置即荣誉分类
     */
    public static final String[] Title_Indicator_Honro = {"个人荣誉", "战队荣誉"};
    /**
     * HonorCenterFragment appears twice, once per honor category. The community page also uses it.
     */
    public static final Class<?>[] Classes_Indicator_Honro = {HonorCenterFragment.class, HonorCenterFragment.class};

    /**
     * 首页分类入口(与 CategoryEntity.Category 的顺序一致): 任务中心、积分商城、约战
     */
    public static final int[] IMG_COLLECTION_HOME = {R.drawable.ic_home_category_task, R.drawable.ic_home_category_shop,
            R.drawable.ic_home_category_challenge};
    /**
     * Names at the same index as IMG_COLLECTION_HOME: task center, points shop, challenge.
     */
    public static final String[] NAME_COLLECTION_HOME = {"任务中心", "积分商城", "约战"};

    /**
     * 约战房间: 聊天、战况、规则
     */
    public static final String[] Title_Challenge_Personal_Room = {"聊天", "战况", "规则"};
    /**
     * Chat, battle status and rule fragments. The chat and rule classes are shared with
     * Classes_Invite_Room_Match.
     */
    public static final Class<?>[] Classes_Challenge_Personal_Room = {InviteChatFragment.class,
            ChallengeOverrideFragment.class, InviteRuleFragment.class};

    /**
     * 约战排行榜，第 i 页的排序类型(sort_type)为 i + 1: 1 积分, 2 胜率, 3 场次
     */
    public static final String[] Title_Personal_Invite_Rank = {"积分榜", "胜率榜", "场次榜"};

    /**
     * 比赛房间: 聊天、规则
     */
    public static final String[] Title_Invite_Room_Match = {"聊天", "规则"};
    /**
     * Same two classes as the challenge room, without the status page.
     */
    public static final Class<?>[] Classes_Invite_Room_Match = {InviteChatFragment.class, InviteRuleFragment.class};

    /**
     * 创建约战时可选的龙蛋数
     */
    public static final String[] Number_Loongcent_Challenge = {"10", "20", "50", "100", "200"};
}
