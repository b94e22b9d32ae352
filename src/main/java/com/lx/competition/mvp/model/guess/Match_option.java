/*
 * Describes one option under a guessing entry. It holds a set of linking ids (match_option_id,
 * option_id, guess_match_id, guess_id), an ordering value, each side's id, name, odds and bets,
 * and the select_id, select_Text and pos values. All fields are Strings exposed by plain getters
 * and setters with no validation, so the ids are linked only by whatever values callers set.
 */
package com.lx.competition.mvp.model.guess;

import java.io.Serializable;

public class Match_option implements Serializable {

    private String match_option_id;
    private String option_id;
    private String guess_match_id;
    /**
     * match_order is text, so sorting it as a String puts "10" before "9"; numeric ordering needs
     * parsing first.
     */
    private String match_order;
    /**
     * Shares its name with GuessList.guess_id, but nothing checks that a GuessList's match_option
     * rows carry the same value.
     */
    private String guess_id;
    private String option_name;
    private String oneseed_id;
    private String twoseed_id;
    private String oneseed_name;
    private String twoseed_name;
    /**
     * These per-side odds and bets mirror GuessList's fields of the same names but are stored
     * separately, so one can change without the other.
     */
    private String oneseed_odds;
    private String twoseed_odds;
    private String oneseed_bets;
    private String twoseed_bets;
    private String select_id;
    /**
     * select_Text has a capital T, which carries over to the accessor names getSelect_Text and
     * setSelect_Text.
     */
    private String select_Text;
    /**
     * pos is text as well; any use as an index needs parsing, and a null value would fail at that
     * point.
     */
    private String pos;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getSelect_Text() {
        return select_Text;
    }

    public void setSelect_Text(String select_Text) {
        this.select_Text = select_Text;
    }

    public String getSelect_id() {
        return select_id;
    }

    public void setSelect_id(String select_id) {
        this.select_id = select_id;
    }

    public String getMatch_option_id() {
        return match_option_id;
    }

    public void setMatch_option_id(String match_option_id) {
        this.match_option_id = match_option_id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getGuess_match_id() {
        return guess_match_id;
    }

    public void setGuess_match_id(String guess_match_id) {
        this.guess_match_id = guess_match_id;
    }

    public String getMatch_order() {
        return match_order;
    }

    public void setMatch_order(String match_order) {
        this.match_order = match_order;
    }

    public String getGuess_id() {
        return guess_id;
    }

    public void setGuess_id(String guess_id) {
        this.guess_id = guess_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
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
