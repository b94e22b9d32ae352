/*
 * Holds one stage record as six String fields, each with a getter and a setter, and is
 * Serializable so an instance can be serialized whole. Every constructor, getter and setter first
 * marks its own slot in a shared JaCoCo probe array, then does its plain field access.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class WsStage implements Serializable {

    /**
     * Probe flags for this class. They are static and transient, so they are never written out
     * with an instance, and $jacocoInit fills them lazily.
     */
    private static transient boolean[] $jacocoData;

    public WsStage() {
        $jacocoInit()[0] = true;
    }

    /**
     * No field is parsed or checked. Each setter stores exactly the String it is given, null
     * included.
     */
    private String stage_id;
    private String bonum;
    private String name;
    private String seed_num;
    private String win_point;
    private String is_final;

    public void setStage_id(String stage_id) {
        $jacocoInit()[1] = true;
        this.stage_id = stage_id;
    }

    public String getStage_id() {
        $jacocoInit()[2] = true;
        return stage_id;
    }

    public void setBonum(String bonum) {
        $jacocoInit()[3] = true;
        this.bonum = bonum;
    }

    public String getBonum() {
        $jacocoInit()[4] = true;
        return bonum;
    }

    public void setName(String name) {
        $jacocoInit()[5] = true;
        this.name = name;
    }

    public String getName() {
        $jacocoInit()[6] = true;
        return name;
    }

    public void setSeed_num(String seed_num) {
        $jacocoInit()[7] = true;
        this.seed_num = seed_num;
    }

    public String getSeed_num() {
        $jacocoInit()[8] = true;
        return seed_num;
    }

    public void setWin_point(String win_point) {
        $jacocoInit()[9] = true;
        this.win_point = win_point;
    }

    public String getWin_point() {
        $jacocoInit()[10] = true;
        return win_point;
    }

    public void setIs_final(String is_final) {
        $jacocoInit()[11] = true;
        this.is_final = is_final;
    }

    public String getIs_final() {
        $jacocoInit()[12] = true;
        return is_final;
    }

    /**
     * Fetches the 13-slot array from Offline on first use and caches it. There is one slot for the
     * constructor and one for each accessor, indices 0 to 12.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = WsStage.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        WsStage.$jacocoData = Offline.getProbes(4024262643887995516L, "com/lx/competition/mvp/model/wanPlus/WsStage", 13);
        return WsStage.$jacocoData;
    }
}
