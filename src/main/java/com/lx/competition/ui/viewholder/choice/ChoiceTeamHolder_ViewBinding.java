/*
 * Binds six views of a ChoiceTeamHolder's item view into the holder's fields, and clears them
 * again on unbind. The constructor looks up each id in the source view, casts it to the field's
 * type and keeps the holder as target. unbind nulls the same fields and the target, so a second
 * unbind throws. Each step also sets a flag in a static JaCoCo coverage probe array, which
 * $jacocoInit fetches once.
 */
package com.lx.competition.ui.viewholder.choice;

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

public class ChoiceTeamHolder_ViewBinding implements Unbinder {
    /**
     * Probe flags shared by all instances and filled on the first $jacocoInit call; indexes 0 to 9
     * mark the points reached.
     */
    private static transient boolean[] $jacocoData;

    private ChoiceTeamHolder target;

    @UiThread
    public ChoiceTeamHolder_ViewBinding(ChoiceTeamHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error text.
        target.mImgTeamIcon = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'mImgTeamIcon'", RoundedImageView.class);
        probes[1] = true;
        target.mTXTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'mTXTeamName'", TextView.class);
        probes[2] = true;
        target.mTxtTeamTime = Utils.findRequiredViewAsType(source, R.id.txt_team_time, "field 'mTxtTeamTime'", TextView.class);
        probes[3] = true;
        target.mTxtTeammateNumber = Utils.findRequiredViewAsType(source, R.id.txt_teammate_number, "field 'mTxtTeammateNumber'", TextView.class);
        probes[4] = true;
        // mLayoutAdd is typed as the app's ScaleLayout, so the rl_add view in the layout must be
        // that class.
        target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'mLayoutAdd'", ScaleLayout.class);
        probes[5] = true;
        target.mTxtAddStatus = Utils.findRequiredViewAsType(source, R.id.txt_add_status, "field 'mTxtAddStatus'", TextView.class);
        probes[6] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        ChoiceTeamHolder target = this.target;
        probes[7] = true;
        // A null target means unbind already ran, because the line after this check clears it; a
        // second call therefore fails instead of passing quietly.
        if (target == null) {
            probes[8] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgTeamIcon = null;
        target.mTXTeamName = null;
        target.mTxtTeamTime = null;
        target.mTxtTeammateNumber = null;
        target.mLayoutAdd = null;
        target.mTxtAddStatus = null;
        probes[9] = true;
    }

    /**
     * Returns the cached probe array, or on first use asks the JaCoCo runtime for it by class id,
     * class name and a slot count of 10, then caches it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3084374873904282271L, "com/lx/competition/ui/viewholder/choice/ChoiceTeamHolder_ViewBinding", 10);
        $jacocoData = probes;
        return probes;
    }
}
