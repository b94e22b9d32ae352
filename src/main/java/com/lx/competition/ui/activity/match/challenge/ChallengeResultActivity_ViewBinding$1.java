/*
 * Forwards clicks on ChallengeResultActivity's blue team score view to the activity's
 * onViewClicked, passing the tapped view along so that one handler can tell several views apart.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeResultActivity_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ChallengeResultActivity target;
    final ChallengeResultActivity_ViewBinding this$0;

    ChallengeResultActivity_ViewBinding$1(ChallengeResultActivity_ViewBinding this$0, ChallengeResultActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * The Butter Knife base class filters out rapid repeat clicks, and only the clicks it lets
     * through arrive here.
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
        // Asks the coverage runtime for two probes only on the first call: index 0 for the
        // constructor and index 1 for doClick. Later calls return the cached array.
        boolean[] probes = Offline.getProbes(4531794778180470590L, "com/lx/competition/ui/activity/match/challenge/ChallengeResultActivity_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
