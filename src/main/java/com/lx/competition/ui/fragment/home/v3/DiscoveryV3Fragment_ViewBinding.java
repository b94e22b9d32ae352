/*
 * Finds the title strip and the ViewPager of a DiscoveryV3Fragment in its inflated view and stores
 * them in the fragment's fields. unbind clears those fields again. Each step also marks a JaCoCo
 * coverage probe in a static array that is fetched on first use.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.indicator.DiscoveryV3TitleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DiscoveryV3Fragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    @UiThread
    public DiscoveryV3Fragment_ViewBinding(DiscoveryV3Fragment target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Utils.findRequiredViewAsType throws an IllegalStateException naming this field if the id
        // is missing or the view has another type, so a layout without either view fails in the
        // constructor.
        target.mDiscoveryV3TitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_discovery_title, "field 'mDiscoveryV3TitleLayout'", DiscoveryV3TitleLayout.class);
        $jacocoInit[1] = true;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        $jacocoInit[2] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        DiscoveryV3Fragment target = this.target;
        $jacocoInit[3] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        }
        // Nulling target before the fields means a second unbind call reaches the null check above
        // and throws.
        this.target = null;
        target.mDiscoveryV3TitleLayout = null;
        target.mViewPager = null;
        $jacocoInit[5] = true;
    }

    private DiscoveryV3Fragment target;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The six probes match indices 0 to 5 used above; the array is cached in the static field
        // so later calls skip this lookup.
        boolean[] probes = Offline.getProbes(2907977612469058956L, "com/lx/competition/ui/fragment/home/v3/DiscoveryV3Fragment_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
