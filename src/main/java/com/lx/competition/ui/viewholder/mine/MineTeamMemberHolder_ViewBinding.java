/*
 * Connects a MineTeamMemberHolder to its row. The constructor looks up six views by id in source
 * and stores them in the holder's public fields; unbind nulls them and forgets the holder. Five of
 * the lookups check the view against the expected class, and the divider is fetched as a plain
 * View with no cast.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamMemberHolder_ViewBinding implements Unbinder
{
    private static transient boolean[] $jacocoData;

    /**
     * Kept only so unbind can clear it; null means unbind has already run.
     */
    private MineTeamMemberHolder target;

    @UiThread
    public MineTeamMemberHolder_ViewBinding(MineTeamMemberHolder target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[0] = true;
        target.mImgTeamMemberIcon = Utils.findRequiredViewAsType(source, R.id.img_team_member_icon, "field 'mImgTeamMemberIcon'", RoundedImageView.class);
        zs[1] = true;
        target.mTxtTeamMemberName = Utils.findRequiredViewAsType(source, R.id.txt_team_member_name, "field 'mTxtTeamMemberName'", TextView.class);
        zs[2] = true;
        target.mImgPrimaryIcon = Utils.findRequiredViewAsType(source, R.id.img_primary_icon, "field 'mImgPrimaryIcon'", ImageView.class);
        zs[3] = true;
        // rl_operate and rl_examine are bound as ScaleLayout, so the layout must declare those ids
        // with that class or binding fails.
        target.mRlOperate = Utils.findRequiredViewAsType(source, R.id.rl_operate, "field 'mRlOperate'", ScaleLayout.class);
        zs[4] = true;
        target.mRlExamine = Utils.findRequiredViewAsType(source, R.id.rl_examine, "field 'mRlExamine'", ScaleLayout.class);
        zs[5] = true;
        // findRequiredView still throws if the id is absent, but it skips the type check because
        // the field is a plain View.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        zs[6] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        MineTeamMemberHolder target = this.target;
        zs[7] = true;
        // Unbinding twice throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException;
            illegalStateException = new IllegalStateException("Bindings already cleared.");
            zs[8] = true;
            throw illegalStateException;
        } else {
            this.target = null;
            target.mImgTeamMemberIcon = null;
            target.mTxtTeamMemberName = null;
            target.mImgPrimaryIcon = null;
            target.mRlOperate = null;
            target.mRlExamine = null;
            target.mViewLine = null;
            zs[9] = true;
            return;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs;
        zs = $jacocoData;
        if ($jacocoData == null) {
            // Ten probe slots, one for each index 0 to 9 set in the constructor and in unbind.
            zs = Offline.getProbes(2349955681524242902L, "com/lx/competition/ui/viewholder/mine/MineTeamMemberHolder_ViewBinding", 10);
            $jacocoData = zs;
        }
        return zs;
    }
}
