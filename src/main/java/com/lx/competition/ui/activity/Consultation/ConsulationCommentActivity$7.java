/*
 * Scroll listener that asks the comment screen for the next page as the list reaches its end. It
 * writes straight into the activity's page counter and calls its load_data.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewStateUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ConsulationCommentActivity$7 extends EndlessRecyclerOnScrollListener {
    private static transient boolean[] $jacocoData;
    final ConsulationCommentActivity this$0;

    ConsulationCommentActivity$7(ConsulationCommentActivity this$0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        $jacocoInit[0] = true;
    }

    /**
     * Requests nothing while the footer already shows Loading, which stops a second request for
     * the same page, or while the activity's isPageSize flag is set. Otherwise it raises page, for
     * example from 1 to 2, and only then calls load_data, so the counter has already moved when
     * that call runs.
     */
    public void onLoadNextPage(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onLoadNextPage(view);
        $jacocoInit[1] = true;
        if (RecyclerViewStateUtils.getFooterViewState(this.this$0.mRecyclerView) == LoadingFooter.State.Loading) {
            $jacocoInit[2] = true;
        } else if (this.this$0.isPageSize) {
            $jacocoInit[3] = true;
        } else {
            this.this$0.page++;
            $jacocoInit[4] = true;
            this.this$0.load_data();
            $jacocoInit[5] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The probe array is fetched once and cached; size 6 matches indices 0 to 5.
        boolean[] probes = Offline.getProbes(-758878065235344669L, "com/lx/competition/ui/activity/Consultation/ConsulationCommentActivity$7", 6);
        $jacocoData = probes;
        return probes;
    }
}
