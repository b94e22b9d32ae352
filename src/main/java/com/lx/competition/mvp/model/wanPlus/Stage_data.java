/*
 * Holds one stage entry as the element type of StageDetail's stage_data list: ids, name, match
 * mode, points and timestamps, all as strings. Setters store values unchanged and getters return
 * them. Each accessor marks one slot in the shared static probe array, and the constructor marks
 * slot 0.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Stage_data implements Serializable {
    /**
     * Lazily filled static probe array. It is null until the first $jacocoInit call, then reused
     * by every method.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Stage identifier, kept as text and never validated.
     */
    private String stage_id;

    public String getStage_id() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return this.stage_id;
    }

    public void setStage_id(String stage_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.stage_id = stage_id;
        $jacocoInit[2] = true;
    }

    public String getEvent_id() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        return this.event_id;
    }

    public void setEvent_id(String event_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.event_id = event_id;
        $jacocoInit[4] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        return this.name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[6] = true;
    }

    public String getMatch_way() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
        return this.match_way;
    }

    public void setMatch_way(String match_way) {
        boolean[] $jacocoInit = $jacocoInit();
        this.match_way = match_way;
        $jacocoInit[8] = true;
    }

    public String getBonum() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        return this.bonum;
    }

    public void setBonum(String bonum) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bonum = bonum;
        $jacocoInit[10] = true;
    }

    public String getSeed_num() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[11] = true;
        return this.seed_num;
    }

    public void setSeed_num(String seed_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.seed_num = seed_num;
        $jacocoInit[12] = true;
    }

    /**
     * win_point and draw_point are text, so a caller adding them must convert first: joining "3"
     * and "1" as strings gives "31", not 4.
     */
    public String getWin_point() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return this.win_point;
    }

    public void setWin_point(String win_point) {
        boolean[] $jacocoInit = $jacocoInit();
        this.win_point = win_point;
        $jacocoInit[14] = true;
    }

    public String getDraw_point() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        return this.draw_point;
    }

    public void setDraw_point(String draw_point) {
        boolean[] $jacocoInit = $jacocoInit();
        this.draw_point = draw_point;
        $jacocoInit[16] = true;
    }

    /**
     * is_final is a string, not a boolean, so any test of it must compare text. The values it may
     * hold are not defined in this class.
     */
    public String getIs_final() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        return this.is_final;
    }

    public void setIs_final(String is_final) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_final = is_final;
        $jacocoInit[18] = true;
    }

    public String getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[19] = true;
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[20] = true;
    }

    public String getUpdate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[21] = true;
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.update_time = update_time;
        $jacocoInit[22] = true;
    }

    /**
     * These fields are declared after the methods that use them. Java resolves fields regardless
     * of order, so their position has no effect at runtime.
     */
    private String event_id;

    private String name;

    private String match_way;

    private String bonum;

    private String seed_num;

    private String win_point;
    private String draw_point;

    private String is_final;
    private String create_time;
    private String update_time;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 23 probes: the constructor uses 0 and the eleven getter/setter pairs use 1 through 22 in
        // declaration order.
        boolean[] probes = Offline.getProbes(-1460238295309569048L, "com/lx/competition/mvp/model/wanPlus/Stage_data", 23);
        $jacocoData = probes;
        return probes;
    }

    public Stage_data() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
