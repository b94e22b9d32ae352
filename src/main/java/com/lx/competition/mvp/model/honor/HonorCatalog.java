/*
 * Mutable bean for one tab: name holds its label and category_id its numeric key, both with
 * getters and setters.
 */
package com.lx.competition.mvp.model.honor;

/**
 * One category tab of the honor centre.
 */
public class HonorCatalog {

    private String name;
    private int category_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
