/*
 * Looks up the title layout, the SmartRefreshLayout and the RecyclerView of a HomeV3Fragment in
 * its inflated view and assigns them to the fragment's fields. unbind later nulls all of them. The
 * binding keeps its fragment in target, and unbind may run only once. JaCoCo probes 0 to 6 record
 * which steps ran.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.title.v3.HomeV3TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeV3Fragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    @UiThread
    public HomeV3Fragment_ViewBinding(HomeV3Fragment target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // A missing id or a view of the wrong class makes Utils.findRequiredViewAsType throw, with
        // the quoted field name in the message.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", HomeV3TitleLayout.class);
        $jacocoInit[1] = true;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        $jacocoInit[2] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        $jacocoInit[3] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        HomeV3Fragment target = this.target;
        $jacocoInit[4] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw illegalStateException;
        }
        // target is cleared first, so any later unbind call finds null and throws "Bindings
        // already cleared."
        this.target = null;
        target.mTitleLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        $jacocoInit[6] = true;
    }

    private HomeV3Fragment target;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Seven probes, indices 0 to 6, one for each marking point in the constructor and unbind.
        boolean[] probes = Offline.getProbes(3123887239866155335L, "com/lx/competition/ui/fragment/home/v3/HomeV3Fragment_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
