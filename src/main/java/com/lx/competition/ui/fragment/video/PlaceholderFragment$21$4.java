/*
 * Click handler for one comment: it asks the fragment to show its input with mode "2" and records
 * the comment's id in the fragment's Pid field.
 */
package com.lx.competition.ui.fragment.video;

import android.view.View;

import com.lx.competition.entity.information.VideoMy;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$21$4 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21 this$1;
    final VideoMy val$my;

    PlaceholderFragment$21$4(PlaceholderFragment$21 this$1, VideoMy videoMy) {
        boolean[] probes = $jacocoInit();
        this.this$1 = this$1;
        this.val$my = videoMy;
        probes[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] probes = $jacocoInit();
        // A null item returns here, so neither the input nor Pid changes.
        if (this.val$my == null) {
            probes[1] = true;
            return;
        }
        this.this$1.this$0.showInput("2");
        probes[2] = true;
        // Pid keeps this comment's id on the fragment after the click, where other code can read
        // it. A later click on another comment overwrites it.
        this.this$1.this$0.Pid = this.val$my.getId();
        probes[3] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3376315287023605713L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$4", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
