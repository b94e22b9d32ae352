/*
 * Pairs an item identifier with its icon address in a Serializable bean whose accessors store and
 * return both Strings unchanged, null included.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class Itemcache implements Serializable {
    private String itemid;
    private String item_icon;

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItem_icon(String item_icon) {
        this.item_icon = item_icon;
    }

    public String getItem_icon() {
        return item_icon;
    }

}
