package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;

/**
 * Signal-only event with no payload, code 57, that asks for team members to refresh.
 */
public class TeamRefreshMemberEvent extends BaseEvent<String> {
    public TeamRefreshMemberEvent() {
        super("com.lx.competition.app.team_member_refresh", (byte) 57);
    }

    public static TeamRefreshMemberEvent _default() {
        return new TeamRefreshMemberEvent();
    }
}
