/*
 * Parameterless event that fixes the team-list refresh content and code. _default returns a new
 * instance per call, so two instances are never the same object.
 */
package com.lx.competition.core.event;

public class MineTeamListRefreshEvent extends BaseEvent<String> {
    /**
     * construction for default
     */
    public MineTeamListRefreshEvent() {
        super("com.lx.competition.app.mine_team_list_refresh", EventAlias.CODE_MINE_TEAM_LIST_REFRESH);
    }

    public static MineTeamListRefreshEvent _default() {
        return new MineTeamListRefreshEvent();
    }
}
