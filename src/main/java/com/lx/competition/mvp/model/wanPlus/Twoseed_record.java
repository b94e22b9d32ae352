/*
 * Combines a list of Record entries with one Team_data summary; both are kept by reference, stay
 * null until set, and nothing ties the summary to the list's contents.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class Twoseed_record implements Serializable {
    private List<Record> record;
    private Team_data team_data;


    public Twoseed_record() {
    }

    public void setRecord(List<Record> record) {
        this.record = record;
    }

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
