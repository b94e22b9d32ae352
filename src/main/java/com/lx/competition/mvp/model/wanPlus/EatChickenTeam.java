/*
 * Describes one team's standing: its id, name, icon string, rank, total points, kill and rank
 * points, total kills, a token and a member list. Every numeric value is a String. Nothing
 * computes points from kill_points and rank_points, so any total comes from whoever fills the
 * object. Fields start null, and setters store their arguments without checks.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class EatChickenTeam implements Serializable {

    private String team_icon;
    private String total_kills;
    /**
     * Each EatChickenTeamMember holds only a name and a kill count; total_kills is stored
     * separately and is not summed from this list.
     */
    private List<EatChickenTeamMember> member;
    private String teamid;
    private String teamname;
    private String rank;
    private String points;
    private String kill_points;
    private String rank_points;
    private String token;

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

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<EatChickenTeamMember> getMember() {
        return member;
    }

    public void setMember(List<EatChickenTeamMember> member) {
        this.member = member;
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
}
