/*
 * A home-list ViewHolder with no views or behaviour of its own. Its constructor only passes the
 * item view to BaseHomeV3Holder, which runs the ButterKnife binding.
 */
package com.lx.competition.ui.viewholder.home;

import android.support.annotation.NonNull;
import android.view.View;

import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeBannerHolder extends BaseHomeV3Holder {

    public HomeBannerHolder(@NonNull View view) {
        // super must come first, so the base binding runs before anything else in this
        // constructor.
        super(view);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6241824095465239266L, "com/lx/competition/ui/viewholder/home/HomeBannerHolder", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
