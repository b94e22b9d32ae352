/*
 * Routes taps on the red team score view of ChallengeResultActivity to the activity's
 * onViewClicked. The view is passed on so that the shared handler knows which view the tap came
 * from.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeResultActivity_ViewBinding$2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ChallengeResultActivity target;
    final ChallengeResultActivity_ViewBinding this$0;

    ChallengeResultActivity_ViewBinding$2(ChallengeResultActivity_ViewBinding this$0, ChallengeResultActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks that survive its debounce, so a burst
     * of taps does not reach the activity over and over.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onViewClicked(p0);
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Creates the probe array on first use with room for two probes, matching indices 0 and 1
        // marked in this class, and caches it in $jacocoData.
        boolean[] probes = Offline.getProbes(1579606127200101500L, "com/lx/competition/ui/activity/match/challenge/ChallengeResultActivity_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
