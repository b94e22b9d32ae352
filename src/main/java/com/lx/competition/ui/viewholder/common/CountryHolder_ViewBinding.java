/*
 * Assigns CountryHolder.mTxtName from the txt_name view of an inflated row, and clears it again on
 * unbind. The holder is remembered as target only until unbind, which nulls it, so a second unbind
 * throws. The points reached are flagged in a static five-slot JaCoCo probe array.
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

public class CountryHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    private CountryHolder target;

    @UiThread
    public CountryHolder_ViewBinding(CountryHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Throws with the quoted field name if txt_name is missing or is not a TextView.
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
        probes[1] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        CountryHolder target = this.target;
        probes[2] = true;
        // Only an earlier unbind leaves target null, so this rejects a repeat call.
        if (target == null) {
            probes[3] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtName = null;
        probes[4] = true;
    }

    /**
     * Loads the probe array lazily from the JaCoCo runtime and caches it for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(1797098340680140707L, "com/lx/competition/ui/viewholder/common/CountryHolder_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
