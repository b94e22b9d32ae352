/*
 * Carries a match tapped on the home page toward its detail screen: game id, index, status code,
 * name, vs id, module and the boCai flag. A Type separates the PUBG detail screen from the others.
 * No alias is involved, so judgeValid checks only the filter code and string set in the
 * constructor, and toString prints every stored field by name.
 */
package com.lx.competition.core.event.v2;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 首页：点击赛程进入详情
 * type 区分绝地求生(PUBG)和其它游戏的详情页
 */
public class SeeMatchToDetailFromHomeEvent extends BaseEvent<String> {

    public enum Type {
        PUBG,
        OTHER
    }

    private int mGameId;
    private int mIndex;
    private int mStatusCode;
    private String mMatchName;
    private String mVsId;
    private String mModule;
    private boolean mBoCai;
    private Type mType;

    public SeeMatchToDetailFromHomeEvent(int gameId, int index, int statusCode, String matchName, String vsId,
                                         String module, boolean boCai, Type type) {
        super("com.lx.competition.app.see_match_to_detail_from_home", EventAlias.CODE_SEE_MATCH_TO_DETAIL_FROM_HOME_ID);
        mGameId = gameId;
        mIndex = index;
        mStatusCode = statusCode;
        mMatchName = matchName;
        mVsId = vsId;
        mModule = module;
        mBoCai = boCai;
        mType = type;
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

    public Type getType() {
        return mType;
    }

    public static SeeMatchToDetailFromHomeEvent _default(int gameId, int index, int statusCode, String matchName,
                                                         String vsId, String module, boolean boCai, Type type) {
        return new SeeMatchToDetailFromHomeEvent(gameId, index, statusCode, matchName, vsId, module, boCai, type);
    }

    /**
     * Any receiver whose code and string match accepts the event, unlike the list variant, which
     * also compares an alias. A null event returns false.
     */
    public static boolean judgeValid(SeeMatchToDetailFromHomeEvent event) {
        return event != null && event.getFilterCode() == EventAlias.CODE_SEE_MATCH_TO_DETAIL_FROM_HOME_ID
                && "com.lx.competition.app.see_match_to_detail_from_home".equals(event.getFilterContent());
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null', so a missing
        // vs id shows as mVsId='null'.
        return "SeeMatchToDetailFromHomeEvent{" +
                "mGameId=" + mGameId +
                ", mIndex=" + mIndex +
                ", mStatusCode=" + mStatusCode +
                ", mMatchName='" + mMatchName + '\'' +
                ", mVsId='" + mVsId + '\'' +
                ", mModule='" + mModule + '\'' +
                ", mBoCai=" + mBoCai +
                ", mType=" + mType +
                '}';
    }
}
