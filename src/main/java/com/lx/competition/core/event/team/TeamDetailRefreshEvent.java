/*
 * Signals a team detail refresh and carries the page number the caller passes in, under the
 * mine-team-refresh filter string and alias code.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class TeamDetailRefreshEvent extends BaseEvent<String> {
    /**
     * Stored as given, with no range check.
     */
    private int mCurrentPage;

    public TeamDetailRefreshEvent(int currentPage) {
        super("com.lx.competition.app.mine_team_refresh", EventAlias.CODE_MINE_TEAM_REFRESH_ID);
        mCurrentPage = currentPage;
    }

    public static TeamDetailRefreshEvent _default(int currentPage) {
        return new TeamDetailRefreshEvent(currentPage);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }
}
