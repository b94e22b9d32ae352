package q.rorbin.badgeview;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(916310111511296560L, "q/rorbin/badgeview/R", 1);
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
                probes = Offline.getProbes(1806278930315571330L, "q/rorbin/badgeview/R$string", 1);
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
