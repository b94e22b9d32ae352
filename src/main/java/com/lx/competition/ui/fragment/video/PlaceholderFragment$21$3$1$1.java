/*
 * Handles the server's answer to a comment delete request. On success it passes the view returned
 * by PlaceholderFragment.access$1600 to PlaceholderFragment.access$1700, empties that view, shows
 * a toast and reloads the list from page one. A failure does nothing beyond recording coverage.
 */
package com.lx.competition.ui.fragment.video;

import android.widget.Toast;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONObject;

class PlaceholderFragment$21$3$1$1 implements PlaceholderFragment.CallBack {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21$3$1 this$3;

    PlaceholderFragment$21$3$1$1(PlaceholderFragment$21$3$1 this$3) {
        boolean[] probes = $jacocoInit();
        this.this$3 = this$3;
        probes[0] = true;
    }

    @Override
    public void callbackSuccess(JSONObject data, String tag) {
        boolean[] probes = $jacocoInit();
        PlaceholderFragment.access$1700(this.this$3.this$2.this$1.this$0, PlaceholderFragment.access$1600(this.this$3.this$2.this$1.this$0));
        probes[1] = true;
        // This is the same view whose text PlaceholderFragment$21$5 passes to sendComment, so
        // clearing it here leaves an empty string for the next send.
        PlaceholderFragment.access$1600(this.this$3.this$2.this$1.this$0).setText("");
        probes[2] = true;
        Toast.makeText(this.this$3.this$2.this$1.this$0.getActivity(), "删除成功", 0).show();
        // Page is set to 1 before load_data so the refreshed list starts at its first page.
        this.this$3.this$2.this$1.this$0.page = 1;
        probes[3] = true;
        this.this$3.this$2.this$1.this$0.load_data();
        probes[4] = true;
    }

    @Override
    public void callbackFail(String msg) {
        $jacocoInit()[5] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8687705733811946494L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$3$1$1", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
