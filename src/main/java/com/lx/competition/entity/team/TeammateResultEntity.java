/*
 * Pairs a captain flag with a list of TeammateEntity records for the other members, storing and
 * returning both by reference. Every constructor and accessor marks a JaCoCo probe in a lazily
 * fetched array.
 */
package com.lx.competition.entity.team;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeammateResultEntity {
    //是否是队长
    private boolean isCaptain;
    //队伍其他队员
    private List<TeammateEntity> teammateList;

    /**
     * Starts with an empty ArrayList, so getTeammateList() returns non-null until a setter or the
     * other constructor stores null.
     */
    public TeammateResultEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.teammateList = new ArrayList<>();
        probes[1] = true;
    }

    public TeammateResultEntity(boolean isCaptain, List<TeammateEntity> teammateList) {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        // This fresh ArrayList is replaced right after, so the caller's list is kept by reference.
        // A null argument leaves the field null.
        this.teammateList = new ArrayList<>();
        this.isCaptain = isCaptain;
        this.teammateList = teammateList;
        probes[3] = true;
    }

    public boolean isCaptain() {
        boolean[] probes = $jacocoInit();
        boolean isCaptain = this.isCaptain;
        probes[4] = true;
        return isCaptain;
    }

    public void setCaptain(boolean captain) {
        boolean[] probes = $jacocoInit();
        this.isCaptain = captain;
        probes[5] = true;
    }

    /**
     * Returns the stored list itself, so callers' edits change this entity's list.
     */
    public List<TeammateEntity> getTeammateList() {
        boolean[] probes = $jacocoInit();
        List<TeammateEntity> teammateList = this.teammateList;
        probes[6] = true;
        return teammateList;
    }

    public void setTeammateList(List<TeammateEntity> teammateList) {
        boolean[] probes = $jacocoInit();
        this.teammateList = teammateList;
        probes[7] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Eight slots: probes 0 and 1 for the no-argument constructor, 2 and 3 for the other
            // constructor, and 4 to 7 for the accessors.
            probes = Offline.getProbes(557021684952378214L, "com/lx/competition/entity/team/TeammateResultEntity", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
