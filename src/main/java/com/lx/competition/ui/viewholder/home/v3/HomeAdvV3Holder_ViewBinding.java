/*
 * Connects a HomeAdvV3Holder to its MarqueeView and later lets go of it. The constructor finds
 * marquee_view in the item view and assigns it to the holder's public field. unbind nulls that
 * field and the target so the holder no longer keeps the view alive. A second unbind on the same
 * binding throws IllegalStateException.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.marqueeview.MarqueeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeAdvV3Holder_ViewBinding implements Unbinder {
    private HomeAdvV3Holder target;

    @UiThread

    public HomeAdvV3Holder_ViewBinding(HomeAdvV3Holder homeAdvV3Holder, View view) {
        boolean[] probes = $jacocoInit();
        this.target = homeAdvV3Holder;
        probes[0] = true;
        // Throws, naming mMarqueeView, if the layout has no marquee_view or it is not a
        // MarqueeView, so a holder never ends up with a silently null field.
        homeAdvV3Holder.mMarqueeView = Utils.findRequiredViewAsType(view, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
        probes[1] = true;
    }

    @Override 
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        HomeAdvV3Holder homeAdvV3Holder = this.target;
        probes[2] = true;
        // Clearing target before returning is what makes a repeated unbind detectable.
        if (homeAdvV3Holder != null) {
            this.target = null;
            homeAdvV3Holder.mMarqueeView = null;
            probes[4] = true;
            return;
        }
        // Runs only when unbind was already called.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        probes[3] = true;
        throw illegalStateException;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8857426919457890036L,
                    "com/lx/competition/ui/viewholder/home/v3/HomeAdvV3Holder_ViewBinding", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
