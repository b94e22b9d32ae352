/*
 * Collapses a long introduction to two lines behind an arrow icon, and lets the icon switch
 * between collapsed and expanded. The outer Runnable reads the activity's tv_introduction line
 * count, decides whether the icon is needed, and installs the nested click listener. That listener
 * then reads and writes the same TextView max-lines value and icon image on each tap. The
 * max-lines value itself is the only record of whether the text is currently collapsed.
 */
package com.lx.competition.ui.activity.video;

import android.view.View;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class IntroductionLayoutRunnable implements Runnable {
    private static transient boolean[] $jacocoData;
    final VideoLongSynopsisDetailActivity activity;

    IntroductionLayoutRunnable(VideoLongSynopsisDetailActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void run() {
        boolean[] $jacocoInit = $jacocoInit();
        // Three or more lines shows the icon (visibility 0 is View.VISIBLE) and clamps the text to
        // two lines. Two lines or fewer hides the icon (8 is View.GONE). getLineCount reflects the
        // current layout, so a TextView not yet laid out reports 0 and takes the hide branch.
        if (this.activity.tv_introduction.getLineCount() > 2) {
            $jacocoInit[1] = true;
            this.activity.iv_image_icon.setVisibility(0);
            $jacocoInit[2] = true;
            this.activity.tv_introduction.setMaxLines(2);
            $jacocoInit[3] = true;
            this.activity.iv_image_icon.setImageResource(R.mipmap.iv_icon_down);
            $jacocoInit[4] = true;
            this.activity.iv_image_icon.setOnClickListener(new ToggleIntroductionClickListener(this));
            $jacocoInit[5] = true;
        } else {
            this.activity.iv_image_icon.setVisibility(8);
            $jacocoInit[6] = true;
        }
        $jacocoInit[7] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-4348496464523010909L, "com/lx/competition/ui/activity/video/VideoLongSynopsisDetailActivity$3", 8);
        $jacocoData = probes;
        return probes;
    }

    // Expands or collapses the introduction text and flips the arrow icon.
    static class ToggleIntroductionClickListener implements View.OnClickListener {
        private static transient boolean[] $jacocoData;
        final IntroductionLayoutRunnable runnable;

        ToggleIntroductionClickListener(IntroductionLayoutRunnable runnable) {
            boolean[] $jacocoInit = $jacocoInit();
            this.runnable = runnable;
            $jacocoInit[0] = true;
        }

        @Override
        public void onClick(View v) {
            boolean[] $jacocoInit = $jacocoInit();
            // A value of exactly 2 means collapsed, so the text expands to 100 lines and the arrow
            // points up. Any other value, including one set elsewhere, collapses the text back to
            // 2 lines with the down arrow. Text beyond 100 lines stays clipped even when expanded.
            if (this.runnable.activity.tv_introduction.getMaxLines() == 2) {
                $jacocoInit[1] = true;
                this.runnable.activity.tv_introduction.setMaxLines(100);
                $jacocoInit[2] = true;
                this.runnable.activity.iv_image_icon.setImageResource(R.mipmap.iv_icon_up);
                $jacocoInit[3] = true;
            } else {
                this.runnable.activity.tv_introduction.setMaxLines(2);
                $jacocoInit[4] = true;
                this.runnable.activity.iv_image_icon.setImageResource(R.mipmap.iv_icon_down);
                $jacocoInit[5] = true;
            }
            $jacocoInit[6] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(-1600187451196389846L, "com/lx/competition/ui/activity/video/VideoLongSynopsisDetailActivity$3$1", 7);
            $jacocoData = probes;
            return probes;
        }
    }
}
