/*
 * Binds a ShopFilterHolder's FilterLayout field to the view with id filter_layout and clears it
 * once in unbind. A failed lookup throws during construction, and a second unbind throws
 * IllegalStateException. A static probe array records each step.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.filter.FilterLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopFilterHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null only between construction and unbind.
     */
    private ShopFilterHolder target;

    @UiThread
    public ShopFilterHolder_ViewBinding(ShopFilterHolder shopFilterHolder, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = shopFilterHolder;
        $jacocoInit[0] = true;
        // Utils.findRequiredViewAsType checks both that the view is present and that it is a
        // FilterLayout.
        shopFilterHolder.mFilterLayout = Utils.findRequiredViewAsType(view, R.id.filter_layout, "field 'mFilterLayout'", FilterLayout.class);
        $jacocoInit[1] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ShopFilterHolder shopFilterHolder = this.target;
        $jacocoInit[2] = true;
        // A null target means unbind has already cleared this binding.
        if (shopFilterHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }
        this.target = null;
        shopFilterHolder.mFilterLayout = null;
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Lazily fetches and caches the 5-slot probe array.
        boolean[] probes = Offline.getProbes(-5376685030145084238L, "com/lx/competition/ui/viewholder/shop/ShopFilterHolder_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
