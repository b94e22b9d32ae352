/*
 * Holds one match record as a mutable Serializable bean: identifiers, timing, the two sides, the
 * winner and three result lists. Every field is a String or a List with a plain getter and setter
 * and no validation, so values are kept exactly as set, nulls included.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

/*
 *  吃鸡赛事对阵
 *
 */
public class EatChickentMatch implements Serializable {

    private String match_id;
    private String schedule_id;//对阵ID
    /**
     * match_order is text, so sorting by it compares strings: "10" sorts before "9" unless the
     * caller parses it first.
     */
    private String match_order;
    /**
     * winner is set apart from blue and red, and nothing checks that it equals either side.
     */
    private String winner;//当前胜利者ID
    private String blue;//蓝色方队伍ID
    private String red;//红色方队伍ID
    /**
     * All times, including duration_time, stay unparsed text, so any arithmetic on them needs the
     * caller to parse them and handle blank values.
     */
    private String start_time;//比赛开始时间
    private String duration_time;//比赛耗时
    private String video_url;//录像地址
    private String create_time;//比赛创建时间
    private String update_time;//比赛更新时间
    /**
     * winner_name is not derived from winner, so the two can disagree if only one of them is set.
     */
    private String winner_name;//赢方
    /**
     * The three list fields are null until their setters run, so readers should check for null
     * before iterating.
     */
    private List<EatChickenTeam> teamstats;//(队伍数据)
    private List<EatChickenTeams_top> team_top;
    private List<EatChickenPlayer_top> player_top;//(选手数据)

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * match.
     */
    public List<EatChickenTeam> getTeamstats() {
        return teamstats;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list by the caller also change
     * this match.
     */
    public void setTeamstats(List<EatChickenTeam> teamstats) {
        this.teamstats = teamstats;
    }

    public List<EatChickenTeams_top> getTeam_top() {
        return team_top;
    }

    public void setTeam_top(List<EatChickenTeams_top> team_top) {
        this.team_top = team_top;
    }

    public List<EatChickenPlayer_top> getPlayer_top() {
        return player_top;
    }

    public void setPlayer_top(List<EatChickenPlayer_top> player_top) {
        this.player_top = player_top;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getMatch_order() {
        return match_order;
    }

    public void setMatch_order(String match_order) {
        this.match_order = match_order;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getDuration_time() {
        return duration_time;
    }

    public void setDuration_time(String duration_time) {
        this.duration_time = duration_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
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

    public String getWinner_name() {
        return winner_name;
    }

    public void setWinner_name(String winner_name) {
        this.winner_name = winner_name;
    }
}
