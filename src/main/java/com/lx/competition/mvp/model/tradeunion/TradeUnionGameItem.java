/*
 * Holds one game record for a trade union as a plain Serializable bean, with seven private fields
 * that are read and written only through their own getters and setters. There is no validation or
 * logic, and until set the fields keep Java defaults of 0 for the ints and null for the Strings.
 */
package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * @description：公会游戏数据Item
 */
public class TradeUnionGameItem implements Serializable {

    /**
     * The three int ids start at 0, so an id that was never set reads the same as an id of 0.
     */
    private int ag_id;
    private int asso_id;
    private int game_id;
    private String name;
    private String icon1;
    private String icon2;
    /**
     * The creation time is kept as a raw String, so any parsing or formatting into a date is left
     * to the caller.
     */
    private String create_time;

    public int getAg_id() {
        return ag_id;
    }

    public void setAg_id(int ag_id) {
        this.ag_id = ag_id;
    }

    public int getAsso_id() {
        return asso_id;
    }

    public void setAsso_id(int asso_id) {
        this.asso_id = asso_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon1() {
        return icon1;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
