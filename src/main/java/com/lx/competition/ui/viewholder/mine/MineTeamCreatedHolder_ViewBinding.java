/*
 * Connects a MineTeamCreatedHolder to an inflated item. The constructor finds the team icon, team
 * name, game name and game icon by id in source and writes them into the holder's package-visible
 * fields; unbind clears them again. The holder's showData writes to these fields, so it depends on
 * this constructor having run first.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamCreatedHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Non-null from construction until the first unbind; unbind treats null here as a sign that it
     * already ran.
     */
    private MineTeamCreatedHolder target;

    @UiThread
    public MineTeamCreatedHolder_ViewBinding(MineTeamCreatedHolder target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[0] = true;
        // Each lookup is required and type-checked, so a layout that lacks one of these ids, or
        // uses another view class, fails during binding.
        target.mImgTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'mImgTeamIcon'", RoundedImageView.class);
        zs[1] = true;
        target.mTxtTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'mTxtTeamName'", TextView.class);
        zs[2] = true;
        target.mTxtGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'mTxtGameName'", TextView.class);
        zs[3] = true;
        target.mImgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'mImgGameIcon'", RoundedImageView.class);
        zs[4] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        MineTeamCreatedHolder target = this.target;
        zs[5] = true;
        if (target == null) {
            IllegalStateException illegalStateException;
            illegalStateException = new IllegalStateException("Bindings already cleared.");
            zs[6] = true;
            throw illegalStateException;
        } else {
            // Target is cleared before the views, so any later unbind throws instead of touching
            // the holder again.
            this.target = null;
            target.mImgTeamIcon = null;
            target.mTxtTeamName = null;
            target.mTxtGameName = null;
            target.mImgGameIcon = null;
            zs[7] = true;
            return;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs;
        zs = $jacocoData;
        if ($jacocoData == null) {
            zs = Offline.getProbes(-1788942689979539914L, "com/lx/competition/ui/viewholder/mine/MineTeamCreatedHolder_ViewBinding", 8);
            $jacocoData = zs;
        }
        return zs;
    }
}
