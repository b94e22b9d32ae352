/*
 * Empty class whose only behaviour is marking a single coverage probe when it is constructed. It
 * has no fields or methods beyond that probe bookkeeping.
 */
package com.lx.competition.mvp.presenter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class info {

    private static transient boolean[] $jacocoData;

    public info() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = info.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-4883666375570149702L, "com/lx/competition/mvp/presenter/info", 1);
        info.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
