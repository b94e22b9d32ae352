/*
 * Carries one team row as a mutable Serializable bean: team id, name and icon, the win, lose,
 * draw, victory and fail strings, score, rank and the strings in vslist. Setters store values
 * unchecked and getters return them unchanged.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class ScoreList implements Serializable {

    /**
     * type is the only primitive field and starts at 0. A fresh ScoreList therefore reports
     * getType() == 0, while every other getter returns null until its setter runs.
     */
    private int type = 0;
    private String teamid;
    private String teamname;
    /**
     * win, lose and draw are independent of victory and fail; no accessor derives one group from
     * the other or keeps them in sync.
     */
    private String win;
    private String lose;
    private String draw;
    /**
     * This list is stored and returned by reference, so edits made through either the caller's
     * list or getVslist affect this row.
     */
    private List<String> vslist;
    private String score;
    private String rank;
    private String team_icon;
    private String victory;
    private String fail;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public List<String> getVslist() {
        return vslist;
    }

    public void setVslist(List<String> vslist) {
        this.vslist = vslist;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTeam_icon() {
        return team_icon;
    }

    public void setTeam_icon(String team_icon) {
        this.team_icon = team_icon;
    }

    public String getVictory() {
        return victory;
    }

    public void setVictory(String victory) {
        this.victory = victory;
    }

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }
}
