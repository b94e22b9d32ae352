/*
 * Binds seven views from an inflated item layout onto public fields of a SeeMatchPubgItemV3Holder
 * and clears them again. The constructor looks up each view by resource id and stores it on the
 * holder. unbind nulls the same fields and works once per binding, because a second call throws.
 * Each step also sets a flag in a JaCoCo coverage probe array.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchPubgItemV3Holder_ViewBinding implements Unbinder {
    /**
     * Coverage probe flags for this class (11 of them), created on first use by $jacocoInit and
     * shared by all instances.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Holder filled by the constructor. unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private SeeMatchPubgItemV3Holder target;

    /**
     * Each lookup throws IllegalStateException, naming the field from its description string, if
     * the id is missing from source or the view has another type. So a layout without any of the
     * seven ids fails here rather than at first use.
     */
    @UiThread
    public SeeMatchPubgItemV3Holder_ViewBinding(SeeMatchPubgItemV3Holder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
        $jacocoInit[1] = true;
        target.mTxtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'mTxtRule'", TextView.class);
        $jacocoInit[2] = true;
        target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mTxtInfo'", TextView.class);
        $jacocoInit[3] = true;
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
        $jacocoInit[4] = true;
        target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
        $jacocoInit[5] = true;
        target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
        $jacocoInit[6] = true;
        target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
        $jacocoInit[7] = true;
    }

    /**
     * Clears the holder reference before the fields, so the holder stops keeping the item views
     * alive and a second call hits the null check.
     */
    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SeeMatchPubgItemV3Holder target = this.target;
        $jacocoInit[8] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[9] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mTxtDate = null;
        target.mTxtRule = null;
        target.mTxtInfo = null;
        target.mLayoutInfo = null;
        target.mTxtStatus = null;
        target.mImgStatus = null;
        target.mImgMatchLabel = null;
        $jacocoInit[10] = true;
    }

    /**
     * Returns the cached probe array, or on first call gets 11 probes from the JaCoCo runtime for
     * this class and caches them.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] $jacocoInit = Offline.getProbes(14457113208101101L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchPubgItemV3Holder_ViewBinding", 11);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
