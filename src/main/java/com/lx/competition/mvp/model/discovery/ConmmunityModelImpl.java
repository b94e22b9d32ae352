/*
 * Builds the fixed set of pager tabs for the community screen from the paired title and class
 * arrays in ConstantV3, and returns it as a one-item Flowable. No network call or shared state is
 * involved. Each call to _pageItemList builds a fresh list. The only static state is the probe
 * array, which is fetched once and then cached.
 */
package com.lx.competition.mvp.model.discovery;

import android.os.Bundle;

import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.conmmunity.ConmmunityContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConmmunityModelImpl implements ConmmunityContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public ConmmunityModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The list is filled inside an anonymous ArrayList's instance initializer, so it is complete
     * before Flowable.just wraps it. Subscribers receive that single list and then completion.
     */
    @Override // com.lx.competition.mvp.contract.conmmunity.ConmmunityContract.Model
    public Flowable<List<ViewPagerItem>> _pageItemList() {
        boolean[] $jacocoInit = $jacocoInit();
        List<ViewPagerItem> pageItemList = new ArrayList<ViewPagerItem>() { // from class: com.lx.competition.mvp.model.discovery.ConmmunityModelImpl.1
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                int i = 0;
                $jacocoInit2[0] = true;
                // The title array's length sets the tab count, so the class array needs at least
                // as many entries or indexing throws. With three titles, the items get ids "0",
                // "1" and "2".
                while (i < ConstantV3.Title_Indicator_Community.length) {
                    $jacocoInit2[1] = true;
                    Bundle bundle = new Bundle();
                    $jacocoInit2[2] = true;
                    // Each tab's Bundle stores its own position under the shared list key, which
                    // is the same index used as the item's id.
                    bundle.putInt("com.lx.competition.app.list.bundle", i);
                    $jacocoInit2[3] = true;
                    add(new ViewPagerItem(bundle, String.valueOf(i), ConstantV3.Classes_Indicator_Community[i], ConstantV3.Title_Indicator_Community[i]));
                    i++;
                    $jacocoInit2[4] = true;
                }
                $jacocoInit2[5] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(1515886689975933300L, "com/lx/competition/mvp/model/discovery/ConmmunityModelImpl$1", 6);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[1] = true;
        // Flowable.just holds the list that was already built, so every subscriber to this
        // Flowable sees the same instance.
        Flowable<List<ViewPagerItem>> just = Flowable.just(pageItemList);
        $jacocoInit[2] = true;
        return just;
    }

    /**
     * Fetches the probe array from JaCoCo's Offline runtime on first use and caches it in
     * $jacocoData. The size of 3 matches the indices 0 to 2 set above.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-8318998123859432845L, "com/lx/competition/mvp/model/discovery/ConmmunityModelImpl", 3);
        $jacocoData = probes;
        return probes;
    }
}
