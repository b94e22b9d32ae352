/*
 * Plain serializable bean holding ids, paired oneseed/twoseed fields (id, name, icon, win,
 * record), timing text and nested Compare, Match, War_record and WsStage objects. Every accessor
 * is a bare assignment or return, with no validation, copying or defaults, so unset fields read as
 * null. It carries the same fields as ContestMDataIngInfo plus the match list and war_record.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes every referenced object, so Compare, Match, War_record, Oneseed_record,
 * Twoseed_record and WsStage must be Serializable for writeObject to succeed. No serialVersionUID
 * is declared, so the runtime derives one from the class structure, and adding or removing a field
 * makes copies serialized earlier unreadable.
 */
public class ContestMDataInfo implements Serializable {
    private String schedule_id;
    private String stage_id;
    private String event_id;
    private String game_id;
    private String oneseed_id;
    private String oneseed_name;
    private String twoseed_id;
    private String twoseed_name;
    /**
     * onewin and twowin are strings, not numbers. Any comparison or arithmetic needs parsing
     * first, and Integer.parseInt throws on null or non-digit text.
     */
    private String onewin;
    private String twowin;
    private String name;
    private Compare compare;
    /**
     * is_over is text rather than a boolean, so any check on it must compare string contents with
     * equals, not ==.
     */
    private String is_over;
    private String start_time;
    private String start_dm;
    private String bonum;
    private String oneseed_icon;
    private String twoseed_icon;
    private List<Match> match;
    /**
     * war_record and match exist only in this class, while the otherwise matching
     * ContestMDataIngInfo lacks them, so code that converts between the two must handle these two
     * fields separately.
     */
    private War_record war_record;
    private Oneseed_record oneseed_record;
    private Twoseed_record twoseed_record;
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

    public void setCompare(Compare compare) {
        this.compare = compare;
    }
    public Compare getCompare() {
        return compare;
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

    /**
     * The given list reference is stored as is, so the caller and this bean share one list and a
     * change made through either is seen by both. Null is accepted.
     */
    public void setMatch(List<Match> match) {
        this.match = match;
    }
    public List<Match> getMatch() {
        return match;
    }

    public void setWar_record(War_record war_record) {
        this.war_record = war_record;
    }
    public War_record getWar_record() {
        return war_record;
    }

    public void setOneseed_record(Oneseed_record oneseed_record) {
        this.oneseed_record = oneseed_record;
    }
    public Oneseed_record getOneseed_record() {
        return oneseed_record;
    }

    public void setTwoseed_record(Twoseed_record twoseed_record) {
        this.twoseed_record = twoseed_record;
    }
    public Twoseed_record getTwoseed_record() {
        return twoseed_record;
    }

    public void setWsStage(WsStage wsStage) {
        this.wsStage = wsStage;
    }
    public WsStage getWsStage() {
        return wsStage;
    }

}
