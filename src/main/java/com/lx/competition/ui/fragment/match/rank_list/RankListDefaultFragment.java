/*
 * Defines a rank-list fragment that takes all its behaviour from BaseLxRankListFragment, adding
 * only a JaCoCo coverage probe in its constructor.
 */
package com.lx.competition.ui.fragment.match.rank_list;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.fragment.base.lx.BaseLxRankListFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@LxStatus("最强爆肝王")
public class RankListDefaultFragment extends BaseLxRankListFragment {
    private static transient boolean[] $jacocoData;

    public RankListDefaultFragment() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // One probe slot, used by the constructor's probes[0].
        boolean[] probes = Offline.getProbes(-5875453425794721307L, "com/lx/competition/ui/fragment/match/rank_list/RankListDefaultFragment", 1);
        $jacocoData = probes;
        return probes;
    }
}
