/*
 * Scroll listener for ShortVideoFragment's list. When onLoadNextPage is called, it first lets the
 * superclass handle the call. It stops there if the footer of the view from
 * ShortVideoFragment.access$900 is in the Loading state, or if ShortVideoFragment.access$700
 * returns true. Otherwise it calls access$408 and then access$800 on the fragment.
 */
package com.lx.competition.ui.fragment.video;

import android.view.View;

import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewStateUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ShortVideoFragment$2 extends EndlessRecyclerOnScrollListener {
    private static transient boolean[] $jacocoData;
    final ShortVideoFragment this$0;

    ShortVideoFragment$2(ShortVideoFragment this$0) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        probes[0] = true;
    }

    @Override
    public void onLoadNextPage(View view) {
        boolean[] probes = $jacocoInit();
        super.onLoadNextPage(view);
        probes[1] = true;
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(ShortVideoFragment.access$900(this.this$0));
        // While the footer is in the Loading state the method returns here, so repeated calls
        // during loading reach neither fragment call.
        if (state == LoadingFooter.State.Loading) {
            probes[2] = true;
            return;
        }
        if (ShortVideoFragment.access$700(this.this$0)) {
            probes[3] = true;
            return;
        }
        // The two calls run in this order, access$408 first, and only after both checks pass.
        ShortVideoFragment.access$408(this.this$0);
        probes[4] = true;
        ShortVideoFragment.access$800(this.this$0);
        probes[5] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4927830569967155868L, "com/lx/competition/ui/fragment/video/ShortVideoFragment$2",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
