/*
 * Assigns the image, name and category views of a ChoiceWelfareHolder from its item view. On
 * unbind it drops those references and the target. The constructor must run before unbind, and
 * unbind may run only once: it leaves target null, which makes a later call throw. Progress is
 * flagged in a seven-slot static JaCoCo probe array shared by all instances.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceWelfareHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Set by the constructor and nulled by unbind; a null target is what marks the binding as
     * cleared.
     */
    private ChoiceWelfareHolder target;

    @UiThread
    public ChoiceWelfareHolder_ViewBinding(ChoiceWelfareHolder target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so a layout without these ids fails as soon as the holder is built.
        target.mImgWelfare = Utils.findRequiredViewAsType(source, R.id.img_welfare, "field 'mImgWelfare'", RoundedImageView.class);
        probes[1] = true;
        target.mTxtWelfareName = Utils.findRequiredViewAsType(source, R.id.txt_welfare_name, "field 'mTxtWelfareName'", TextView.class);
        probes[2] = true;
        target.mTxtWelfareCategory = Utils.findRequiredViewAsType(source, R.id.txt_welfare_category, "field 'mTxtWelfareCategory'", TextView.class);
        probes[3] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        ChoiceWelfareHolder target = this.target;
        probes[4] = true;
        // Probe 5 is set only on this failure path, so it records a double unbind.
        if (target == null) {
            probes[5] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the holder's references to the bound views.
        target.mImgWelfare = null;
        target.mTxtWelfareName = null;
        target.mTxtWelfareCategory = null;
        probes[6] = true;
    }

    /**
     * Loads the probe array lazily; later calls return the cached one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(1234163062734153315L, "com/lx/competition/ui/viewholder/choice/ChoiceWelfareHolder_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
