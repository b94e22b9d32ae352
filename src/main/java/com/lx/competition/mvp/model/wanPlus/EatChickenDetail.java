/*
 * Groups identifiers, names, status flags and timestamps with lists of teams, matches, top players
 * and top teams in one serializable object. Every scalar is kept as a String, counts and times
 * included, so readers parse them as needed. Nothing is initialised and no setter checks its
 * argument, so any getter can return null. List getters hand back the same reference the setter
 * stored, so edits to a returned list change this object.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and bytes written before the change will no
 * longer deserialize.
 */
public class EatChickenDetail implements Serializable {
    private String name;
    private String player_num;
    private String is_over;
    /**
     * Holds EatChickenTeam entries. That is a different type from the EatChickenTeams_top entries
     * in teams_top, although both have the same fields, so moving a team between the two lists
     * needs a field-by-field copy.
     */
    private List<EatChickenTeam> teams;
    private String status;
    /**
     * Kept as raw text with no format enforced, so turning it into a date is left to the reader.
     */
    private String start_time;//比赛开始时间
    private String token;
    private String match_num;

    private String create_time;
    private String event_id;
    private String game_id;
    private List<String> overview_win;
    private String schedule_id;
    private String stage_id;
    private String stage_name;
    private String platform_id;

    private List<EatChickentMatch> match;
    /**
     * The one- and two-prefixed seed id, name and win fields are set independently; nothing here
     * keeps them consistent with each other or with the teams list.
     */
    private String twowin;
    private String twoseed_id;
    private String twoseed_name;
    private String oneseed_id;
    private String oneseed_name;
    private String onewin;

    /**
     * Each entry is only a name and a kill count as text; the list keeps whatever order the setter
     * was given.
     */
    private List<EatChickenPlayer_top> player_top;
    private String update_time;
    private List<EatChickenTeams_top> teams_top;


    public List<EatChickenTeams_top> getTeams_top() {
        return teams_top;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getTeams_top.
     */
    public void setTeams_top(List<EatChickenTeams_top> teams_top) {
        this.teams_top = teams_top;
    }

    public List<EatChickenPlayer_top> getPlayer_top() {
        return player_top;
    }

    public void setPlayer_top(List<EatChickenPlayer_top> player_top) {
        this.player_top = player_top;
    }


    public String getMatch_num() {
        return match_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }


    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }  public String getSchedule_id() {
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

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }
    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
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

    public String getPlayer_num() {
        return player_num;
    }

    public void setPlayer_num(String player_num) {
        this.player_num = player_num;
    }


    public List<EatChickenTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<EatChickenTeam> teams) {
        this.teams = teams;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Accepts any string, null or empty included, without a check.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns the stored list itself, not a copy; null until setMatch is called.
     */
    public List<EatChickentMatch> getMatch() {
        return match;
    }

    public void setMatch(List<EatChickentMatch> match) {
        this.match = match;
    }

    public List<String> getOverview_win() {
        return overview_win;
    }

    public void setOverview_win(List<String> overview_win) {
        this.overview_win = overview_win;
    }

}
