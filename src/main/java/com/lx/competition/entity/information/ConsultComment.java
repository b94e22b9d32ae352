/*
 * Pairs a Comments value with a My value in one serializable object, with a getter and setter for
 * each and no logic linking the two. Both stay null until they are set, and each constructor or
 * accessor marks its own slot in a five-slot JaCoCo probe array shared by all instances.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConsultComment implements Serializable {
    private static transient boolean[] $jacocoData;
    private Comments comments;
    private My my;

    public ConsultComment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public void setComments(Comments comments) {
        boolean[] $jacocoInit = $jacocoInit();
        this.comments = comments;
        $jacocoInit[1] = true;
    }

    public Comments getComments() {
        boolean[] $jacocoInit = $jacocoInit();
        Comments comments = this.comments;
        $jacocoInit[2] = true;
        return comments;
    }

    public void setMy(My my) {
        boolean[] $jacocoInit = $jacocoInit();
        this.my = my;
        $jacocoInit[3] = true;
    }

    public My getMy() {
        boolean[] $jacocoInit = $jacocoInit();
        My my = this.my;
        $jacocoInit[4] = true;
        return my;
    }

    /**
     * Fetches the probe array lazily on first use and reuses it afterwards; slots 0 to 4 cover the
     * constructor and the four accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(7182268799048476731L, "com/lx/competition/entity/information/ConsultComment", 5);
        $jacocoData = probes;
        return probes;
    }
}
