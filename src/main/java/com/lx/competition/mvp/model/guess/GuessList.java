/*
 * Carries one guessing entry: its schedule, event and stage text, a pair of competitors in the
 * oneseed_ and twoseed_ fields, the overall odds and bets per side, and a list of Match_option
 * rows that hold the same per-side fields for each option. Every value is stored as a String and
 * passed through the accessors untouched, so any parsing happens in callers.
 */
package com.lx.competition.mvp.model.guess;

import java.io.Serializable;
import java.util.List;

public class GuessList implements Serializable{

    /**
     * Match_option has its own guess_id field, and nothing here checks that the rows in
     * match_option share this value.
     */
    private String guess_id;
    private String schedule_id;
    private String game_id;
    private String event_name;
    private String start_time;
    private String stage_name;
    /**
     * The oneseed_ and twoseed_ fields come in parallel pairs (id, icon, name, odds, bets).
     * Match_option repeats the id, name, odds and bets pairs but not the icons.
     */
    private String oneseed_id;
    private String twoseed_id;
    private String oneseed_icon;
    private String twoseed_icon;
    private String oneseed_name;
    private String twoseed_name;
    private String bonum;
    /**
     * Odds and bets are text, so arithmetic needs parsing first. A null or non-numeric value such
     * as "" fails at that parse, not here.
     */
    private String oneseed_odds;
    private String twoseed_odds;
    private String oneseed_bets;
    private String twoseed_bets;
    /**
     * At runtime this must hold a serializable List implementation, or Java serialization of the
     * entry throws NotSerializableException. The elements themselves are Serializable.
     */
    private List<Match_option> match_option;

    public String getGuess_id() {
        return guess_id;
    }

    public void setGuess_id(String guess_id) {
        this.guess_id = guess_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getOneseed_id() {
        return oneseed_id;
    }

    public void setOneseed_id(String oneseed_id) {
        this.oneseed_id = oneseed_id;
    }

    public String getTwoseed_id() {
        return twoseed_id;
    }

    public void setTwoseed_id(String twoseed_id) {
        this.twoseed_id = twoseed_id;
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

    public String getOneseed_name() {
        return oneseed_name;
    }

    public void setOneseed_name(String oneseed_name) {
        this.oneseed_name = oneseed_name;
    }

    public String getTwoseed_name() {
        return twoseed_name;
    }

    public void setTwoseed_name(String twoseed_name) {
        this.twoseed_name = twoseed_name;
    }

    public String getBonum() {
        return bonum;
    }

    public void setBonum(String bonum) {
        this.bonum = bonum;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so changes made through it
     * alter this entry.
     */
    public List<Match_option> getMatch_option() {
        return match_option;
    }

    public void setMatch_option(List<Match_option> match_option) {
        this.match_option = match_option;
    }

    public String getOneseed_odds() {
        return oneseed_odds;
    }

    public void setOneseed_odds(String oneseed_odds) {
        this.oneseed_odds = oneseed_odds;
    }

    public String getTwoseed_odds() {
        return twoseed_odds;
    }

    public void setTwoseed_odds(String twoseed_odds) {
        this.twoseed_odds = twoseed_odds;
    }

    public String getOneseed_bets() {
        return oneseed_bets;
    }

    public void setOneseed_bets(String oneseed_bets) {
        this.oneseed_bets = oneseed_bets;
    }

    public String getTwoseed_bets() {
        return twoseed_bets;
    }

    public void setTwoseed_bets(String twoseed_bets) {
        this.twoseed_bets = twoseed_bets;
    }
}
