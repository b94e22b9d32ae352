/*
 * Holds one team's row: id, name, total score and rank, all stored as strings exactly as given.
 * Accessors mark coverage probes 1 to 8 and the constructor marks 0. The static array they write
 * into is fetched lazily on first use and shared by every instance.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/*
 * 赛区子赛程
 */
public class SubSchedule implements Serializable {
    /**
     * Static, so it is not part of any serialized instance. It is null until $jacocoInit first
     * runs.
     */
    private static transient boolean[] $jacocoData;

    //队伍id
    private String teamid;
    //队伍名
    private String teamname;
    //分数
    private String total;
    //排名
    private String rank;

    public String getTeamid() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        return this.teamid;
    }

    public void setTeamid(String teamid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.teamid = teamid;
        $jacocoInit[2] = true;
    }

    public String getTeamname() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        return this.teamname;
    }

    public void setTeamname(String teamname) {
        boolean[] $jacocoInit = $jacocoInit();
        this.teamname = teamname;
        $jacocoInit[4] = true;
    }

    /**
     * total and rank are strings, so sorting rows by them compares text: rank "10" comes before
     * "2" unless the values are converted to numbers first.
     */
    public String getTotal() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        return this.total;
    }

    public void setTotal(String total) {
        boolean[] $jacocoInit = $jacocoInit();
        this.total = total;
        $jacocoInit[6] = true;
    }

    public String getRank() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
        return this.rank;
    }

    public void setRank(String rank) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rank = rank;
        $jacocoInit[8] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 9 probes: the constructor uses index 0 and the four getter/setter pairs use 1 to 8.
        boolean[] probes = Offline.getProbes(2129025246180789042L, "com/lx/competition/mvp/model/wanPlus/SubSchedule", 9);
        $jacocoData = probes;
        return probes;
    }

    public SubSchedule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
