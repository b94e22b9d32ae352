/*
 * A signal with no payload that asks for a team member refresh, identified only by its filter
 * string and alias code; _default just calls the constructor.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class TeamRefreshMemberEvent extends BaseEvent<String> {
    public TeamRefreshMemberEvent() {
        super("com.lx.competition.app.team_member_refresh", EventAlias.CODE_TEAM_REFRESH_MEMBER_ID);
    }

    public static TeamRefreshMemberEvent _default() {
        return new TeamRefreshMemberEvent();
    }
}
