/*
 * Forwards debounced clicks on the back layout of SignUpMatchActivity2 to the activity's
 * no-argument onViewClicked. Its constructor and doClick each set one coverage probe.
 */
package com.lx.competition.ui.activity.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SignUpMatchActivity2_ViewBinding$1 extends DebouncingOnClickListener {
    // JaCoCo offline-instrumentation probes
    private static transient boolean[] $jacocoData;
    final SignUpMatchActivity2_ViewBinding binding;
    final SignUpMatchActivity2 target;

    SignUpMatchActivity2_ViewBinding$1(SignUpMatchActivity2_ViewBinding binding, SignUpMatchActivity2 signUpMatchActivity2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = signUpMatchActivity2;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // The clicked view is not passed on, so the activity cannot tell views apart. This is fine
        // only while this listener is attached to the one back layout view.
        this.target.onViewClicked();
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the probe array on first use and caches it in the static field. The size 2 must
     * cover indexes 0 and 1 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-6407596479951279818L, "com/lx/competition/ui/activity/match/SignUpMatchActivity2_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
