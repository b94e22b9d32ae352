/*
 * Carries a team name, alias, game id and group id for adding a team from the home list, tagged
 * with its own filter string and alias code; _init is a static shorthand for the constructor.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class AddTeamHomeEvent extends BaseEvent<String> {
    private String mTeamName;
    private String mAlias;
    private int mGameId;
    private int mGroupId;


    /**
     * None of the values is checked, so a null name or a zero id passes through unchanged.
     */
    public AddTeamHomeEvent(String name, String alias, int gameId, int groupId) {
        super("com.lx.competition.app.from_home_list", EventAlias.CODE_ADD_TEAM_FROM_HOME_LIST);
        mTeamName = name;
        mAlias = alias;
        mGameId = gameId;
        mGroupId = groupId;
    }

    public static AddTeamHomeEvent _init(String name, String alias, int gameId, int groupId) {
        return new AddTeamHomeEvent(name, alias, gameId, groupId);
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
