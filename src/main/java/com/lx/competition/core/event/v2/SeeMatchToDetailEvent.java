/*
 * Carries a clicked match toward the detail screen: game id, status code, name, vs id, module and
 * the boCai flag. It is tagged with the list that sent it. judgeValid maps the receiver's alias to
 * a Position and accepts the event only when the two agree, so each list handles only clicks
 * tagged for it.
 */
package com.lx.competition.core.event.v2;

import android.text.TextUtils;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 观赛：点击赛程进入详情
 * position 区分点击来自观赛面板(LIST)还是全部赛程(ALL)
 */
public class SeeMatchToDetailEvent extends BaseEvent<String> {

    public enum Position {
        LIST,
        ALL
    }

    private int mGameId;
    private int mIndex;
    private int mStatusCode;
    private String mMatchName;
    private String mVsId;
    private String mModule;
    private boolean mBoCai;
    private Position mPosition;

    public SeeMatchToDetailEvent(int gameId, int index, int statusCode, String matchName, String vsId,
                                 String module, boolean boCai, Position position) {
        super("com.lx.competition.app.see_match_to_detail", EventAlias.CODE_SEE_MATCH_TO_DETAIL_ID);
        mGameId = gameId;
        mIndex = index;
        mStatusCode = statusCode;
        mMatchName = matchName;
        mVsId = vsId;
        mModule = module;
        mBoCai = boCai;
        mPosition = position;
    }

    public int getGameId() {
        return mGameId;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getMatchName() {
        return mMatchName;
    }

    public String getVsId() {
        return mVsId;
    }

    public String getModule() {
        return mModule;
    }

    public boolean isBoCai() {
        return mBoCai;
    }

    public static SeeMatchToDetailEvent _default(int gameId, int index, int statusCode, String matchName,
                                                 String vsId, String module, boolean boCai, Position position) {
        return new SeeMatchToDetailEvent(gameId, index, statusCode, matchName, vsId, module, boCai, position);
    }

    /**
     * 是否为发给 alias 列表的事件: 空的 alias 与观赛面板(See_Match_Alias_V2[0])对应 LIST，其余对应 ALL
     */
    public static boolean judgeValid(SeeMatchToDetailEvent event, String alias) {
        // A null event or a different filter code ends the check at once, before the alias is
        // considered.
        if (event == null || event.getFilterCode() != EventAlias.CODE_SEE_MATCH_TO_DETAIL_ID) {
            return false;
        }
        // For example, a null or "" alias gives LIST, an alias equal to See_Match_Alias_V2[0] also
        // gives LIST, and any other alias gives ALL. An event built with ALL therefore passes only
        // for that other alias.
        Position position = TextUtils.isEmpty(alias) || TextUtils.equals(ConstantV2.See_Match_Alias_V2[0], alias)
                ? Position.LIST : Position.ALL;
        // A null position in the event never equals the computed LIST or ALL, so such an event
        // always fails.
        return event.mPosition == position;
    }
}
