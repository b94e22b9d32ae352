package com.lx.competition.mvp.model.community;

import java.io.Serializable;

/**
 * 动态所在的俱乐部
 */
public class CommunityBbs_data implements Serializable {

    private int bbs_id;
    private String name;
    private String icon;
    private int bbs_type;

    public int getBbs_id() {
        return bbs_id;
    }

    public void setBbs_id(int bbs_id) {
        this.bbs_id = bbs_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getBbs_type() {
        return bbs_type;
    }

    public void setBbs_type(int bbs_type) {
        this.bbs_type = bbs_type;
    }
}
