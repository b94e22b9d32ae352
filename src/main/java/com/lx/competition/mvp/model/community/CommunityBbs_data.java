/*
 * Name and icon of a club, embedded as bbs_data in ClubCardDetail; both are read-only strings.
 */
package com.lx.competition.mvp.model.community;

import java.io.Serializable;

/**
 * 动态所在的俱乐部
 */
public class CommunityBbs_data implements Serializable {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
