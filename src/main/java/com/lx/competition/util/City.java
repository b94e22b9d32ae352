/*
 * Holds a city entry as a plain mutable record with a name, a province, an int icon and an
 * expanded flag, each with a getter and setter. Only the first three are set through the
 * constructor.
 */
package com.lx.competition.util;

public class City {
    private String name;
    private String province;
    private int icon;
    /**
     * Every new City starts expanded, because the constructor has no parameter for this flag and
     * leaves it at this default.
     */
    private boolean expanded = true;

    public City(String name, String province, int icon) {
        this.name = name;
        this.province = province;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The text covers name, province and icon but leaves out expanded.
     */
    @Override
    public String toString() {
        return "City{" +
                "name='" + name + '\'' +
                ", province='" + province + '\'' +
                ", icon=" + icon +
                '}';
    }
}
