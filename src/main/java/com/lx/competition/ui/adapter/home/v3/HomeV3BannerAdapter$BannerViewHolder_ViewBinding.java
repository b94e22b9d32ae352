/*
 * Connects the banner carousel's page holder to its layout: the constructor stores the target
 * holder and fills its image field from the source view, and unbind clears both again. Each
 * instance must be unbound at most once.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeV3BannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private HomeV3BannerAdapter.BannerViewHolder target;

    @UiThread
    public HomeV3BannerAdapter$BannerViewHolder_ViewBinding(HomeV3BannerAdapter.BannerViewHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // ButterKnife's required lookup fails straight away if the layout has no view with this
        // id, so the holder is never left with a null image field.
        target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.img_shop_banner_item, "field 'mRoundedImageView'", RoundedImageView.class);
        probes[1] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        HomeV3BannerAdapter.BannerViewHolder target = this.target;
        probes[2] = true;
        // Unbind clears target, so a second call finds it null and throws instead of failing
        // silently.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[3] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mRoundedImageView = null;
        probes[4] = true;
    }

    /**
     * Fetches the JaCoCo probe array once and caches it in the static field, so later calls reuse
     * the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            probes = data;
        } else {
            probes = Offline.getProbes(9047665087258185185L, "com/lx/competition/ui/adapter/home/v3/HomeV3BannerAdapter$BannerViewHolder_ViewBinding", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
