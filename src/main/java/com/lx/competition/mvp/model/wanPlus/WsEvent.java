/*
 * Holds name, alias and seed_num strings together with one EatChickenScorelist object; all four
 * start null because the constructor assigns nothing.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class WsEvent implements Serializable {
    private String name;
    private String alias;
    /**
     * Stored as a String, so any numeric use needs parsing and a null check first.
     */
    private String seed_num;
    private EatChickenScorelist scorelist;

    public WsEvent() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSeed_num() {
        return seed_num;
    }

    public void setSeed_num(String seed_num) {
        this.seed_num = seed_num;
    }

    public EatChickenScorelist getScorelist() {
        return scorelist;
    }

    public void setScorelist(EatChickenScorelist scorelist) {
        this.scorelist = scorelist;
    }

}
