/*
 * Carries a team name, alias, game id and group id for adding a team; they are set once at
 * construction and read through getters, with _init as a static shorthand.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class AddTeamSingleListEvent extends BaseEvent<String> {
    private String mTeamName;
    private String mAlias;
    private int mGameId;
    private int mGroupId;

    /**
     * Uses the same filter string and alias code as AddTeamListEvent, so a check on those two
     * values alone matches events of either class, and only the runtime class tells them apart.
     */
    public AddTeamSingleListEvent(String name, String alias, int gameId, int groupId) {
        super("com.lx.competition.app.from_team_list", EventAlias.CODE_ADD_TEAM_FROM_TEAM_LIST);
        mTeamName = name;
        mAlias = alias;
        mGameId = gameId;
        mGroupId = groupId;
    }

    public static AddTeamSingleListEvent _init(String name, String alias, int gameId, int groupId) {
        return new AddTeamSingleListEvent(name, alias, gameId, groupId);
    }


    public String getTeamName() {
        return mTeamName;
    }

    public String getAlias() {
        return mAlias;
    }

    public int getGameId() {
        return mGameId;
    }

    public int getGroupId() {
        return mGroupId;
    }
}
