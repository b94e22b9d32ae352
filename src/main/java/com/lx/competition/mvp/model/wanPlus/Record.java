/*
 * Groups RecordInfo entries under a name and an event_id; the accessors store and return values
 * without checks.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class Record implements Serializable {
    /**
     * This field is public, so direct assignment bypasses setList; getList returns the last stored
     * reference, uncopied.
     */
    public List<RecordInfo> list;
    private String name;
    private String event_id;
    public List<RecordInfo> getList() {
        return list;
    }

    public void setList(List<RecordInfo> list) {
        this.list = list;
    }

    public String getName(){
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getEvent_id(){
        return this.event_id;
    }
    public void setEvent_id(String event_id){
        this.event_id = event_id;
    }
}
