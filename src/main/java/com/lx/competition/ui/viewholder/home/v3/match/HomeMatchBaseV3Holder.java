/*
 * Common parent for the match-section holders; the constructor only passes the item view to
 * BaseHomeV3Holder and marks a coverage probe.
 */
package com.lx.competition.ui.viewholder.home.v3.match;

import android.support.annotation.NonNull;
import android.view.View;

import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeMatchBaseV3Holder extends BaseHomeV3Holder {
    private static transient boolean[] $jacocoData;

    public HomeMatchBaseV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Fetches the one-slot probe array from Offline.getProbes on first use and caches it in
     * $jacocoData, so later constructions reuse it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(-5300238428710310031L, "com/lx/competition/ui/viewholder/home/v3/match/HomeMatchBaseV3Holder", 1);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
