/*
 * Hands clicks on ChallengeRoomActivity's rl_right view to the activity's onViewClicked, passing
 * the view so that the activity's single handler can tell which view was tapped.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeRoomActivity_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ChallengeRoomActivity target;
    final ChallengeRoomActivity_ViewBinding this$0;

    ChallengeRoomActivity_ViewBinding$1(ChallengeRoomActivity_ViewBinding this$0, ChallengeRoomActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * The debouncing base class decides whether a click passes, and only accepted clicks reach
     * this method, so rapid taps are not each forwarded.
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
        // Fetches two probes, index 0 for the constructor and index 1 for doClick, on first use.
        // The static field returns the same array afterwards.
        boolean[] probes = Offline.getProbes(8779956855158890604L, "com/lx/competition/ui/activity/match/challenge/ChallengeRoomActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
