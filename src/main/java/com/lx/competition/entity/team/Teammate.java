/*
 * Holds a team member's name and a verification flag as a Serializable value. It is filled through
 * its constructor or setters, and every method marks its own JaCoCo coverage probe in a per-class
 * array.
 */
package com.lx.competition.entity.team;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Teammate implements Serializable {

    //队员/队长的名称
    private String mTeammateName;
    //上传的信息是否已经认证通过
    private boolean mIsStatusCompleted;

    /**
     * This is the only constructor, so both values must be supplied up front. A null name is
     * stored as given.
     */
    public Teammate(String teammateName, boolean isStatusCompleted) {
        boolean[] probes = $jacocoInit();
        this.mTeammateName = teammateName;
        this.mIsStatusCompleted = isStatusCompleted;
        probes[0] = true;
    }

    public String getTeammateName() {
        boolean[] probes = $jacocoInit();
        String teammateName = this.mTeammateName;
        probes[1] = true;
        return teammateName;
    }

    public void setTeammateName(String teammateName) {
        boolean[] probes = $jacocoInit();
        this.mTeammateName = teammateName;
        probes[2] = true;
    }

    public boolean isStatusCompleted() {
        boolean[] probes = $jacocoInit();
        boolean isStatusCompleted = this.mIsStatusCompleted;
        probes[3] = true;
        return isStatusCompleted;
    }

    public void setStatusCompleted(boolean statusCompleted) {
        boolean[] probes = $jacocoInit();
        this.mIsStatusCompleted = statusCompleted;
        probes[4] = true;
    }

    /**
     * The field is static and transient, so all instances share one array and it is never part of
     * serialized state.
     */
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Five slots are requested: slot 0 for the constructor and slots 1 to 4 for the four
            // accessors, in source order.
            probes = Offline.getProbes(8046974115950690085L, "com/lx/competition/entity/team/Teammate", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
