/*
 * Sets NumberHolder.mTxtItem from the txt_item view of an inflated row, and clears it on unbind.
 * The holder is held as target from the constructor until unbind, which nulls it, so a second
 * unbind throws. The points reached are recorded in a five-slot static JaCoCo probe array.
 */
package com.lx.competition.ui.viewholder.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class NumberHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    private NumberHolder target;

    @UiThread
    public NumberHolder_ViewBinding(NumberHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Throws with the quoted field name if txt_item is missing or is not a TextView.
        target.mTxtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'mTxtItem'", TextView.class);
        probes[1] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        NumberHolder target = this.target;
        probes[2] = true;
        // target becomes null only through an earlier unbind, so this rejects a repeat call.
        if (target == null) {
            probes[3] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtItem = null;
        probes[4] = true;
    }

    /**
     * Returns the cached probe array, fetching it from the JaCoCo runtime on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-8374460276763134162L, "com/lx/competition/ui/viewholder/common/NumberHolder_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
