/*
 * Describes one hero entry for a team, namely its team, hero number, short key, pick position and
 * icon address, all held as given Strings.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class HerOneteam implements Serializable {
    //队伍1使用英雄
    private String teamid;//队伍ID
    private String heroid;//英雄编号
    private String cpherokey;//英雄缩写
    /**
     * ordernum is text, so sorting it as a string puts "10" before "2"; parse it to order heroes
     * by position.
     */
    private String ordernum;//英雄顺序
    private String hero_icon;//图片链接地址

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setHeroid(String heroid) {
        this.heroid = heroid;
    }

    public String getHeroid() {
        return heroid;
    }

    public void setCpherokey(String cpherokey) {
        this.cpherokey = cpherokey;
    }

    public String getCpherokey() {
        return cpherokey;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setHero_icon(String hero_icon) {
        this.hero_icon = hero_icon;
    }

    public String getHero_icon() {
        return hero_icon;
    }

}
