/*
 * Holds one schedule record as a mutable bean: string identifiers, names, icons and win counts for
 * two sides, plus a list of Match entries and one WsStage. Each field has a getter and setter that
 * store or return the value as given, with no parsing, defaults or checks, so every field is null
 * until set. Because it implements Serializable, Java serialization of an instance also needs its
 * Match elements and its WsStage to be serializable.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class ContestMDataOverInfo implements Serializable {
    /**
     * Field names keep their underscores and each accessor pair mirrors them, such as
     * getSchedule_id, so renaming a field means renaming both of its accessors to match.
     */
    private String schedule_id;
    private String stage_id;

    private String event_id;
    private String game_id;
    private String oneseed_id;
    private String oneseed_name;
    private String twoseed_id;
    private String twoseed_name;
    /**
     * onewin and twowin are text, not numbers; a caller comparing them must parse them first and
     * handle null or non-numeric values, since as strings "10" sorts before "9".
     */
    private String onewin;
    private String twowin;
    private String name;
    /**
     * is_over is kept as a string rather than a boolean, so any test on it is a string comparison
     * done by the caller.
     */
    private String is_over;

    private String start_time;
    private String start_dm;
    private String bonum;
    private String oneseed_icon;
    private String twoseed_icon;
    /**
     * setMatch stores the caller's list itself and getMatch hands back that same list, so a change
     * made through either reference shows in both; getMatch returns null until setMatch is called.
     */
    private List<Match> match;
    /**
     * wsStage holds a reference to a nested WsStage object rather than a copy of its fields; like
     * match, it stays null until set.
     */
    private WsStage wsStage;
    public void setSchedule_id(String schedule_id) {

        this.schedule_id = schedule_id;
    }
    public String getSchedule_id() {
        return schedule_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }
    public String getStage_id() {
        return stage_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
    public String getEvent_id() {
        return event_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }
    public String getGame_id() {
        return game_id;
    }

    public void setOneseed_id(String oneseed_id) {
        this.oneseed_id = oneseed_id;
    }
    public String getOneseed_id() {
        return oneseed_id;
    }

    public void setOneseed_name(String oneseed_name) {
        this.oneseed_name = oneseed_name;
    }
    public String getOneseed_name() {
        return oneseed_name;
    }

    public void setTwoseed_id(String twoseed_id) {
        this.twoseed_id = twoseed_id;
    }
    public String getTwoseed_id() {
        return twoseed_id;
    }

    public void setTwoseed_name(String twoseed_name) {
        this.twoseed_name = twoseed_name;
    }
    public String getTwoseed_name() {
        return twoseed_name;
    }

    public void setOnewin(String onewin) {
        this.onewin = onewin;
    }
    public String getOnewin() {
        return onewin;
    }

    public void setTwowin(String twowin) {
        this.twowin = twowin;
    }
    public String getTwowin() {
        return twowin;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }
    public String getIs_over() {
        return is_over;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
    public String getStart_time() {
        return start_time;
    }

    public void setStart_dm(String start_dm) {
        this.start_dm = start_dm;
    }
    public String getStart_dm() {
        return start_dm;
    }

    public void setBonum(String bonum) {
        this.bonum = bonum;
    }
    public String getBonum() {
        return bonum;
    }

    public void setOneseed_icon(String oneseed_icon) {
        this.oneseed_icon = oneseed_icon;
    }
    public String getOneseed_icon() {
        return oneseed_icon;
    }

    public void setTwoseed_icon(String twoseed_icon) {
        this.twoseed_icon = twoseed_icon;
    }
    public String getTwoseed_icon() {
        return twoseed_icon;
    }

    public void setMatch(List<Match> match) {
        this.match = match;
    }
    public List<Match> getMatch() {
        return match;
    }

    public void setWsStage(WsStage wsStage) {
        this.wsStage = wsStage;
    }
    public WsStage getWsStage() {
        return wsStage;
    }

}
