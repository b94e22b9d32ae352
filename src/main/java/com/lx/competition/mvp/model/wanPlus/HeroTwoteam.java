/*
 * Carries the same five fields as HerOneteam but is a separate type, so values must be copied
 * field by field to move between the two; accessors store and return values unchanged.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class HeroTwoteam implements Serializable {

    private String teamid;//队伍ID
    private String heroid;//英雄编号
    private String cpherokey;//英雄缩写
    /**
     * ordernum, like heroid, is kept as text; parse it before comparing positions as numbers.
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
