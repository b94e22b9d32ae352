/*
 * Holds one schedule entry as a flat mutable bean: string identifiers, names, icons, times and win
 * counts for two sides, plus an int type. Getters and setters store and return values unchanged,
 * with no parsing, validation or cross-field checks, so each value is exactly the text a caller
 * supplied. It holds no nested objects or lists, so its Serializable form rests only on String and
 * int fields.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class ContestZoneDetail implements Serializable {

    /**
     * type is the only field with a starting value: a new instance reports 2 until setType is
     * called, while every other field starts null.
     */
    private int type = 2;
    /**
     * time, start_time and start_tm are three separate strings; setting one leaves the others
     * unchanged, so nothing here keeps them in agreement.
     */
    private String time;
    private String zoneName;
    private String schedule_id;
    private String event_id;
    private String stage_id;
    private String game_id;
    /**
     * round_num and loser_from_round are text, so sorting or comparing them needs parsing first:
     * as strings, "10" sorts before "2".
     */
    private String round_num;
    private String loser_from_round;
    private String oneseed_id;
    private String oneseed_name;
    private String twoseed_id;
    private String twoseed_name;
    /**
     * onewin and twowin, like round_num, are stored as given with no numeric check; a null or
     * non-numeric value passes through untouched.
     */
    private String onewin;
    private String twowin;
    private String name;
    private String bocai;
    private String bonum;
    private String is_over;
    private String start_time;
    private String start_tm;
    private String oneseed_icon;
    private String twoseed_icon;

    /**
     * bocai has its accessors at the top of the class, away from its field; it behaves like the
     * other string fields and returns null until setBocai is called.
     */
    public String getBocai() {
        return bocai;
    }

    public void setBocai(String bocai) {
        this.bocai = bocai;
    }

    public int getType() {
        return type;
    }

    /**
     * setType accepts any int without a range check and replaces the default of 2; only an
     * explicit setType(2) restores it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getRound_num() {
        return round_num;
    }

    public void setRound_num(String round_num) {
        this.round_num = round_num;
    }

    public String getLoser_from_round() {
        return loser_from_round;
    }

    public void setLoser_from_round(String loser_from_round) {
        this.loser_from_round = loser_from_round;
    }

    public String getOneseed_id() {
        return oneseed_id;
    }

    public void setOneseed_id(String oneseed_id) {
        this.oneseed_id = oneseed_id;
    }

    public String getOneseed_name() {
        return oneseed_name;
    }

    public void setOneseed_name(String oneseed_name) {
        this.oneseed_name = oneseed_name;
    }

    public String getTwoseed_id() {
        return twoseed_id;
    }

    public void setTwoseed_id(String twoseed_id) {
        this.twoseed_id = twoseed_id;
    }

    public String getTwoseed_name() {
        return twoseed_name;
    }

    public void setTwoseed_name(String twoseed_name) {
        this.twoseed_name = twoseed_name;
    }

    public String getOnewin() {
        return onewin;
    }

    public void setOnewin(String onewin) {
        this.onewin = onewin;
    }

    public String getTwowin() {
        return twowin;
    }

    public void setTwowin(String twowin) {
        this.twowin = twowin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBonum() {
        return bonum;
    }

    public void setBonum(String bonum) {
        this.bonum = bonum;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * start_tm is its own field, distinct from start_time; getStart_tm returns only what
     * setStart_tm stored.
     */
    public String getStart_tm() {
        return start_tm;
    }

    public void setStart_tm(String start_tm) {
        this.start_tm = start_tm;
    }

    public String getOneseed_icon() {
        return oneseed_icon;
    }

    public void setOneseed_icon(String oneseed_icon) {
        this.oneseed_icon = oneseed_icon;
    }

    /**
     * Getters return the stored String directly; since String is immutable, callers cannot alter
     * this object through them, but any setter can replace a value at any time.
     */
    public String getTwoseed_icon() {
        return twoseed_icon;
    }

    public void setTwoseed_icon(String twoseed_icon) {
        this.twoseed_icon = twoseed_icon;
    }
}
