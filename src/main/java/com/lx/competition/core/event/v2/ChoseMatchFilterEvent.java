/*
 * Carries the game id, schedule id and schedule name picked in the match filter, addressed to one
 * list by alias. Each list calls judgeValid with its own alias, and the method returns true only
 * for the list whose alias equals the one sent.
 */
package com.lx.competition.core.event.v2;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 观赛：选择赛事的结果
 * scheduleId 为 "0" 时表示全部赛事；alias 为发起选择的列表，只有该列表处理
 */
public class ChoseMatchFilterEvent extends BaseEvent<String> {

    private String mGameId;
    private String mScheduleId;
    private String mScheduleName;
    /**
     * No getter exposes this field; only judgeValid reads it.
     */
    private String mAlias;

    public ChoseMatchFilterEvent(String gameId, String scheduleId, String scheduleName, String alias) {
        super("com.lx.competition.app_chose_match_filter", EventAlias.CODE_CHOSE_MATCH_FILTER_ID);
        mGameId = gameId;
        mScheduleId = scheduleId;
        mScheduleName = scheduleName;
        mAlias = alias;
    }

    public String getGameId() {
        return mGameId;
    }

    public String getScheduleId() {
        return mScheduleId;
    }

    public String getScheduleName() {
        return mScheduleName;
    }

    public static ChoseMatchFilterEvent _default(String gameId, String scheduleId, String scheduleName, String alias) {
        return new ChoseMatchFilterEvent(gameId, scheduleId, scheduleName, alias);
    }

    /**
     * 是否为发给 alias 列表的事件
     */
    public static boolean judgeValid(ChoseMatchFilterEvent event, String alias) {
        // TextUtils.equals treats two nulls as equal, so an event sent with a null alias matches a
        // caller that passes null, but not one that passes an empty string.
        return event != null && event.getFilterCode() == EventAlias.CODE_CHOSE_MATCH_FILTER_ID
                && "com.lx.competition.app_chose_match_filter".equals(event.getFilterContent())
                && TextUtils.equals(event.mAlias, alias);
    }
}
