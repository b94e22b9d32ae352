/*
 * Drives paging for the club comment list. When the scroll listener asks for the next page, it
 * bumps the activity's page counter and calls load_data. It skips this when the list footer
 * already shows Loading or the activity's isPageSize flag is set.
 */
package com.lx.competition.ui.activity.club;

import android.view.View;

import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewStateUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubDetailCommentActivity$7 extends EndlessRecyclerOnScrollListener {
    private static transient boolean[] $jacocoData;
    final ClubDetailCommentActivity activity;

    ClubDetailCommentActivity$7(ClubDetailCommentActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onLoadNextPage(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onLoadNextPage(view);
        $jacocoInit[1] = true;
        // A footer in the Loading state means a page request is still out, so returning here keeps
        // fast scrolling from firing duplicate loads.
        if (RecyclerViewStateUtils.getFooterViewState(this.activity.mRecyclerView) == LoadingFooter.State.Loading) {
            $jacocoInit[2] = true;
            return;
        } else if (this.activity.isPageSize) {
            $jacocoInit[3] = true;
            return;
        } else {
            // The counter moves first so that load_data asks for the new page; for example, page 1
            // becomes 2 before the request goes out.
            this.activity.page++;
            $jacocoInit[4] = true;
            this.activity.load_data();
            $jacocoInit[5] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(7606207743080701544L, "com/lx/competition/ui/activity/club/ClubDetailCommentActivity$7", 6);
        $jacocoData = probes;
        return probes;
    }
}
