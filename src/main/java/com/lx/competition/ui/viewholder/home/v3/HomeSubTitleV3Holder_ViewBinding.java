/*
 * Wires a HomeSubTitleV3Holder to its item view: the constructor stores the holder in target, then
 * finds the scaling layout and the title text by resource id in the source view and assigns them
 * to the holder's fields. unbind() clears those fields and target, so it can succeed only once per
 * binding. Each step also sets a JaCoCo coverage flag in a shared static array.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeSubTitleV3Holder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private HomeSubTitleV3Holder target;

    @UiThread
    public HomeSubTitleV3Holder_ViewBinding(HomeSubTitleV3Holder target, View source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // Butter Knife's required lookup throws an IllegalStateException that names this field if
        // the id is absent or the view is not a ScaleLayout, so a mismatched layout fails here
        // instead of leaving the field null.
        target.mLayoutIntent = Utils.findRequiredViewAsType(source, R.id.layout_intent, "field 'mLayoutIntent'", ScaleLayout.class);
        zArr[1] = true;
        target.mTxtIntentTitle = Utils.findRequiredViewAsType(source, R.id.txt_intent_title, "field 'mTxtIntentTitle'", TextView.class);
        zArr[2] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        HomeSubTitleV3Holder target = this.target;
        zArr[3] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[4] = true;
            throw illegalStateException;
        }
        // Nulling target first makes a second unbind() hit the null check above and throw.
        this.target = null;
        target.mLayoutIntent = null;
        target.mTxtIntentTitle = null;
        zArr[5] = true;
    }

    /**
     * Fetches the probe array from the JaCoCo runtime on first use and caches it, so later calls
     * skip the runtime; it holds six flags, matching indices 0 to 5 set above.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5233688375991537867L, "com/lx/competition/ui/viewholder/home/v3/HomeSubTitleV3Holder_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
