package com.lx.competition.entity.match;

import com.lx.competition.entity.team.TeammateEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One enrolment (getEnrolledMemberDetail): match, game and project, player type, review state
 * (text and code, 1 = still editable), the invite code used and the enrolled roster. Travels as
 * a Serializable extra to the teammate update screen.
 */
public class SignUpInfoEntity implements Serializable {

    private String matchName;
    private String gameName;
    private int gameId;
    private String projectName;
    private int projectId;
    private int playerType;
    private String state;
    /**
     * stateCode 1 is the only value that keeps the enrolment editable; state is the matching
     * display text.
     */
    private int stateCode;
    private String code;
    /**
     * TeammateEntity and the list's runtime type must be Serializable as well, or passing this as
     * an extra fails.
     */
    private List<TeammateEntity> personalsList;

    public String getMatchName() {
        return matchName;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameId() {
        return gameId;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getState() {
        return state;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getCode() {
        return code;
    }

    public List<TeammateEntity> getPersonalsList() {
        return personalsList;
    }
}
