/*
 * Holds the 2.0 pages' tab data as parallel arrays matched by index: titles, Fragment classes and,
 * where a page needs them, string aliases or rank types. Several pages reuse one Fragment class at
 * more than one position, so the alias or the position tells those pages apart.
 */
package com.lx.competition.common;

import com.lx.competition.R;
import com.lx.competition.core.alias.RankType;
import com.lx.competition.ui.fragment.home.AllScheduleFragment;
import com.lx.competition.ui.fragment.home.v2.PlayMatchV2Fragment;
import com.lx.competition.ui.fragment.home.v2.SeeMatchV2Fragment;
import com.lx.competition.ui.fragment.match.AllMatchFragment;
import com.lx.competition.ui.fragment.match.hall.ChatHallFragment;
import com.lx.competition.ui.fragment.match.hall.ChatMemberFragment;
import com.lx.competition.ui.fragment.match.hall.MatchRecordFragment;
import com.lx.competition.ui.fragment.match.rank_list.RankListDefaultFragment;
import com.lx.competition.ui.fragment.match.rank_list.RankListKDAFragment;
import com.lx.competition.ui.fragment.match.rank_list.RankListMVPFragment;
import com.lx.competition.ui.fragment.task.ReceiveRecordFragment;
import com.lx.competition.ui.fragment.task.TaskBaseFragment;

/**
 * 2.0 各页面的页签标题、页签对应的 Fragment 以及别名
 * 同一组的数组按位置一一对应
 */
public class ConstantV2 {

    /**
     * 主界面赛事页: 第 0 页赛事(参赛)，第 1 页赛程(观赛)
     */
    public static final String[] Schedule_V2_Indicator_Title = {"赛事", "赛程"};
    /**
     * PlayMatchV2Fragment sits under 赛事 and SeeMatchV2Fragment under 赛程.
     */
    public static final Class<?>[] Schedule_V2_Indicator_Classes = {PlayMatchV2Fragment.class, SeeMatchV2Fragment.class};

    /**
     * 天天赛事页
     */
    public static final String[] Schedule_Indicator_Title = {"赛程", "赛事"};
    /**
     * The order is the reverse of the main page's, with AllScheduleFragment first here.
     */
    public static final Class<?>[] Schedule_Indicator_Classes = {AllScheduleFragment.class, AllMatchFragment.class};

    /**
     * 观赛列表的别名: 0 观赛面板中的列表, 1 全部赛程中的列表
     */
    public static final String[] See_Match_Alias_V2 = {"com.lx.competition.see_match_v2", "com.lx.competition.see_match_all_v2"};

    /**
     * 任务中心: 每日任务、每周任务(别名为任务分组的 tag)、领取记录
     */
    public static final String[] Task_Center_Indicator_Title = {"每日任务", "每周任务", "领取记录"};
    /**
     * Indexes 0 and 1 give the two TaskBaseFragment pages their group tag; index 2 pairs with the
     * receive record page.
     */
    public static final String[] Task_Center_Pager_Alias = {"daily", "weekly", "record"};
    /**
     * TaskBaseFragment appears twice and is told apart only by the alias at the same index.
     */
    public static final Class<?>[] Task_Center_Indicator_Classes = {TaskBaseFragment.class,
            TaskBaseFragment.class, ReceiveRecordFragment.class};

    /**
     * 排行榜页签，绝地求生与其它游戏的排序类型不同
     */
    public static final String[] Rank_List_Indicator_Title = {"场次榜", "KDA榜", "MVP榜"};
    public static final String[] Rank_List_Indicator_PUBG_Title = {"伤害榜", "吃鸡榜", "存活榜"};
    /**
     * Sort types for Rank_List_Indicator_Title in the same order: count, KDA, MVP.
     */
    public static final String[] RANK_LIST_TYPE = {RankType.COUNT.alias, RankType.KDA.alias, RankType.MVP.alias};
    /**
     * Sort types for the PUBG titles in the same order: harm, eat, alive.
     */
    public static final String[] RANK_LIST_PUBG_TYPE = {RankType.HARM.alias, RankType.EAT.alias, RankType.ALIVE.alias};
    /**
     * One class per position, used with whichever title and type set applies; index i pairs with
     * index i of those arrays.
     */
    public static final Class<?>[] Rank_List_Indicator_Classes = {RankListDefaultFragment.class,
            RankListKDAFragment.class, RankListMVPFragment.class};

    /**
     * 排行榜表头: 排名、玩家、场次
     */
    public static final int[] Rank_List_Filter_Title = {R.string.txt_rank_list_rank, R.string.txt_rank_list_player,
            R.string.txt_rank_list_count};

    /**
     * 娱乐赛大厅: 聊天大厅、在线成员、最近比赛、我的比赛
     */
    public static final String[] MATCH_FUN_HALL_INDICATOR_TITLE = {"大厅", "成员", "最近比赛", "我的比赛"};
    /**
     * MatchRecordFragment fills both the recent matches and my matches tabs, at positions 2 and 3.
     */
    public static final Class<?>[] MATCH_FUN_HALL_INDICATOR_CLASSES = {ChatHallFragment.class,
            ChatMemberFragment.class, MatchRecordFragment.class, MatchRecordFragment.class};
}
