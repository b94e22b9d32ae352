/*
 * Carries the same team fields as EatChickenTeam, member list included, but as a separate type, so
 * an EatChickenTeam cannot go where this type is expected without copying each field. All scalars
 * are Strings and start null, and setters accept any value. No field is derived from another, so
 * rank, points and totals must each be set directly.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class EatChickenTeams_top implements Serializable {
    private String teamid;
    private String teamname;
    private String rank;
    private String points;
    private String kill_points;
    private String rank_points;
    private String token;
    private String team_icon;
    private String total_kills;

    /**
     * Uses the same EatChickenTeamMember type as EatChickenTeam, so both team types can hold the
     * very same member list reference.
     */
    private List<EatChickenTeamMember> member;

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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getKill_points() {
        return kill_points;
    }

    public void setKill_points(String kill_points) {
        this.kill_points = kill_points;
    }

    public String getRank_points() {
        return rank_points;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTeam_icon() {
        return team_icon;
    }

    public void setTeam_icon(String team_icon) {
        this.team_icon = team_icon;
    }

    public String getTotal_kills() {
        return total_kills;
    }

    public void setTotal_kills(String total_kills) {
        this.total_kills = total_kills;
    }

    public List<EatChickenTeamMember> getMember() {
        return member;
    }

    /**
     * Stores the list as given, without copying or a null check.
     */
    public void setMember(List<EatChickenTeamMember> member) {
        this.member = member;
    }
}
