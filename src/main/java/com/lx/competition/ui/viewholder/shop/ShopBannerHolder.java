/*
 * Holder for a banner row in a RecyclerView. Its constructor binds the single MZBannerView field
 * through ButterKnife right after handing the row to the base class. A static probe array records
 * the two construction steps.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.banner.shop.MZBannerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopBannerHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    /**
     * Set during construction from banner_view_shop and never cleared by the holder itself.
     */
    @BindView(R.id.banner_view_shop)
    public MZBannerView mBannerView;

    public ShopBannerHolder(View view) {
        super(view);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Must follow super, which stores the row. It throws if banner_view_shop is missing or is
        // not an MZBannerView.
        ButterKnife.bind(this, view);
        $jacocoInit[1] = true;
    }

    /**
     * Lazily fetches and caches the 2-slot probe array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8939922441962348499L, "com/lx/competition/ui/viewholder/shop/ShopBannerHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
