/*
 * Holds one game within a schedule: identifiers, sides, timing, replay address and three nested
 * objects for bans, players and team figures. Accessors only store and return references, so
 * nested objects are shared with whoever set them, and any field left unset reads as null.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

/**
 * 每场对阵
 */

public class Match implements Serializable {
    private String match_id;
    private String match_order;
    /**
     * winner is not checked against blue or red, so it may name neither side.
     */
    private String winner;//当前胜利者
    private String blue;//蓝色方
    private String red;//红色方
    /**
     * start_time and start_tm are independent fields; setting one leaves the other untouched, so
     * readers must not assume both are filled.
     */
    private String start_time;
    private String start_tm;
    private String duration_time;
    private String video_url;
    /**
     * hero, players and teamstats are single objects rather than lists, unlike the list fields of
     * EatChickentMatch.
     */
    private Hero hero;//禁用英雄
    private Players players;//队员
    private Teamstats teamstats;//队伍
    private String schedule_id;//对阵ID


    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_order(String match_order) {
        this.match_order = match_order;
    }

    public String getMatch_order() {
        return match_order;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getWinner() {
        return winner;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getBlue() {
        return blue;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getRed() {
        return red;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_tm(String start_tm) {
        this.start_tm = start_tm;
    }

    public String getStart_tm() {
        return start_tm;
    }

    public void setDuration_time(String duration_time) {
        this.duration_time = duration_time;
    }

    public String getDuration_time() {
        return duration_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setHero(Hero hero) {
        this.hero = hero;
    }

    public Hero getHero() {
        return hero;
    }

    /**
     * Stores the given Players reference, so changing that object later also changes what
     * getPlayers returns.
     */
    public void setPlayers(Players players) {
        this.players = players;
    }

    public Players getPlayers() {
        return players;
    }

    public void setTeamstats(Teamstats teamstats) {
        this.teamstats = teamstats;
    }

    public Teamstats getTeamstats() {
        return teamstats;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }
}
