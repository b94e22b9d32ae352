/*
 * Holds the views of a home section heading: a ScaleLayout container and its title TextView, both
 * public for the adapter to fill. The fields are bound by the ButterKnife call in
 * BaseHomeV3Holder's constructor, which runs before this constructor's body, so no extra setup is
 * needed here.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 首页分类标题/首页分类开关
 */
public class HomeSubTitleV3Holder extends BaseHomeV3Holder{
    /**
     * The heading's tappable container, from the layout_intent id.
     */
    @BindView(R.id.layout_intent)
    public ScaleLayout mLayoutIntent;
    /**
     * Shows the section title; the adapter sets its text directly.
     */
    @BindView(R.id.txt_intent_title)
    public TextView mTxtIntentTitle;

    public HomeSubTitleV3Holder(@NonNull View itemView){
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6403409777871961285L,
                    "com/lx/competition/ui/viewholder/home/v3/HomeSubTitleV3Holder", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
