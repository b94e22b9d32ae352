/*
 * Connects CerifyHolder.mTxtName to the txt_name view inside an inflated row, and disconnects it
 * on unbind. The holder is kept as target between the two calls. unbind clears the target, so a
 * repeated unbind throws. Coverage points are flagged in a five-slot static JaCoCo probe array.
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

public class CerifyHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    private CerifyHolder target;

    @UiThread
    public CerifyHolder_ViewBinding(CerifyHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Throws if txt_name is missing or is not a TextView; the quoted field name goes into the
        // error.
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
        probes[1] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        CerifyHolder target = this.target;
        probes[2] = true;
        // target is null only after an earlier unbind, so this rejects a second call.
        if (target == null) {
            probes[3] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtName = null;
        probes[4] = true;
    }

    /**
     * Fetches the probe array once and returns the cached copy after that.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3365850803994910521L, "com/lx/competition/ui/viewholder/common/CerifyHolder_ViewBinding", 5);
        $jacocoData = probes;
        return probes;
    }
}
