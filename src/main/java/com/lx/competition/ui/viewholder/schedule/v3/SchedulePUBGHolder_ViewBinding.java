/*
 * Connects a SchedulePUBGHolder's twelve public view fields to views found by id in an inflated
 * row, and undoes that link. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which throws if the view is missing or has another type, and keeps the holder. unbind sets every
 * one of those fields to null and forgets the holder, so a second unbind throws
 * IllegalStateException. Each step marks a flag in a static probe array that is fetched once from
 * the JaCoCo Offline runtime.
 */
package com.lx.competition.ui.viewholder.schedule.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SchedulePUBGHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The holder whose fields were assigned. It is non-null from construction until unbind, and
     * unbind uses null as its already-cleared marker.
     */
    private SchedulePUBGHolder target;

    /**
     * Runs on the UI thread. Each quoted field description is only used to name the field in the
     * exception thrown when its view is absent or has the wrong type.
     */
    @UiThread
    public SchedulePUBGHolder_ViewBinding(SchedulePUBGHolder schedulePUBGHolder, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = schedulePUBGHolder;
        $jacocoInit[0] = true;
        // The lookups run in field order, so the first missing id stops the constructor and leaves
        // the later fields unassigned.
        schedulePUBGHolder.mTxtNamePubg = Utils.findRequiredViewAsType(view, R.id.txt_name_pubg, "field 'mTxtNamePubg'", TextView.class);
        $jacocoInit[1] = true;
        schedulePUBGHolder.mTxtDatePubg = Utils.findRequiredViewAsType(view, R.id.txt_date_pubg, "field 'mTxtDatePubg'", TextView.class);
        $jacocoInit[2] = true;
        schedulePUBGHolder.mTxtDate = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'mTxtDate'", TextView.class);
        $jacocoInit[3] = true;
        schedulePUBGHolder.mTxtRule = Utils.findRequiredViewAsType(view, R.id.txt_rule, "field 'mTxtRule'", TextView.class);
        $jacocoInit[4] = true;
        schedulePUBGHolder.mTxtRuleInfo = Utils.findRequiredViewAsType(view, R.id.txt_rule_info, "field 'mTxtRuleInfo'", TextView.class);
        $jacocoInit[5] = true;
        schedulePUBGHolder.mTxtPubgInfo = Utils.findRequiredViewAsType(view, R.id.txt_pubg_info, "field 'mTxtPubgInfo'", TextView.class);
        $jacocoInit[6] = true;
        schedulePUBGHolder.mLayoutPubgInfo = Utils.findRequiredViewAsType(view, R.id.layout_pubg_info, "field 'mLayoutPubgInfo'", LinearLayout.class);
        $jacocoInit[7] = true;
        schedulePUBGHolder.mTxtPubgStatus = Utils.findRequiredViewAsType(view, R.id.txt_pubg_status, "field 'mTxtPubgStatus'", TextView.class);
        $jacocoInit[8] = true;
        schedulePUBGHolder.mImgPubgStatus = Utils.findRequiredViewAsType(view, R.id.img_pubg_status, "field 'mImgPubgStatus'", ImageView.class);
        $jacocoInit[9] = true;
        // The field name and the layout id differ here, so renaming either one means changing this
        // lookup as well.
        schedulePUBGHolder.mLayoutBugAttention = Utils.findRequiredViewAsType(view, R.id.layout_pubg_attention, "field 'mLayoutBugAttention'", RelativeLayout.class);
        $jacocoInit[10] = true;
        schedulePUBGHolder.mTxtPubgAttention = Utils.findRequiredViewAsType(view, R.id.txt_pubg_attention, "field 'mTxtPubgAttention'", TextView.class);
        $jacocoInit[11] = true;
        schedulePUBGHolder.mImgPubgAttention = Utils.findRequiredViewAsType(view, R.id.img_pubg_attention, "field 'mImgPubgAttention'", ImageView.class);
        $jacocoInit[12] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SchedulePUBGHolder schedulePUBGHolder = this.target;
        $jacocoInit[13] = true;
        // A null target means unbind has already run for this binding.
        if (schedulePUBGHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[14] = true;
            throw illegalStateException;
        }
        this.target = null;
        // Nulling each field drops the holder's references to the row's views. Afterwards, any
        // showData call on the holder throws NullPointerException.
        schedulePUBGHolder.mTxtNamePubg = null;
        schedulePUBGHolder.mTxtDatePubg = null;
        schedulePUBGHolder.mTxtDate = null;
        schedulePUBGHolder.mTxtRule = null;
        schedulePUBGHolder.mTxtRuleInfo = null;
        schedulePUBGHolder.mTxtPubgInfo = null;
        schedulePUBGHolder.mLayoutPubgInfo = null;
        schedulePUBGHolder.mTxtPubgStatus = null;
        schedulePUBGHolder.mImgPubgStatus = null;
        schedulePUBGHolder.mLayoutBugAttention = null;
        schedulePUBGHolder.mTxtPubgAttention = null;
        schedulePUBGHolder.mImgPubgAttention = null;
        $jacocoInit[15] = true;
    }

    /**
     * Lazily fetches and caches this class's probe array, with 16 slots for indices 0 to 15.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(4524244624190700928L, "com/lx/competition/ui/viewholder/schedule/v3/SchedulePUBGHolder_ViewBinding", 16);
        $jacocoData = probes;
        return probes;
    }
}
