/*
 * Home-list ViewHolder for a scrolling text row. It exposes its MarqueeView publicly so the
 * adapter can fill it. The base constructor binds the field before this constructor's body runs.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.widget.marqueeview.MarqueeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeAdvV3Holder extends BaseHomeV3Holder {
    /**
     * Public so the adapter can push content to it directly; it holds a view only once binding in
     * the base constructor has succeeded.
     */
    @BindView(R.id.marquee_view)
    public MarqueeView mMarqueeView;

    public HomeAdvV3Holder(@NonNull View view) {
        super(view);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(14343302826059881L, "com/lx/competition/ui/viewholder/home/v3/HomeAdvV3Holder", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
