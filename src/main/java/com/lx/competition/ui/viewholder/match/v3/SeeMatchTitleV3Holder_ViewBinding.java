/*
 * Binds the four views of the match title row onto a SeeMatchTitleV3Holder and later releases
 * them. ButterKnife.bind in the holder's createView reaches this constructor, which looks up each
 * id in the inflated view. unbind nulls the same four fields and the holder reference, and a
 * second unbind throws.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchTitleV3Holder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null while bound. unbind relies on null here to refuse a second clear.
     */
    private SeeMatchTitleV3Holder target;

    /**
     * Lookup order does not matter. Each call throws IllegalStateException naming the field if its
     * id is missing or the view has the wrong type, and fields assigned before the failure stay
     * set.
     */
    @UiThread
    public SeeMatchTitleV3Holder_ViewBinding(SeeMatchTitleV3Holder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mImgTitleIcon = Utils.findRequiredViewAsType(source, R.id.img_title_icon, "field 'mImgTitleIcon'", ImageView.class);
        $jacocoInit[1] = true;
        target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
        $jacocoInit[2] = true;
        target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'", TextView.class);
        $jacocoInit[3] = true;
        target.mTxtScheduleArea = Utils.findRequiredViewAsType(source, R.id.txt_schedule_area, "field 'mTxtScheduleArea'", TextView.class);
        $jacocoInit[4] = true;
    }

    /**
     * Copies target to a local before nulling the field, so the views can still be cleared on the
     * holder.
     */
    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SeeMatchTitleV3Holder target = this.target;
        $jacocoInit[5] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[6] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mImgTitleIcon = null;
        target.mTxtScheduleName = null;
        target.mTxtScheduleRule = null;
        target.mTxtScheduleArea = null;
        $jacocoInit[7] = true;
    }

    /**
     * Caches 8 probes for this class on first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] $jacocoInit = Offline.getProbes(-6406251733253114917L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchTitleV3Holder_ViewBinding", 8);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
