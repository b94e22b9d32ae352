/*
 * Pairs a player name with a kill count, both kept as strings, so the count must be parsed before
 * any ranking or sum.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class EatChickenPlayer_top implements Serializable {

    private String name;
    private String kills;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setKills(String kills) {
        this.kills = kills;
    }

    public String getKills() {
        return kills;
    }
}
