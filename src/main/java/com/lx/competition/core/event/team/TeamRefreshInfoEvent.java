package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;

/**
 * Signal-only event with no payload, code 56, that asks for team info to refresh.
 */
public class TeamRefreshInfoEvent extends BaseEvent<String> {
    public TeamRefreshInfoEvent() {
        super("com.lx.competition.app.team_info_refresh", (byte) 56);
    }

    public static TeamRefreshInfoEvent _default() {
        return new TeamRefreshInfoEvent();
    }

}
