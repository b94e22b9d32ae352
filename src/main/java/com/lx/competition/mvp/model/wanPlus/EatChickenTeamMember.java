/*
 * Pairs a member name with a kill count, both strings; it has the same two fields as
 * EatChickenPlayer_top but is a distinct type.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class EatChickenTeamMember  implements Serializable {

    private String name;
    private String kills;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKills() {
        return kills;
    }

    public void setKills(String kills) {
        this.kills = kills;
    }
}
