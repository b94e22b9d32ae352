/*
 * Wraps a text count and an ArrayList of ContestDetail beans; the setter keeps the caller's list
 * itself, so later changes to it show through getList.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.ArrayList;

public class ContestDetailRoot implements Serializable{
    private String count;
    ArrayList<ContestDetail> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<ContestDetail> getList() {
        return list;
    }

    public void setList(ArrayList<ContestDetail> list) {
        this.list = list;
    }
}
