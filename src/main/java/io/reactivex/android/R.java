package io.reactivex.android;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3214758998979558189L, "io/reactivex/android/R", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public R() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
