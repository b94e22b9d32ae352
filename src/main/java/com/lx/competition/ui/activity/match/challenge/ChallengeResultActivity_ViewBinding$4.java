/*
 * Passes clicks on ChallengeResultActivity's layout_chose_thumb view to the activity's
 * onViewClicked along with the view itself. The binding finds this view without storing it in an
 * activity field.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeResultActivity_ViewBinding$4 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ChallengeResultActivity target;
    final ChallengeResultActivity_ViewBinding this$0;

    ChallengeResultActivity_ViewBinding$4(ChallengeResultActivity_ViewBinding this$0, ChallengeResultActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * The debouncing base class calls this only for accepted clicks, which keeps a quick double
     * tap from firing the handler twice.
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
        // Requests storage for two probe indices on first use and keeps it in $jacocoData for
        // every later call.
        boolean[] probes = Offline.getProbes(5644877572973556707L, "com/lx/competition/ui/activity/match/challenge/ChallengeResultActivity_ViewBinding$4", 2);
        $jacocoData = probes;
        return probes;
    }
}
