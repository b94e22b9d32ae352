/*
 * Holder for a filter row in a RecyclerView. The constructor binds one FilterLayout field through
 * ButterKnife after handing the row to the base class. A static probe array records the two steps.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.filter.FilterLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopFilterHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    /**
     * Assigned during construction from filter_layout and not cleared by the holder.
     */
    @BindView(R.id.filter_layout)
    public FilterLayout mFilterLayout;

    public ShopFilterHolder(View view) {
        super(view);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Throws if filter_layout is missing or is not a FilterLayout.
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
        boolean[] probes = Offline.getProbes(902295681473170919L, "com/lx/competition/ui/viewholder/shop/ShopFilterHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
