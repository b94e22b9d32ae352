/*
 * Keeps a value animator repeating while the owning fragment's isStart flag is false. Each time
 * the animator ends, this listener checks the flag and starts the same animator again. Setting
 * isStart to true on the fragment stops the cycle at the next end.
 */
package com.lx.competition.ui.fragment.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$16 extends AnimatorListenerAdapter {
    private static transient boolean[] $jacocoData;
    final ValueAnimator val$valueAnimator;
    final PlaceholderFragment this$0;

    PlaceholderFragment$16(PlaceholderFragment this$0, ValueAnimator valueAnimator) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$valueAnimator = valueAnimator;
        probes[0] = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean[] probes = $jacocoInit();
        super.onAnimationEnd(animation);
        // The flag is read at each end rather than when the listener is made, so a change made
        // during a run takes effect at the next end.
        if (this.this$0.isStart) {
            probes[1] = true;
        } else {
            probes[2] = true;
            this.val$valueAnimator.start();
            probes[3] = true;
        }
        probes[4] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5024757708839784162L, "com/lx/competition/ui/fragment/video/PlaceholderFragment$16",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
