/*
 * Describes one entry keyed by schedule, event and stage ids, with mirrored one/two sets of id,
 * name, win and icon fields for two sides, plus status and start strings. It is a flat, mutable
 * Serializable bean. Every field is a String, null until its setter runs, and the accessors only
 * store and return values without parsing or checking them.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

@SuppressWarnings("all")
public class RecordInfo implements Serializable {

    private String schedule_id;

    private String event_id;

    private String stage_id;

    private String oneseed_id;

    private String oneseed_name;

    private String twoseed_id;

    private String twoseed_name;

    /**
     * onewin and twowin are kept as text and are not compared here. Comparing them needs
     * Integer.parseInt, because String comparison ranks "10" below "9".
     */
    private String onewin;

    private String twowin;

    private String name;

    /**
     * is_over is a String rather than a boolean, so callers must compare its text themselves.
     * Before setIs_over runs it is null, and a literal's equals returns false for it.
     */
    private String is_over;

    private String start_time;

    /**
     * start_time and start_dm are separate, unparsed strings; setting one never updates the other.
     */
    private String start_dm;
    private String oneseed_icon;
    private String twoseed_icon;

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

    public String getName(){
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getIs_over(){
        return this.is_over;
    }
    public void setIs_over(String is_over){
        this.is_over = is_over;
    }

    public String getStart_time(){
        return this.start_time;
    }
    public void setStart_time(String start_time){
        this.start_time = start_time;
    }

    public String getStart_dm(){
        return this.start_dm;
    }
    public void setStart_dm(String start_dm){
        this.start_dm = start_dm;
    }

    public String getOneseed_icon() {
        return oneseed_icon;
    }

    public void setOneseed_icon(String oneseed_icon) {
        this.oneseed_icon = oneseed_icon;
    }

    public String getTwoseed_icon() {
        return twoseed_icon;
    }

    public void setTwoseed_icon(String twoseed_icon) {
        this.twoseed_icon = twoseed_icon;
    }
}
