/*
 * Holder for a home title item, declaring four public view fields that @BindView ties to ids: a
 * relocate row, a title text, and a scaling sub-title layout with its text. The constructor only
 * forwards the view to BaseHomeV3Holder; HomeTitleV3Holder_ViewBinding fills these fields and its
 * unbind() sets them back to null.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeTitleV3Holder extends BaseHomeV3Holder {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.layout_relocate)
    public LinearLayout mLayoutRelocate;
    @BindView(R.id.layout_sub_title)
    public ScaleLayout mLayoutSubTitle;
    @BindView(R.id.txt_sub_title)
    public TextView mTxtSubTitle;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    /**
     * The single coverage probe is marked after super(view) returns, so it records only
     * constructions that got past the base class.
     */
    public HomeTitleV3Holder(@NonNull View view) {
        super(view);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4333806210935391648L, "com/lx/competition/ui/viewholder/home/v3/HomeTitleV3Holder", 1);
        $jacocoData = probes;
        return probes;
    }
}
