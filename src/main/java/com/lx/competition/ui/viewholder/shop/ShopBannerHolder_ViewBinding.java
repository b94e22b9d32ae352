/*
 * Binds a ShopBannerHolder's single banner field to the view with id banner_view_shop and clears
 * it once in unbind. A lookup failure throws during construction, and a second unbind throws
 * IllegalStateException. A static probe array records each step.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.banner.shop.MZBannerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopBannerHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null only between construction and unbind.
     */
    private ShopBannerHolder target;

    @UiThread
    public ShopBannerHolder_ViewBinding(ShopBannerHolder shopBannerHolder, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = shopBannerHolder;
        $jacocoInit[0] = true;
        // Utils.findRequiredViewAsType checks both that the view is present and that it is an
        // MZBannerView.
        shopBannerHolder.mBannerView = Utils.findRequiredViewAsType(view, R.id.banner_view_shop, "field 'mBannerView'", MZBannerView.class);
        $jacocoInit[1] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ShopBannerHolder shopBannerHolder = this.target;
        $jacocoInit[2] = true;
        // A null target means this binding was already cleared.
        if (shopBannerHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        this.target = null;
        shopBannerHolder.mBannerView = null;
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Lazily fetches and caches the 5-slot probe array.
        boolean[] probes = Offline.getProbes(-8057111743836292836L, "com/lx/competition/ui/viewholder/shop/ShopBannerHolder_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
