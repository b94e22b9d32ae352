/*
 * Supplies banner page holders for VideoLongFragment's banner. Each call to createViewHolder
 * returns a fresh VideoLongFragment$3$1 that is linked back to this creator.
 */
package com.lx.competition.ui.fragment.video;

import com.lx.competition.widget.banner.shop.holder.MZHolderCreator;
import com.lx.competition.widget.banner.shop.holder.MZViewHolder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class VideoLongFragment$3 implements MZHolderCreator {
    private static transient boolean[] $jacocoData;
    final VideoLongFragment fragment;

    VideoLongFragment$3(VideoLongFragment videoLongFragment) {
        boolean[] zArr = $jacocoInit();
        this.fragment = videoLongFragment;
        zArr[0] = true;
    }

    public MZViewHolder createViewHolder() {
        boolean[] zArr = $jacocoInit();
        // Each page gets its own holder, so each page keeps its own ImageView field and pages
        // never overwrite each other's view.
        VideoLongFragment$3$1 videoLongFragment$3$1 = new VideoLongFragment$3$1(this);
        zArr[1] = true;
        return videoLongFragment$3$1;
    }

    // Coverage probes, fetched once and cached
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(4804979908364702253L, "com/lx/competition/ui/fragment/video/VideoLongFragment$3", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
