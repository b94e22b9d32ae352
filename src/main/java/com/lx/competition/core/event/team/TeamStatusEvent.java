/*
 * Reports where the current user stands with a team as one of three JoinStatus values, together
 * with the team's group id and name. All three are set once in the constructor and read through
 * getters.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 当前用户与战队的关系(未加入/已加入/申请中)
 */
public class TeamStatusEvent extends BaseEvent<String> {

    public enum JoinStatus {
        NOT_JOINED,
        JOINED,
        APPLYING
    }

    private JoinStatus mJoinStatus;
    /**
     * The group id is stored as given, so zero or a negative value is passed on unchanged.
     */
    private int mGroupId;
    private String mTeamName;

    public TeamStatusEvent(JoinStatus joinStatus, int groupId, String teamName) {
        super("com.lx.competition.app.team_status", EventAlias.CODE_TEAM_STATUS_ID);
        mJoinStatus = joinStatus;
        mGroupId = groupId;
        mTeamName = teamName;
    }

    public JoinStatus getJoinStatus() {
        return mJoinStatus;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getTeamName() {
        return mTeamName;
    }

    public static TeamStatusEvent _default(JoinStatus joinStatus, int groupId, String teamName) {
        return new TeamStatusEvent(joinStatus, groupId, teamName);
    }
}
