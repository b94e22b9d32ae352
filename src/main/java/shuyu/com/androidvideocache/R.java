package shuyu.com.androidvideocache;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7127608985269374426L, "shuyu/com/androidvideocache/R", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public R() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public static final class string {
        public static final int app_name = 2131755110;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-1784584953347173211L, "shuyu/com/androidvideocache/R$string", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        public string() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }
}
