/*
 * Opens the column synopsis screen when a long-video column view is clicked. It passes the
 * captured column's id as the "Column_id" extra.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import com.lx.competition.entity.video.LongVideoColumn;
import com.lx.competition.ui.activity.video.VideoLongSynopsisDetailActivity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class VideoLongFragment$4 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final VideoLongFragment fragment;
    /**
     * Captured when the listener is created, so a click always opens the column the listener was
     * built with.
     */
    final LongVideoColumn longVideoColumn;

    VideoLongFragment$4(VideoLongFragment videoLongFragment, LongVideoColumn longVideoColumn) {
        boolean[] zArr = $jacocoInit();
        this.fragment = videoLongFragment;
        this.longVideoColumn = longVideoColumn;
        zArr[0] = true;
    }

    public void onClick(View view) {
        boolean[] zArr = $jacocoInit();
        // The "Column_id" key matches the key used for banner link type "2" in
        // VideoLongFragment$2, so both paths reach VideoLongSynopsisDetailActivity with the same
        // extra.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), VideoLongSynopsisDetailActivity.class).putExtra("Column_id", this.longVideoColumn.getColumn_id()));
        zArr[1] = true;
    }

    // Coverage probes, fetched once and cached
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(6015530258427224705L, "com/lx/competition/ui/fragment/video/VideoLongFragment$4", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
