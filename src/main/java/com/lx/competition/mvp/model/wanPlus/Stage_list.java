/*
 * Groups a stage id and name with a list of ContestZoneDetail items. All three are stored and
 * returned unchanged, and none is checked for null. Accessors mark probes 1 to 6 and the
 * constructor marks 0, in a static array fetched once from JaCoCo's Offline runtime.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Stage_list implements Serializable {
    private static transient boolean[] $jacocoData;

    private String stage_id;

    private String name;

    /**
     * The list is kept by reference, so edits made through getList change this object. It is null
     * until setList is called.
     */
    private List<ContestZoneDetail> list;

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

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        return this.name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[4] = true;
    }

    public List<ContestZoneDetail> getList() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        return this.list;
    }

    public void setList(List<ContestZoneDetail> list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.list = list;
        $jacocoInit[6] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // 7 probes: index 0 for the constructor and 1 to 6 for the three getter/setter pairs.
        boolean[] probes = Offline.getProbes(-5361294814562248970L, "com/lx/competition/mvp/model/wanPlus/Stage_list", 7);
        $jacocoData = probes;
        return probes;
    }

    public Stage_list() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
