/*
 * Holds one player's figures for a match as a Serializable bean of seven String fields, with plain
 * accessors that store and return values unchanged.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

/*
 *  吃鸡赛事队员
 *
 */
public class EatChickentPlayers implements Serializable {

    /**
     * teamid links the player to a team only by value, and nothing here checks that such a team
     * exists.
     */
    private String teamid;//队伍ID
    private String playerid;//选手ID
    private String playername;//选手名字
    /**
     * kills, damage and assists are text, so totals need parsing first; adding "3" and "2" as
     * strings gives "32", not 5.
     */
    private String kills;//kill
    private String damage;//伤害
    private String assists;//助攻
    private String token;//选手对象token

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getPlayerid() {
        return playerid;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public String getKills() {
        return kills;
    }

    public void setKills(String kills) {
        this.kills = kills;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public String getAssists() {
        return assists;
    }

    public void setAssists(String assists) {
        this.assists = assists;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
