/*
 * Holds fixed data for tabbed pages and lists as parallel arrays. For most pages there is a title
 * array and a Class array of the Fragment shown under each title, and index i of one array belongs
 * with index i of the other. Channel and payment lists follow the same pattern across icon, text
 * and colour arrays. Nothing is computed; every field is a public static final array.
 */
package com.lx.competition.common;

import com.lx.competition.R;
import com.lx.competition.entity.shop.PayEntity;
import com.lx.competition.ui.fragment.match.detail.MatchAgainstPlanV3Fragment;
import com.lx.competition.ui.fragment.match.detail.MatchHotReviewV3Fragment;
import com.lx.competition.ui.fragment.match.detail.MatchIncomeV3Fragment;
import com.lx.competition.ui.fragment.match.detail.MatchInfoV3Fragment;
import com.lx.competition.ui.fragment.mine.comment.MineCommentFragment;
import com.lx.competition.ui.fragment.mine.comment.MineReplyFragment;
import com.lx.competition.ui.fragment.mine.follow.MineFollowFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchCompleteFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchExamineFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchSignFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchWaitFragment;
import com.lx.competition.ui.fragment.schedule.ScheduleHotReviewFragment;
import com.lx.competition.ui.fragment.schedule.ScheduleRankFragment;
import com.lx.competition.ui.fragment.schedule.ScheduleVideoFragment;

/**
 * 各页面的页签标题、页签对应的 Fragment 以及固定的列表数据
 * 同一组的数组按位置一一对应
 */
public class Constant {

    /**
     * 首页各区块的标题: 赛事、赛程、战队、福利、头条
     */
    public static final String[] mTitles = {"赛事", "赛程", "战队", "福利", "头条"};

    /**
     * 赛程页按游戏分页的标题，页签位置即游戏id(0 为全部)
     */
    public static final String[] mGames = {"全部", "英雄联盟", "绝地求生", "王者荣耀"};

    /**
     * 赛事详情的页签，第 0 页可报名，第 3 页可评论
     */
    public static final String[] TITLE_MATCH_TAB = {"赛事信息", "对阵图", "奖金", "热评"};
    /**
     * Holds Fragment classes, not instances, at the same positions as TITLE_MATCH_TAB: info,
     * against plan, income, hot review. Both arrays must keep the same length and order for titles
     * and pages to match.
     */
    public static final Class<?>[] TITLE_MATCH_CLASSES = {MatchInfoV3Fragment.class,
            MatchAgainstPlanV3Fragment.class, MatchIncomeV3Fragment.class, MatchHotReviewV3Fragment.class};

    /**
     * 我的比赛
     */
    public static final String[] TITLE_MATCH_MINE = {"已报名", "待审核", "待比赛", "已结束"};
    /**
     * Same order as TITLE_MATCH_MINE: signed up, under review, waiting to play, finished.
     */
    public static final Class<?>[] TITLE_MATCH_MIME_CLASSES = {MineMatchSignFragment.class,
            MineMatchExamineFragment.class, MineMatchWaitFragment.class, MineMatchCompleteFragment.class};

    /**
     * 我的关注，页签位置即赛程状态: 0 全部, 1 未开始, 2 进行中, 3 已结束
     */
    public static final String[] TITLE_FOLLOW_MINE = {"全部", "未开始", "进行中", "已结束"};
    public static final Class<?>[] TITLE_FOLLOW_MINE_CLASSES = {MineFollowFragment.class};

    /**
     * 我的评论
     */
    public static final String[] TITLE_COMMENT_MINE = {"我的评论", "回复我的"};
    /**
     * Comments at 0 and replies at 1, as in TITLE_COMMENT_MINE.
     */
    public static final Class<?>[] TITLE_COMMENT_MINE_CLASSES = {MineCommentFragment.class, MineReplyFragment.class};

    /**
     * 我的订单，页签位置即订单状态: 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 已取消
     */
    public static final String[] TITLE_MINE_ORDER = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消"};

    /**
     * 赛程详情，第 1 页为视频，第 2 页可评论
     */
    public static final String[] SCHEDULE_TITLES = {"排名", "视频", "热评"};
    /**
     * Rank, video and hot review fragments in SCHEDULE_TITLES order, with video at index 1.
     */
    public static final Class<?>[] SCHEDULE_CLASSES = {ScheduleRankFragment.class,
            ScheduleVideoFragment.class, ScheduleHotReviewFragment.class};

    /**
     * 频道列表: 图标、说明(前四个字为频道名)、主题色
     */
    public static final int[] CHANNEL_ICONS = {R.drawable.ic_channel_match, R.drawable.ic_channel_team,
            R.drawable.ic_channel_news, R.drawable.ic_channel_video};
    /**
     * Four entries like CHANNEL_ICONS and CHANNEL_THEME, in the order match, team, news, video, so
     * index i of all three arrays describes one channel.
     */
    public static final int[] CHANNEL_DESC = {R.string.txt_channel_desc_match, R.string.txt_channel_desc_team,
            R.string.txt_channel_desc_news, R.string.txt_channel_desc_video};
    public static final int[] CHANNEL_THEME = {R.color.channel_theme_match, R.color.channel_theme_team,
            R.color.channel_theme_news, R.color.channel_theme_video};

    /**
     * 支付方式: 平台、图标、名称
     */
    public static final PayEntity.Platform[] PAY_PLAT_FORM = {PayEntity.Platform.WeChat, PayEntity.Platform.AliPay};
    /**
     * Index 0 is WeChat and 1 is AliPay, matching PAY_PLAT_FORM and PAY_PLAT_FORM_NAME. Adding a
     * payment method means adding to all three arrays at the same index.
     */
    public static final int[] PAY_IMAGE_ID = {R.drawable.ic_pay_wechat, R.drawable.ic_pay_alipay};
    public static final String[] PAY_PLAT_FORM_NAME = {"微信支付", "支付宝支付"};
}
