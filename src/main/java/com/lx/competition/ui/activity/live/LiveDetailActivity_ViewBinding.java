/*
 * Binds two LiveDetailActivity fields, the thumbnail image and the live video player, to views
 * found under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor does the lookups, and each lookup
 * fails if its id is missing or has the wrong type. unbind works once per binding.
 */
package com.lx.competition.ui.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.video.LiveDetailVideoPlayer;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    private LiveDetailActivity target;

    @UiThread
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        // The decor view only contains the layout after the activity has set its content view, so
        // the lookups depend on that having happened first.
        this(target, target.getWindow().getDecorView());
        $jacocoInit()[0] = true;
    }

    @UiThread
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;

        target.mImgLiveThumb = Utils.findRequiredViewAsType(source, R.id.img_live_thumb, "field 'mImgLiveThumb'", ImageView.class);
        $jacocoInit[2] = true;
        target.mLiveVideoPlayer = Utils.findRequiredViewAsType(source, R.id.player_live, "field 'mLiveVideoPlayer'", LiveDetailVideoPlayer.class);
        $jacocoInit[3] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        LiveDetailActivity target = this.target;
        $jacocoInit[4] = true;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw e;
        }
        // Setting target to null before clearing the fields means a second unbind call hits the
        // null check above and throws.
        this.target = null;

        target.mImgLiveThumb = null;
        target.mLiveVideoPlayer = null;
        $jacocoInit[6] = true;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached JaCoCo coverage probe array, asking the agent for seven probes on first
     * use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(7114049906340372612L, "com/lx/competition/ui/activity/live/LiveDetailActivity_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
