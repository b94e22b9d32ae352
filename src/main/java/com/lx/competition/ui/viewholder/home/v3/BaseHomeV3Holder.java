/*
 * Gives every home-list ViewHolder subclass automatic view binding. The constructor calls
 * ButterKnife.bind on the item view, so each subclass's @BindView fields are filled before its own
 * constructor body runs.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 首页V3，多类型数据ViewHolder的基类
 */

public class BaseHomeV3Holder extends RecyclerView.ViewHolder {

    public BaseHomeV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // This runs inside the superclass constructor, so a subclass field initializer would run
        // afterwards and overwrite the bound view; the subclasses shown declare their bound fields
        // without initializers.
        ButterKnife.bind(this, itemView);
        probes[1] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-999884908160712900L, "com/lx/competition/ui/viewholder/home/v3/BaseHomeV3Holder", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
