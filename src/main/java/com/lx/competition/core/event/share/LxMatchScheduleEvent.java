/*
 * A share event tagged with PushType.Event_Match_Schedule that holds a game key, a module, a
 * schedule id, an integer status and a match name. All five are set once in the constructor and
 * exposed only through getters.
 */
package com.lx.competition.core.event.share;

import com.lx.competition.core.alias.PushType;

/**
 * 赛程事件
 */
public class LxMatchScheduleEvent extends LxShareEvent {

    private String mGameKey;
    private String mModule;
    private String mMatchScheduleId;
    private int status;
    private String mMatchName;

    /**
     * 默认构造器
     *
     * @param gameKey
     * @param module
     * @param matchScheduleId
     * @param status
     * @param matchName
     */
    public LxMatchScheduleEvent(String gameKey, String module, String matchScheduleId, int status, String matchName) {
        // The super call must come first. It fixes the push type and the shared filter pair before
        // the subclass fields are set.
        super(PushType.Event_Match_Schedule);

        mGameKey = gameKey;
        mModule = module;
        mMatchScheduleId = matchScheduleId;
        this.status = status;
        mMatchName = matchName;
    }

    /**
     * Takes the same five arguments in the same order as the constructor. Four of them are
     * strings, so a misordered call compiles without error.
     */
    public static LxMatchScheduleEvent _initialize(String gameKey, String module, String matchScheduleId,
                                                   int status, String matchName) {
        return new LxMatchScheduleEvent(gameKey, module, matchScheduleId, status, matchName);
    }

    public String getGameKey() {
        return mGameKey;
    }

    public String getModule() {
        return mModule;
    }

    public String getMatchScheduleId() {
        return mMatchScheduleId;
    }

    public int getStatus() {
        return status;
    }

    public String getMatchName() {
        return mMatchName;
    }
}
