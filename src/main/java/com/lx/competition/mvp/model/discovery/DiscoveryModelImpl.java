/*
 * Produces the discovery screen's pager tabs by pairing each entry of ConstantV3's discovery title
 * array with the class at the same index, then emits the finished list once through Flowable.just.
 * The list is rebuilt on every call and is not shared between callers. The only static state is
 * the cached probe array.
 */
package com.lx.competition.mvp.model.discovery;

import android.os.Bundle;

import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.discovery.DiscoveryContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DiscoveryModelImpl implements DiscoveryContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public DiscoveryModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The anonymous ArrayList adds its items in its own initializer, so the returned Flowable
     * already wraps a full list. It emits that list once and completes.
     */
    @Override // com.lx.competition.mvp.contract.discovery.DiscoveryContract.Model
    public Flowable<List<ViewPagerItem>> _pageItemList() {
        boolean[] $jacocoInit = $jacocoInit();
        List<ViewPagerItem> pageItemList = new ArrayList<ViewPagerItem>() { // from class: com.lx.competition.mvp.model.discovery.DiscoveryModelImpl.1
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                int i = 0;
                $jacocoInit2[0] = true;
                // The loop is bounded by the title array alone, so Classes_Indicator_Discovery
                // must be at least as long. For example, two titles give two items, with ids "0"
                // and "1" and bundle positions 0 and 1.
                while (i < ConstantV3.Title_Indicator_Discovery.length) {
                    $jacocoInit2[1] = true;
                    Bundle bundle = new Bundle();
                    $jacocoInit2[2] = true;
                    // The position is stored in the Bundle under the common list key, matching the
                    // string id passed to ViewPagerItem.
                    bundle.putInt("com.lx.competition.app.list.bundle", i);
                    $jacocoInit2[3] = true;
                    add(new ViewPagerItem(bundle, String.valueOf(i), ConstantV3.Classes_Indicator_Discovery[i], ConstantV3.Title_Indicator_Discovery[i]));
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
                boolean[] probes = Offline.getProbes(-544101091556534228L, "com/lx/competition/mvp/model/discovery/DiscoveryModelImpl$1", 6);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[1] = true;
        // The list is created eagerly here, before any subscription happens.
        Flowable<List<ViewPagerItem>> just = Flowable.just(pageItemList);
        $jacocoInit[2] = true;
        return just;
    }

    /**
     * Loads and caches the probe array on first use. Its three slots cover the constructor and the
     * two marks in _pageItemList.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2547039384010006648L, "com/lx/competition/mvp/model/discovery/DiscoveryModelImpl", 3);
        $jacocoData = probes;
        return probes;
    }
}
