/*
 * Fills a ChoiceTitleHolder's title and "more" text views from its item view, and clears them on
 * unbind, keeping the holder as target in between. The first unbind nulls the target, so a second
 * one throws. Points reached are flagged in a static JaCoCo probe array of six slots.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceTitleHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    private ChoiceTitleHolder target;

    @UiThread
    public ChoiceTitleHolder_ViewBinding(ChoiceTitleHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Throws if txt_item_title is absent or is not a TextView; the quoted field name is used
        // in the error text.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_title, "field 'mTxtTitle'", TextView.class);
        probes[1] = true;
        target.mTxtMore = Utils.findRequiredViewAsType(source, R.id.txt_item_more, "field 'mTxtMore'", TextView.class);
        probes[2] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        ChoiceTitleHolder target = this.target;
        probes[3] = true;
        // Guards against a double unbind: target is null only after an earlier unbind.
        if (target == null) {
            probes[4] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtTitle = null;
        target.mTxtMore = null;
        probes[5] = true;
    }

    /**
     * Returns the cached probe array, or asks the JaCoCo runtime for it on first use and caches
     * it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-750837263553186665L, "com/lx/competition/ui/viewholder/choice/ChoiceTitleHolder_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
