/*
 * Holder with no view fields of its own: the constructor passes the item view to BaseHomeV3Holder
 * and then sets its one coverage flag, which $jacocoInit fetches from the JaCoCo runtime once and
 * caches in the static array.
 */
package com.lx.competition.ui.viewholder.home.v3.info;

import android.support.annotation.NonNull;
import android.view.View;

import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeInfoLoadingV3Holder extends BaseHomeV3Holder {
    private static transient boolean[] $jacocoData;

    public HomeInfoLoadingV3Holder(@NonNull View view) {
        super(view);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-6276450729937760795L, "com/lx/competition/ui/viewholder/home/v3/info/HomeInfoLoadingV3Holder", 1);
        $jacocoData = probes;
        return probes;
    }
}
