/*
 * Plain holder of an area's id, isp and name strings, each null until set; unlike the other entity
 * classes here, it does not implement Serializable.
 */
package com.lx.competition.entity.game;

public class LOLArea {

    private String id;
    private String isp;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
