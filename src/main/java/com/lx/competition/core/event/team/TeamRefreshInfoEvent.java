/*
 * A signal with no payload that asks for a team info refresh; only its filter string and alias
 * code identify it, and _default just calls the constructor.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class TeamRefreshInfoEvent extends BaseEvent<String> {
    public TeamRefreshInfoEvent() {
        super("com.lx.competition.app.team_info_refresh", EventAlias.CODE_TEAM_REFRESH_INFO_ID);
    }

    public static TeamRefreshInfoEvent _default() {
        return new TeamRefreshInfoEvent();
    }

}
