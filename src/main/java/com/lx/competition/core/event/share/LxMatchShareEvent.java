/*
 * A share event tagged with PushType.Event_Match that carries one integer match id. The filter
 * pair comes from LxShareEvent.
 */
package com.lx.competition.core.event.share;

import com.lx.competition.core.alias.PushType;

public class LxMatchShareEvent extends LxShareEvent {

    private int matchId;

    /**
     * 默认构造器
     *
     * @param matchId
     */
    public LxMatchShareEvent(int matchId) {
        super(PushType.Event_Match);

        this.matchId = matchId;
    }

    public int getMatchId() {
        return matchId;
    }

    /**
     * Only forwards to the constructor.
     */
    public static LxMatchShareEvent _initialize(int matchId) {
        return new LxMatchShareEvent(matchId);
    }
}
