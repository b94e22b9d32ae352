/*
 * Fills and clears the six view fields of a MineMatchExamineHolder. The constructor looks up each
 * id in the inflated row, casts the view to the field's type and stores it; unbind sets those
 * fields back to null. target marks that the bindings are live, so unbind may run only once after
 * construction.
 */
package com.lx.competition.ui.viewholder.mine.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineMatchExamineHolder_ViewBinding implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Non-null only between construction and unbind.
     */
    private MineMatchExamineHolder target;

    @UiThread
    public MineMatchExamineHolder_ViewBinding(MineMatchExamineHolder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // An absent id or a view of another type throws, naming the quoted field, when the holder
        // is bound.
        target.mImgScheduleIcon = Utils.findRequiredViewAsType(source, R.id.img_schedule_icon, "field 'mImgScheduleIcon'", RoundedImageView.class);
        $jacocoInit[1] = true;
        target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
        $jacocoInit[2] = true;
        target.mTxtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'mTxtProjectName'", TextView.class);
        $jacocoInit[3] = true;
        target.mImgProgramIcon = Utils.findRequiredViewAsType(source, R.id.img_program_icon, "field 'mImgProgramIcon'", RoundedImageView.class);
        $jacocoInit[4] = true;
        target.mTxtScheduleStatus = Utils.findRequiredViewAsType(source, R.id.txt_schedule_status, "field 'mTxtScheduleStatus'", TextView.class);
        $jacocoInit[5] = true;
        target.mTxtScheduleTime = Utils.findRequiredViewAsType(source, R.id.txt_schedule_time, "field 'mTxtScheduleTime'", TextView.class);
        $jacocoInit[6] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        MineMatchExamineHolder target = this.target;
        $jacocoInit[7] = true;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[8] = true;
            throw illegalStateException;
        }
        // target is cleared before the fields, so the state counts as unbound from this point on.
        this.target = null;
        target.mImgScheduleIcon = null;
        target.mTxtScheduleName = null;
        target.mTxtProjectName = null;
        target.mImgProgramIcon = null;
        target.mTxtScheduleStatus = null;
        target.mTxtScheduleTime = null;
        $jacocoInit[9] = true;
    }

    /**
     * Ten probe flags, fetched on the first call and then reused.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-2393753822646281459L, "com/lx/competition/ui/viewholder/mine/match/MineMatchExamineHolder_ViewBinding", 10);
        $jacocoData = probes;
        return probes;
    }
}
