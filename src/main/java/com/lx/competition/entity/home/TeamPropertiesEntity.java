/*
 * Holds a team's display attributes: a logo string, a description and an int show flag, each read
 * and written directly through its accessor.
 */
package com.lx.competition.entity.home;

public class TeamPropertiesEntity {

    private String logo;
    private String desc;// 描述
    /**
     * Defaults to 0, which the comment defines as not shown, until setShow_flag is called.
     */
    private int show_flag;//显示标识 0-不显示 1-显示

    public int getShow_flag() {
        return show_flag;
    }

    public void setShow_flag(int show_flag) {
        this.show_flag = show_flag;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Prints only logo and desc; show_flag does not appear in the text.
     */
    @Override
    public String toString() {
        return "TeamPropertiesEntity{" +
                "logo='" + logo + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
