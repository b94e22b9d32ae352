/*
 * Holds an int code, a message string and a list of TroopData entries; code reads 0 and the other
 * two read null until set.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class TroopSRoot implements Serializable {
    private int code;
    private String message;
    private List<TroopData> data;


    public TroopSRoot() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<TroopData> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, and getData returns that same reference, so edits on either
     * side show in both.
     */
    public void setData(List<TroopData> data) {
        this.data = data;
    }

}
