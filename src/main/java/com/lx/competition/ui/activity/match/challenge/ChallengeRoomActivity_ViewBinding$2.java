/*
 * Forwards taps on ChallengeRoomActivity's rl_back view to onViewClicked with the tapped view. The
 * binding attaches this listener and removes it again in unbind.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeRoomActivity_ViewBinding$2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ChallengeRoomActivity target;
    final ChallengeRoomActivity_ViewBinding this$0;

    ChallengeRoomActivity_ViewBinding$2(ChallengeRoomActivity_ViewBinding this$0, ChallengeRoomActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * Called by the Butter Knife base class only for clicks it does not debounce, so a fast double
     * tap does not call the activity twice.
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
        // Requests two probes, matching the two indices marked in this class, and caches them in
        // $jacocoData so that the runtime is asked only once.
        boolean[] probes = Offline.getProbes(7231784444608462928L, "com/lx/competition/ui/activity/match/challenge/ChallengeRoomActivity_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
