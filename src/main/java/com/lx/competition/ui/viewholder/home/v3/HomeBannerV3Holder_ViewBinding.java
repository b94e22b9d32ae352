/*
 * Connects a HomeBannerV3Holder to its MZBannerView and later lets go of it. The constructor finds
 * banner_view_home and assigns it to the holder's mBannerView. unbind nulls that field and the
 * target, so a recycled or discarded holder no longer keeps the view alive. Only one unbind per
 * binding is allowed; the next one throws IllegalStateException.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.banner.shop.MZBannerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeBannerV3Holder_ViewBinding implements Unbinder {
    private HomeBannerV3Holder target;

    @UiThread

    public HomeBannerV3Holder_ViewBinding(HomeBannerV3Holder homeBannerV3Holder, View view) {
        boolean[] probes = $jacocoInit();
        this.target = homeBannerV3Holder;
        probes[0] = true;
        // Throws, naming mBannerView, if banner_view_home is missing or is not an MZBannerView.
        homeBannerV3Holder.mBannerView = Utils.findRequiredViewAsType(view, R.id.banner_view_home, "field 'mBannerView'", MZBannerView.class);
        probes[1] = true;
    }

    @Override 
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        HomeBannerV3Holder homeBannerV3Holder = this.target;
        probes[2] = true;
        // Nulling target first means a second unbind sees null and throws below.
        if (homeBannerV3Holder != null) {
            this.target = null;
            homeBannerV3Holder.mBannerView = null;
            probes[4] = true;
            return;
        }
        // Only reached on a duplicate unbind.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        probes[3] = true;
        throw illegalStateException;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5516101730614922770L,
                    "com/lx/competition/ui/viewholder/home/v3/HomeBannerV3Holder_ViewBinding", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
