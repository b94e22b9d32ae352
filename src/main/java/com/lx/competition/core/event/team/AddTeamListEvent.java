/*
 * Holds the same four fields as the home-list variant but is tagged with the team-list filter
 * string and alias code, so subscribers can tell a team-list request from a home-list one.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class AddTeamListEvent extends BaseEvent<String> {
    private String mTeamName;
    private String mAlias;
    private int mGameId;
    private int mGroupId;

    /**
     * Values are stored as given and can't change afterwards, because the class has getters but no
     * setters.
     */
    public AddTeamListEvent(String name, String alias, int gameId, int groupId) {
        super("com.lx.competition.app.from_team_list", EventAlias.CODE_ADD_TEAM_FROM_TEAM_LIST);
        mTeamName = name;
        mAlias = alias;
        mGameId = gameId;
        mGroupId = groupId;
    }

    public static AddTeamListEvent _init(String name, String alias, int gameId, int groupId) {
        return new AddTeamListEvent(name, alias, gameId, groupId);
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
