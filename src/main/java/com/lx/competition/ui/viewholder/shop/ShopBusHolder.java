/*
 * Holder for a RecyclerView row that declares no bound fields. The constructor only passes the
 * non-null row to the base class and calls ButterKnife.bind, which has nothing to assign here. A
 * static probe array records the two steps.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopBusHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;

    public ShopBusHolder(@NonNull View view) {
        super(view);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // This class has no @BindView fields, so the call assigns nothing in this holder.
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
        boolean[] probes = Offline.getProbes(-1846667708650346649L, "com/lx/competition/ui/viewholder/shop/ShopBusHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
