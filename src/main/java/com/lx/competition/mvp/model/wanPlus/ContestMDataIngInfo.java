/*
 * Serializable bean with the same identifier, oneseed/twoseed, timing, Compare and WsStage fields
 * as ContestMDataInfo, but without the match list or war_record. Accessors only assign or return,
 * with no validation or copying, so every field stays null until set. The two record accessors are
 * placed first but behave like all the others.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

/**
 * Serialization reaches Compare, Oneseed_record, Twoseed_record and WsStage, so each must be
 * Serializable. No serialVersionUID is declared, so the runtime computes one from the class
 * structure, and any field change makes copies serialized earlier unreadable.
 */
public class ContestMDataIngInfo implements Serializable {
    private String schedule_id;
    private String stage_id;
    private String event_id;
    private String game_id;
    private String oneseed_id;
    private String oneseed_name;
    private String twoseed_id;
    private String twoseed_name;
    /**
     * As in ContestMDataInfo, the win fields hold text and must be parsed before numeric
     * comparison, since comparing the strings orders "10" before "9".
     */
    private String onewin;
    private String twowin;
    private String name;
    private Compare compare;
    private String is_over;
    /**
     * start_time and start_dm are plain strings and no format is checked here, so a malformed
     * value is stored as given.
     */
    private String start_time;
    private String start_dm;
    private String bonum;
    private String oneseed_icon;
    private String twoseed_icon;
    /**
     * Oneseed_record and Twoseed_record are separate types, so a value of one cannot be passed to
     * the other's setter.
     */
    private Oneseed_record oneseed_record;
    private Twoseed_record twoseed_record;
    private WsStage wsStage;

    public Oneseed_record getOneseed_record() {
        return oneseed_record;
    }

    public void setOneseed_record(Oneseed_record oneseed_record) {
        this.oneseed_record = oneseed_record;
    }

    public Twoseed_record getTwoseed_record() {
        return twoseed_record;
    }

    public void setTwoseed_record(Twoseed_record twoseed_record) {
        this.twoseed_record = twoseed_record;
    }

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
     * The caller's WsStage reference is kept, so changes made to that object after it is set are
     * seen through getWsStage.
     */
    public void setWsStage(WsStage wsStage) {
        this.wsStage = wsStage;
    }
    public WsStage getWsStage() {
        return wsStage;
    }

}
