/*
 * Home-list ViewHolder for the banner carousel. It exposes its MZBannerView publicly so the
 * adapter can give it pages and control it. The field is filled by the ButterKnife binding in
 * BaseHomeV3Holder's constructor, which runs before this constructor's body.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.widget.banner.shop.MZBannerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Banner-ViewHolder
 */

public class HomeBannerV3Holder extends BaseHomeV3Holder{
    /**
     * Holds the view bound from banner_view_home; it is non-null once construction succeeds and
     * null again after unbind.
     */
    @BindView(R.id.banner_view_home)
    public MZBannerView mBannerView;

    public HomeBannerV3Holder(@NonNull View itemView){
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6644242382661156742L, "com/lx/competition/ui/viewholder/home/v3/HomeBannerV3Holder",
                    1);
            $jacocoData = probes;
        }
        return probes;
    }
}
