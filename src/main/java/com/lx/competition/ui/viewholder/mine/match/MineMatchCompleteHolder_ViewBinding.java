/*
 * Connects the views of an inflated finished-match row to the fields of a MineMatchCompleteHolder,
 * and later disconnects them. The constructor looks up each of the twelve ids in the source view,
 * casts the result to the field's type and assigns it, keeping the holder in target. unbind clears
 * target and sets those same twelve fields to null. The two must run in that order, and unbind
 * only once, because target is what marks the bindings as live.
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

public class MineMatchCompleteHolder_ViewBinding implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Holder being bound; it is non-null from construction until unbind and serves as the
     * live-bindings flag.
     */
    private MineMatchCompleteHolder target;

    @UiThread
    public MineMatchCompleteHolder_ViewBinding(MineMatchCompleteHolder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType looks up the id inside source and casts the view to the given
        // class. When the id is absent it throws an exception whose message includes the quoted
        // field text, so a layout missing any of these ids fails right at bind time.
        target.mImgScheduleIcon = Utils.findRequiredViewAsType(source, R.id.img_schedule_icon, "field 'mImgScheduleIcon'", RoundedImageView.class);
        $jacocoInit[1] = true;
        target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
        $jacocoInit[2] = true;
        target.mTxtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'mTxtProjectName'", TextView.class);
        $jacocoInit[3] = true;
        target.mTxtAttentionNumber = Utils.findRequiredViewAsType(source, R.id.txt_attention_number, "field 'mTxtAttentionNumber'", TextView.class);
        $jacocoInit[4] = true;
        target.mImgBlueTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_blue_team_icon, "field 'mImgBlueTeamIcon'", RoundedImageView.class);
        $jacocoInit[5] = true;
        target.mTxtBlueTeamName = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_name, "field 'mTxtBlueTeamName'", TextView.class);
        $jacocoInit[6] = true;
        target.mTxtBlueTeamScore = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_score, "field 'mTxtBlueTeamScore'", TextView.class);
        $jacocoInit[7] = true;
        target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'", TextView.class);
        $jacocoInit[8] = true;
        target.mTxtScheduleStatus = Utils.findRequiredViewAsType(source, R.id.txt_schedule_status, "field 'mTxtScheduleStatus'", TextView.class);
        $jacocoInit[9] = true;
        target.mTxtRedTeamScore = Utils.findRequiredViewAsType(source, R.id.txt_red_team_score, "field 'mTxtRedTeamScore'", TextView.class);
        $jacocoInit[10] = true;
        target.mImgRedTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_red_team_icon, "field 'mImgRedTeamIcon'", RoundedImageView.class);
        $jacocoInit[11] = true;
        target.mTxtRedTeamName = Utils.findRequiredViewAsType(source, R.id.txt_red_team_name, "field 'mTxtRedTeamName'", TextView.class);
        $jacocoInit[12] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        MineMatchCompleteHolder target = this.target;
        $jacocoInit[13] = true;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[14] = true;
            throw illegalStateException;
        }
        // target is cleared first, so even the field clearing below counts as the one allowed
        // unbind.
        this.target = null;
        // Nulling each view field stops the holder from keeping references to views of a discarded
        // row.
        target.mImgScheduleIcon = null;
        target.mTxtScheduleName = null;
        target.mTxtProjectName = null;
        target.mTxtAttentionNumber = null;
        target.mImgBlueTeamIcon = null;
        target.mTxtBlueTeamName = null;
        target.mTxtBlueTeamScore = null;
        target.mTxtScheduleRule = null;
        target.mTxtScheduleStatus = null;
        target.mTxtRedTeamScore = null;
        target.mImgRedTeamIcon = null;
        target.mTxtRedTeamName = null;
        $jacocoInit[15] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Sixteen probe flags, fetched once and then cached in $jacocoData.
        boolean[] probes = Offline.getProbes(1410546208073973747L, "com/lx/competition/ui/viewholder/mine/match/MineMatchCompleteHolder_ViewBinding", 16);
        $jacocoData = probes;
        return probes;
    }
}
