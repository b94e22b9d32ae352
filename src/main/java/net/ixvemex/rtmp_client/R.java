package net.ixvemex.rtmp_client;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3514448448673117176L, "net/ixvemex/rtmp_client/R", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public R() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
