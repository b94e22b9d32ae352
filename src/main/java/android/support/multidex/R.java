package android.support.multidex;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {

	public R() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(7506969394839343039L, "android/support/multidex/R", 1);
			$jacocoData = probes;
		}
		return probes;
	}

	private static transient /* synthetic */ boolean[] $jacocoData;
}
