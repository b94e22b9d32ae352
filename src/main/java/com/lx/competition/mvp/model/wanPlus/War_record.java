/*
 * Groups a WarOneteam, a WarTwoteam and a list of Record entries; each is held by reference and
 * stays null until its setter runs.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class War_record  implements Serializable {
    private WarOneteam oneteam;
    private WarTwoteam twoteam;
    private List<Record> record;



    public War_record() {
    }

    public void setOneteam(WarOneteam oneteam) {
        this.oneteam = oneteam;
    }

    public WarOneteam getOneteam() {
        return oneteam;
    }

    public void setTwoteam(WarTwoteam twoteam) {
        this.twoteam = twoteam;
    }

    public WarTwoteam getTwoteam() {
        return twoteam;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later edits by the caller change this
     * record.
     */
    public void setRecord(List<Record> record) {
        this.record = record;
    }

    public List<Record> getRecord() {
        return record;
    }
}
