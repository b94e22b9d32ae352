/*
 * Groups a team's list of past records with its team data; both are held by reference and stay
 * null until set.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

//队伍历史
public class Oneseed_record implements Serializable {
    private List<Record> record;  //历史记录
    private Team_data team_data;  //队伍信息

    public void setRecord(List<Record> record) {
        this.record = record;
    }

    /**
     * Returns the held list itself, so adding to it changes this object.
     */
    public List<Record> getRecord() {
        return record;
    }

    public void setTeam_data(Team_data team_data) {
        this.team_data = team_data;
    }

    public Team_data getTeam_data() {
        return team_data;
    }

}
