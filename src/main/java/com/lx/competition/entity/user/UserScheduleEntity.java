/*
 * Holds one row of the user's recent schedule list. It is built only through the constructor, with
 * no setters, and its name and time are read through getters.
 */
package com.lx.competition.entity.user;

import java.io.Serializable;

/**
 * One recent schedule of the user: match name, time and icon.
 */
public class UserScheduleEntity implements Serializable {

    private String matchName;

    private String matchTime;

    private String matchIcon;

    public UserScheduleEntity(String matchName, String matchTime, String matchIcon) {
        this.matchName = matchName;
        this.matchTime = matchTime;
        this.matchIcon = matchIcon;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchTime() {
        return matchTime;
    }
}
