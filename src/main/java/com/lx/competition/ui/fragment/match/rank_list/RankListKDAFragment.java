/*
 * Defines a rank-list fragment that takes all behaviour from BaseLxRankListFragment; unlike
 * RankListDefaultFragment it carries no @LxStatus tag, and its own code only records a JaCoCo
 * coverage probe.
 */
package com.lx.competition.ui.fragment.match.rank_list;

import com.lx.competition.ui.fragment.base.lx.BaseLxRankListFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankListKDAFragment extends BaseLxRankListFragment {
    private static transient boolean[] $jacocoData;

    public RankListKDAFragment() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // One slot, matching the constructor's single probe.
        boolean[] probes = Offline.getProbes(1979159030572351561L, "com/lx/competition/ui/fragment/match/rank_list/RankListKDAFragment", 1);
        $jacocoData = probes;
        return probes;
    }
}
