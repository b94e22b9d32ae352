/*
 * Assigns a ShopChoseHolder's title and TagFlowLayout fields from views found by id in its row,
 * and clears both in unbind. A missing or mistyped view throws during construction. unbind is
 * single use, because a second call throws IllegalStateException. A static probe array records
 * each step.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.flowlayout.TagFlowLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopChoseHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind, which then uses null as its already-cleared marker.
     */
    private ShopChoseHolder target;

    @UiThread
    public ShopChoseHolder_ViewBinding(ShopChoseHolder shopChoseHolder, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = shopChoseHolder;
        $jacocoInit[0] = true;
        // The lookups run in order, so a missing txt_title_color stops construction before
        // mTagFlowLayout is assigned.
        shopChoseHolder.mTxtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title_color, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[1] = true;
        shopChoseHolder.mTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        $jacocoInit[2] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ShopChoseHolder shopChoseHolder = this.target;
        $jacocoInit[3] = true;
        // Rejects a repeated unbind.
        if (shopChoseHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        }
        this.target = null;
        // Both fields become null, so code using the holder after this point gets null views.
        shopChoseHolder.mTxtTitle = null;
        shopChoseHolder.mTagFlowLayout = null;
        $jacocoInit[5] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Lazily fetches and caches the 6-slot probe array.
        boolean[] probes = Offline.getProbes(7691455269679105085L, "com/lx/competition/ui/viewholder/shop/ShopChoseHolder_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
