/*
 * Click handler that passes two things to the fragment's sendComment: the text currently in the
 * view returned by PlaceholderFragment.access$1600, and the VideoMy item this handler was made
 * for.
 */
package com.lx.competition.ui.fragment.video;

import android.view.View;

import com.lx.competition.entity.information.VideoMy;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$21$5 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21 this$1;
    final VideoMy val$my;

    PlaceholderFragment$21$5(PlaceholderFragment$21 this$1, VideoMy videoMy) {
        boolean[] probes = $jacocoInit();
        this.this$1 = this$1;
        this.val$my = videoMy;
        probes[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] probes = $jacocoInit();
        // The text is read at click time, not when the handler is made, so what was typed just
        // before the tap is what gets sent. An empty view passes an empty string.
        this.this$1.this$0.sendComment(this.val$my, PlaceholderFragment.access$1600(this.this$1.this$0).getText().toString());
        probes[1] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6620887555885563782L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$5", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
