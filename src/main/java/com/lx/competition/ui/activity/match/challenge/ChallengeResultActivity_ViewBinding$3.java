/*
 * Sends clicks on ChallengeResultActivity's rl_back view to onViewClicked together with the
 * clicked view, so the activity decides what happens. Unlike the score views, no activity field
 * holds this view.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeResultActivity_ViewBinding$3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ChallengeResultActivity target;
    final ChallengeResultActivity_ViewBinding this$0;

    ChallengeResultActivity_ViewBinding$3(ChallengeResultActivity_ViewBinding this$0, ChallengeResultActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * This runs only after the debouncing base class accepts the click, so quick double taps do
     * not trigger the handler twice.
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
        // Requests two probes, one for each index marked above. Because of the static cache, only
        // the first call reaches the runtime.
        boolean[] probes = Offline.getProbes(-2278455531427523893L, "com/lx/competition/ui/activity/match/challenge/ChallengeResultActivity_ViewBinding$3", 2);
        $jacocoData = probes;
        return probes;
    }
}
