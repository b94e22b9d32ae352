/*
 * Wires a HomeTitleV3Holder to its item view by looking up four views by id in the source view and
 * assigning them to the holder's public fields, then clears them again in unbind(). The holder
 * kept in target is the only instance state: the constructor sets it, and unbind() reads it, nulls
 * it and throws if it is already null. Probe flags 0 to 7 of a shared static array mark each
 * completed step for JaCoCo.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeTitleV3Holder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private HomeTitleV3Holder target;

    @UiThread
    public HomeTitleV3Holder_ViewBinding(HomeTitleV3Holder target, View source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // Lookups run in this order, so if one id is missing the exception leaves the constructor
        // with the earlier fields already assigned.
        target.mLayoutRelocate = Utils.findRequiredViewAsType(source, R.id.layout_relocate, "field 'mLayoutRelocate'", LinearLayout.class);
        zArr[1] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        zArr[2] = true;
        target.mLayoutSubTitle = Utils.findRequiredViewAsType(source, R.id.layout_sub_title, "field 'mLayoutSubTitle'", ScaleLayout.class);
        zArr[3] = true;
        target.mTxtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'mTxtSubTitle'", TextView.class);
        zArr[4] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        // Kept in a local so the fields can still be cleared after this.target is set to null.
        HomeTitleV3Holder target = this.target;
        zArr[5] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[6] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mLayoutRelocate = null;
        target.mTxtTitle = null;
        target.mLayoutSubTitle = null;
        target.mTxtSubTitle = null;
        zArr[7] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Eight flags are requested, covering indices 0 to 4 in the constructor and 5 to 7 in
        // unbind().
        boolean[] probes = Offline.getProbes(390305497994384825L, "com/lx/competition/ui/viewholder/home/v3/HomeTitleV3Holder_ViewBinding", 8);
        $jacocoData = probes;
        return probes;
    }
}
