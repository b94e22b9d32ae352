/*
 * Holds one team's game statistics, seven counters and a faction value, all as strings. Nothing
 * converts them to numbers, so callers that do arithmetic must parse them and handle null or
 * non-numeric text themselves.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class Twoteam  implements Serializable {
    /**
     * Kept as a String like every field here; an unset value reads null rather than zero.
     */
    private String kills;
    private String golds;
    private String deaths;
    private String assists;
    private String towerkills;
    private String dragonkills;
    private String baronkills;
    /**
     * Unlike the others this is not a count; it is stored and returned without any check on its
     * value.
     */
    private String faction;


    public Twoteam() {
    }


    public void setKills(String kills) {
        this.kills = kills;
    }

    public String getKills() {
        return kills;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public String getGolds() {
        return golds;
    }

    public void setDeaths(String deaths) {
        this.deaths = deaths;
    }

    public String getDeaths() {
        return deaths;
    }

    public void setAssists(String assists) {
        this.assists = assists;
    }

    public String getAssists() {
        return assists;
    }

    public void setTowerkills(String towerkills) {
        this.towerkills = towerkills;
    }

    public String getTowerkills() {
        return towerkills;
    }

    public void setDragonkills(String dragonkills) {
        this.dragonkills = dragonkills;
    }

    public String getDragonkills() {
        return dragonkills;
    }

    public void setBaronkills(String baronkills) {
        this.baronkills = baronkills;
    }

    public String getBaronkills() {
        return baronkills;
    }

    public void setFaction(String faction) {
        this.faction = faction;
    }

    public String getFaction() {
        return faction;
    }

}
