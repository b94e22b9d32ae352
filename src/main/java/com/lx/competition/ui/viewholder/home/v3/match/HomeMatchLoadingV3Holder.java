/*
 * Placeholder holder for the match section with no bound views; it adds nothing to
 * HomeMatchBaseV3Holder beyond the item view and a coverage probe.
 */
package com.lx.competition.ui.viewholder.home.v3.match;

import android.support.annotation.NonNull;
import android.view.View;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeMatchLoadingV3Holder extends HomeMatchBaseV3Holder {
    private static transient boolean[] $jacocoData;

    public HomeMatchLoadingV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Lazily fills the static one-slot probe array; index 0 is its only slot and the constructor
     * is what sets it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(102071120168667646L, "com/lx/competition/ui/viewholder/home/v3/match/HomeMatchLoadingV3Holder", 1);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
