/*
 * Supplies a fragment whose whole screen is the layout_play_match_single_v2 resource, handed to
 * BaseLXFragment through getLayoutId(). It does no setup after creation and returns false from
 * isBindEventBusHere(), so it shows only that layout. Each method marks one JaCoCo coverage probe.
 */
package com.lx.competition.ui.fragment.match.v2;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PlayMatchV2SingleFragment extends BaseLXFragment {
    private static transient boolean[] $jacocoData;

    public PlayMatchV2SingleFragment() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    protected int getLayoutId() {
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        return R.layout.layout_play_match_single_v2;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Records only a coverage probe; both bundles are ignored, so saved state and arguments
        // have no effect here.
        $jacocoInit()[2] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[3] = true;
        return false;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Four slots, one per member: constructor, getLayoutId, onInitialized and
        // isBindEventBusHere.
        boolean[] probes = Offline.getProbes(-2252674198463397655L, "com/lx/competition/ui/fragment/match/v2/PlayMatchV2SingleFragment", 4);
        $jacocoData = probes;
        return probes;
    }
}
