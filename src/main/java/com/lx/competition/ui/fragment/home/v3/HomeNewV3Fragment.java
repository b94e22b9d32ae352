/*
 * A fragment built on BaseLXFragment that only supplies its layout resource; onInitialized does
 * nothing beyond recording coverage, and isBindEventBusHere answers false.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeNewV3Fragment extends BaseLXFragment {
    private static transient boolean[] $jacocoData;

    @Override
    protected int getLayoutId() {
        $jacocoInit()[1] = true;
        return R.layout.layout_v3_home_main_new;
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
        // Fetched once and cached statically; the size 4 covers probe 0 in the constructor and
        // probes 1 to 3 in the overrides.
        boolean[] probes = Offline.getProbes(-8246288097199488249L, "com/lx/competition/ui/fragment/home/v3/HomeNewV3Fragment", 4);
        $jacocoData = probes;
        return probes;
    }

    public HomeNewV3Fragment() {
        $jacocoInit()[0] = true;
    }
}
