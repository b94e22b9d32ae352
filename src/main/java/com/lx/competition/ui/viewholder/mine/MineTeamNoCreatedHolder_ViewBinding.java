/*
 * Connects a MineTeamNoCreatedHolder to its inflated row. The constructor finds the team icon, the
 * game name text, the add and create ScaleLayouts and the divider in source, and assigns them to
 * the holder's package-visible fields; unbind nulls them. The holder's showData uses all of these
 * fields, so this constructor must run first.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamNoCreatedHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    private MineTeamNoCreatedHolder target;

    @UiThread
    public MineTeamNoCreatedHolder_ViewBinding(MineTeamNoCreatedHolder target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[0] = true;
        // These lookups are typed and required: the layout must contain each id, and both action
        // areas must be ScaleLayout instances.
        target.mImgTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'mImgTeamIcon'", RoundedImageView.class);
        zs[1] = true;
        target.mTxtGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'mTxtGameName'", TextView.class);
        zs[2] = true;
        target.mRlAddTeam = Utils.findRequiredViewAsType(source, R.id.rl_add_team, "field 'mRlAddTeam'", ScaleLayout.class);
        zs[3] = true;
        target.mRlCreateTeam = Utils.findRequiredViewAsType(source, R.id.rl_create_team, "field 'mRlCreateTeam'", ScaleLayout.class);
        zs[4] = true;
        // The divider is checked only for presence, not type, because it is stored as a plain
        // View.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        zs[5] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        MineTeamNoCreatedHolder target = this.target;
        zs[6] = true;
        if (target == null) {
            IllegalStateException illegalStateException;
            illegalStateException = new IllegalStateException("Bindings already cleared.");
            zs[7] = true;
            throw illegalStateException;
        } else {
            // Clearing target first makes a repeated unbind reach the null branch and throw.
            this.target = null;
            target.mImgTeamIcon = null;
            target.mTxtGameName = null;
            target.mRlAddTeam = null;
            target.mRlCreateTeam = null;
            target.mViewLine = null;
            zs[8] = true;
            return;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs;
        zs = $jacocoData;
        if ($jacocoData == null) {
            // Nine probe slots, for indexes 0 to 8 used above.
            zs = Offline.getProbes(1466378556634993656L, "com/lx/competition/ui/viewholder/mine/MineTeamNoCreatedHolder_ViewBinding", 9);
            $jacocoData = zs;
        }
        return zs;
    }
}
