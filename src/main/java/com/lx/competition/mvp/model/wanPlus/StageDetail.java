/*
 * Holds the details of one event as plain string properties, plus a nested StageScoreList for
 * scoring and a list of Stage_data entries. No value is parsed or checked. Setters store whatever
 * reference they receive, including null, and getters hand back that same reference. Every
 * accessor and the constructor first fetch a static boolean array from JaCoCo's Offline runtime
 * and set one element of it to true, which records that the method ran.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 赛区详情
 */

public class StageDetail implements Serializable {
    /**
     * Probe array shared by all instances and all methods. It stays null until the first call to
     * $jacocoInit fills it. Because it is static it is never written out when an instance is
     * serialized, whatever the transient marker says.
     */
    private static transient boolean[] $jacocoData;

    // 赛区id
    private String event_id;
    // 游戏id
    private String game_id;
    // 赛区名字
    private String name;
    // 赛区别名
    private String alias;
    // 赛区对阵图
    private String banner;
    // 赛区介绍
    private String info;
    // seed_num：种子队个数
    private String seed_num;

    /**
     * Award values are kept as raw text. Nothing in this class turns them into numbers, so any
     * arithmetic on them needs a conversion by the caller.
     */
    private String award;

    private String other_award;

    private String matchway_info;

    // 游戏版本
    private String game_version;

    /**
     * Stored as given. This class has no list of allowed values, so any string, or null, is
     * accepted.
     */
    private String award_type;

    private String country;

    /**
     * Nested scoring object holding kill_score and rank_score. It is null until setScorelist is
     * called, so callers must check before reading through it.
     */
    private StageScoreList scorelist;

    /**
     * sort and status are strings, so comparing them directly is textual: "10" orders before "9"
     * unless the caller converts them to numbers first.
     */
    private String sort;

    private String status;

    /**
     * Start and end times are unparsed strings, and nothing here checks that the start comes
     * before the end.
     */
    private String start_time;

    private String end_time;

    private String create_time;

    private String update_time;

    /**
     * The setter keeps the caller's list reference rather than a copy. Later changes to that list
     * therefore show through getStage_data, and changes made through the getter alter this object.
     */
    private List<Stage_data> stage_data;

    public String getEvent_id() {
        boolean[] $jacocoInit = $jacocoInit();
        // In getters the probe is set before the return because nothing can run after it. Index 1
        // belongs to getEvent_id, and each later accessor takes the next index in declaration
        // order.
        $jacocoInit[1] = true;
        return this.event_id;
    }

    public void setEvent_id(String event_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.event_id = event_id;
        // In setters the probe is set after the assignment, so the slot reads true only once the
        // store has happened.
        $jacocoInit[2] = true;
    }

    public String getGame_id() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        return this.game_id;
    }

    public void setGame_id(String game_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.game_id = game_id;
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

    public String getAlias() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
        return this.alias;
    }

    public void setAlias(String alias) {
        boolean[] $jacocoInit = $jacocoInit();
        this.alias = alias;
        $jacocoInit[8] = true;
    }

    public String getBanner() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        return this.banner;
    }

    public void setBanner(String banner) {
        boolean[] $jacocoInit = $jacocoInit();
        this.banner = banner;
        $jacocoInit[10] = true;
    }

    public String getInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[11] = true;
        return this.info;
    }

    public void setInfo(String info) {
        boolean[] $jacocoInit = $jacocoInit();
        this.info = info;
        $jacocoInit[12] = true;
    }

    public String getSeed_num() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return this.seed_num;
    }

    public void setSeed_num(String seed_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.seed_num = seed_num;
        $jacocoInit[14] = true;
    }

    public String getAward() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        return this.award;
    }

    public void setAward(String award) {
        boolean[] $jacocoInit = $jacocoInit();
        this.award = award;
        $jacocoInit[16] = true;
    }

    public String getOther_award() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        return this.other_award;
    }

    public void setOther_award(String other_award) {
        boolean[] $jacocoInit = $jacocoInit();
        this.other_award = other_award;
        $jacocoInit[18] = true;
    }

    public String getMatchway_info() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[19] = true;
        return this.matchway_info;
    }

    public void setMatchway_info(String matchway_info) {
        boolean[] $jacocoInit = $jacocoInit();
        this.matchway_info = matchway_info;
        $jacocoInit[20] = true;
    }

    public String getGame_version() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[21] = true;
        return this.game_version;
    }

    public void setGame_version(String game_version) {
        boolean[] $jacocoInit = $jacocoInit();
        this.game_version = game_version;
        $jacocoInit[22] = true;
    }

    public String getAward_type() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[23] = true;
        return this.award_type;
    }

    public void setAward_type(String award_type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.award_type = award_type;
        $jacocoInit[24] = true;
    }

    public String getCountry() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[25] = true;
        return this.country;
    }

    public void setCountry(String country) {
        boolean[] $jacocoInit = $jacocoInit();
        this.country = country;
        $jacocoInit[26] = true;
    }

    public StageScoreList getScorelist() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[27] = true;
        return this.scorelist;
    }

    public void setScorelist(StageScoreList scorelist) {
        boolean[] $jacocoInit = $jacocoInit();
        this.scorelist = scorelist;
        $jacocoInit[28] = true;
    }

    public String getSort() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
        return this.sort;
    }

    public void setSort(String sort) {
        boolean[] $jacocoInit = $jacocoInit();
        this.sort = sort;
        $jacocoInit[30] = true;
    }

    public String getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[31] = true;
        return this.status;
    }

    public void setStatus(String status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.status = status;
        $jacocoInit[32] = true;
    }

    public String getStart_time() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[33] = true;
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.start_time = start_time;
        $jacocoInit[34] = true;
    }

    public String getEnd_time() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[35] = true;
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.end_time = end_time;
        $jacocoInit[36] = true;
    }

    public String getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[37] = true;
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[38] = true;
    }

    public String getUpdate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[39] = true;
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.update_time = update_time;
        $jacocoInit[40] = true;
    }

    public List<Stage_data> getStage_data() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        return this.stage_data;
    }

    public void setStage_data(List<Stage_data> stage_data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.stage_data = stage_data;
        $jacocoInit[42] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        // After the first call the cached array is returned, so every method writes into the same
        // array.
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 43 probes cover indices 0 to 42: the constructor uses 0 and the 42 accessors use 1
        // through 42. A new method marking index 43 would throw ArrayIndexOutOfBoundsException
        // unless this count grows as well.
        boolean[] probes = Offline.getProbes(8528435316677394829L, "com/lx/competition/mvp/model/wanPlus/StageDetail", 43);
        $jacocoData = probes;
        return probes;
    }

    public StageDetail() {
        boolean[] $jacocoInit = $jacocoInit();
        // Index 0 records that an instance was built. All fields start as null.
        $jacocoInit[0] = true;
    }
}
