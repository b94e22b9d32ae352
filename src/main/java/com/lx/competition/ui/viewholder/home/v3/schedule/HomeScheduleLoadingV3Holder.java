/*
 * Placeholder holder for the schedule section with no bound views; unlike the match placeholder,
 * it extends BaseHomeV3Holder directly, not HomeMatchBaseV3Holder.
 */
package com.lx.competition.ui.viewholder.home.v3.schedule;

import android.support.annotation.NonNull;
import android.view.View;

import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeScheduleLoadingV3Holder extends BaseHomeV3Holder {
    private static transient boolean[] $jacocoData;

    /**
     * Forwards the item view and marks the single coverage probe.
     */
    public HomeScheduleLoadingV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Caches the one-slot probe array in $jacocoData after the first Offline.getProbes call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(2939517153968949338L, "com/lx/competition/ui/viewholder/home/v3/schedule/HomeScheduleLoadingV3Holder", 1);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
