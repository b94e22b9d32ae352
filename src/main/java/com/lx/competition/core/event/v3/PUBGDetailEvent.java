/*
 * Carries a clicked PUBG match toward the detail screen: game id, list position, status code,
 * name, vs id, module and the boCai flag. An Index names the list that sent it. _validate turns
 * the receiving list's alias into an Index and accepts the event only when the two agree. It
 * follows the same scheme as SeeMatchToDetailEvent but under its own filter code.
 */
package com.lx.competition.core.event.v3;

import android.text.TextUtils;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 观赛：点击绝地求生赛程进入详情
 * index 区分点击来自观赛面板(LIST)还是全部赛程(ALL)
 */
public class PUBGDetailEvent extends BaseEvent<String> {

    public enum Index {
        LIST,
        ALL
    }

    private Index mIndex;
    private int mGameId;
    private int mPosition;
    private int mStatusCode;
    private String mMatchName;
    private String mVsId;
    private String mModule;
    private boolean mBoCai;

    public PUBGDetailEvent(Index index, int gameId, int position, int statusCode, String matchName, String vsId,
                           String module, boolean boCai) {
        super("com.lx.competition.app.pubg_to_detail_info", EventAlias.CODE_PUBG_TO_DETAIL_ID);
        mIndex = index;
        mGameId = gameId;
        mPosition = position;
        mStatusCode = statusCode;
        mMatchName = matchName;
        mVsId = vsId;
        mModule = module;
        mBoCai = boCai;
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

    public static PUBGDetailEvent _initialize(Index index, int gameId, int position, int statusCode, String matchName,
                                              String vsId, String module, boolean boCai) {
        return new PUBGDetailEvent(index, gameId, position, statusCode, matchName, vsId, module, boCai);
    }

    /**
     * 是否为发给 alias 列表的事件: 空的 alias 与观赛面板(See_Match_Alias_V2[0])对应 LIST，其余对应 ALL
     */
    public static boolean _validate(PUBGDetailEvent event, String alias) {
        if (event == null || event.getFilterCode() != EventAlias.CODE_PUBG_TO_DETAIL_ID) {
            return false;
        }
        // Example: a receiver whose alias is empty or equals See_Match_Alias_V2[0] computes LIST.
        // An event built with Index.ALL then returns false for it, and true for any list with
        // another alias.
        Index index = TextUtils.isEmpty(alias) || TextUtils.equals(ConstantV2.See_Match_Alias_V2[0], alias)
                ? Index.LIST : Index.ALL;
        // A null Index in the event matches neither LIST nor ALL, so that event always fails.
        return event.mIndex == index;
    }
}
