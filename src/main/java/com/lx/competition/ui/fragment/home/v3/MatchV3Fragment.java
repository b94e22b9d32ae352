/*
 * A fragment on BaseLXFragment that returns its match layout resource and does no work in
 * onInitialized beyond recording coverage; isBindEventBusHere answers false.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchV3Fragment extends BaseLXFragment {
    private static transient boolean[] $jacocoData;

    @Override
    protected int getLayoutId() {
        $jacocoInit()[1] = true;
        return R.layout.layout_v3_match_main;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsBundle) {
        $jacocoInit()[2] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[3] = true;
        return false;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The array is fetched once and kept in the static field; its size of 4 matches probe 0 in
        // the constructor and probes 1 to 3 in the overrides.
        boolean[] probes = Offline.getProbes(-5026825295086715117L, "com/lx/competition/ui/fragment/home/v3/MatchV3Fragment", 4);
        $jacocoData = probes;
        return probes;
    }

    public MatchV3Fragment() {
        $jacocoInit()[0] = true;
    }
}
