/*
 * Holder for a RecyclerView row that pairs a title text with a TagFlowLayout. The constructor
 * passes the row to the base class and then binds both public fields through ButterKnife, so both
 * are set once construction finishes. A static probe array records the two steps.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.flowlayout.TagFlowLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopChoseHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    /**
     * Bound from txt_title_color, which is an id that differs from the field's name.
     */
    @BindView(R.id.txt_title_color)
    public TextView mTxtTitle;
    @BindView(R.id.tag_flow_layout)
    public TagFlowLayout mTagFlowLayout;

    public ShopChoseHolder(View view) {
        super(view);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Throws if either id is missing from the row or holds a view of another type.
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
        boolean[] probes = Offline.getProbes(-8690374804009314103L, "com/lx/competition/ui/viewholder/shop/ShopChoseHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
