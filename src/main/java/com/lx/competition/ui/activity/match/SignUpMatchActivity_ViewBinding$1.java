/*
 * Forwards debounced clicks on the back layout to SignUpMatchActivity.onViewClicked, passing the
 * clicked view. It is one of three such listeners that share that activity method.
 */
package com.lx.competition.ui.activity.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SignUpMatchActivity_ViewBinding$1 extends DebouncingOnClickListener {
    // JaCoCo offline-instrumentation probes
    private static transient boolean[] $jacocoData;
    final SignUpMatchActivity_ViewBinding binding;
    final SignUpMatchActivity target;

    SignUpMatchActivity_ViewBinding$1(SignUpMatchActivity_ViewBinding binding, SignUpMatchActivity signUpMatchActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binding = binding;
        this.target = signUpMatchActivity;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing the view lets the activity's single onViewClicked tell the back layout apart
        // from the two chooser rows.
        this.target.onViewClicked(view);
        $jacocoInit[1] = true;
    }

    /**
     * Caches the probe array after the first fetch. The size 2 must cover probe indexes 0 and 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5819142244570394976L, "com/lx/competition/ui/activity/match/SignUpMatchActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
