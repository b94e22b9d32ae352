/*
 * Holds scoring values: a kill score string and a list of rank score strings, both stored and
 * returned as given with no parsing. Accessors mark probes 1 to 4 and the constructor marks probe
 * 0, in the static array fetched lazily from JaCoCo's Offline runtime.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StageScoreList implements Serializable {
    private static transient boolean[] $jacocoData;

    private String kill_score;

    /**
     * The list from setRank_score is stored by reference, so later edits to it are visible through
     * getRank_score. It stays null until set.
     */
    private List<String> rank_score;

    public void setKill_score(String kill_score) {
        boolean[] $jacocoInit = $jacocoInit();
        this.kill_score = kill_score;
        $jacocoInit[1] = true;
    }

    public String getKill_score() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        return this.kill_score;
    }

    public void setRank_score(List<String> rank_score) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rank_score = rank_score;
        $jacocoInit[3] = true;
    }

    public List<String> getRank_score() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        return this.rank_score;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 5 probes: index 0 for the constructor and 1 to 4 for the two setters and two getters.
        boolean[] probes = Offline.getProbes(-491166096537954639L, "com/lx/competition/mvp/model/wanPlus/StageScoreList", 5);
        $jacocoData = probes;
        return probes;
    }

    public StageScoreList() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
