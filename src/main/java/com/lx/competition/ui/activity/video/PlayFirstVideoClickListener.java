/*
 * Opens VideoLongDetailActivity for the first video in a long-video synopsis when the view is
 * clicked, passing that video's id as the "Video_id" extra.
 */
package com.lx.competition.ui.activity.video;

import android.content.Intent;
import android.view.View;

import com.lx.competition.entity.video.LongVideoSynopsisDetail;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlayFirstVideoClickListener implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final VideoLongSynopsisDetailActivity activity;
    final LongVideoSynopsisDetail longVideoSynopsisDetail;

    PlayFirstVideoClickListener(VideoLongSynopsisDetailActivity activity, LongVideoSynopsisDetail longVideoSynopsisDetail) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.longVideoSynopsisDetail = longVideoSynopsisDetail;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        // An empty video list makes the click do nothing, so get(0) below runs only when there is
        // at least one element.
        if (this.longVideoSynopsisDetail.getVideos().getList().size() == 0) {
            $jacocoInit[1] = true;
            return;
        }
        // Only element 0 is used, and the activity serves as the Context for both building the
        // Intent and launching it.
        this.activity.startActivity(new Intent(this.activity, VideoLongDetailActivity.class).putExtra("Video_id", this.longVideoSynopsisDetail.getVideos().getList().get(0).getVideo_id()));
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(6386757882836636668L, "com/lx/competition/ui/activity/video/VideoLongSynopsisDetailActivity$2", 3);
        $jacocoData = probes;
        return probes;
    }
}
