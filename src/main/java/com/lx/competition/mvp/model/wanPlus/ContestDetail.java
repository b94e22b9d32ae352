/*
 * Plain serializable bean for one contest entry, holding a list of Stage_list objects and three
 * text fields; each accessor only stores or returns a field with no checks, so any value may be
 * null.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class ContestDetail implements Serializable{

    /**
     * Java serialization of this object also writes every Stage_list in this list, so that type
     * must be Serializable too.
     */
    private List<Stage_list> stage_list;
    private String start_dt;
    private String event_id;
    private String game_id;

    public List<Stage_list> getStage_list() {
        return stage_list;
    }

    public void setStage_list(List<Stage_list> stage_list) {
        this.stage_list = stage_list;
    }

    public String getStart_dt() {
        return start_dt;
    }

    public void setStart_dt(String start_dt) {
        this.start_dt = start_dt;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }
}
