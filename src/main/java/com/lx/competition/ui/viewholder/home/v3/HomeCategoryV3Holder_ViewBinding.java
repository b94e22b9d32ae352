/*
 * Connects a HomeCategoryV3Holder to its three tile views and later lets go of them. The
 * constructor looks up the root layout, the image and the text in that order and assigns each to
 * the holder. If any lookup fails it throws, and the fields set before it keep their values.
 * unbind nulls all three fields and the target. A second unbind throws IllegalStateException.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeCategoryV3Holder_ViewBinding implements Unbinder {
    private HomeCategoryV3Holder target;

    @UiThread

    public HomeCategoryV3Holder_ViewBinding(HomeCategoryV3Holder homeCategoryV3Holder, View view) {
        boolean[] probes = $jacocoInit();
        this.target = homeCategoryV3Holder;
        probes[0] = true;
        // Each findRequiredViewAsType throws with the field name if its id is missing or the view
        // has the wrong type, so a fully built binding always holds all three views.
        homeCategoryV3Holder.mLayoutRoot = Utils.findRequiredViewAsType(view, R.id.layout_category_root, "field 'mLayoutRoot'", ScaleLayout.class);
        probes[1] = true;
        homeCategoryV3Holder.mImgCategory = Utils.findRequiredViewAsType(view, R.id.img_category, "field 'mImgCategory'", ImageView.class);
        probes[2] = true;
        homeCategoryV3Holder.mTxtCategory = Utils.findRequiredViewAsType(view, R.id.txt_category, "field 'mTxtCategory'", TextView.class);
        probes[3] = true;
    }

    @Override 
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        HomeCategoryV3Holder homeCategoryV3Holder = this.target;
        probes[4] = true;
        // All three fields are cleared together with the target, so after unbind the holder keeps
        // none of the tile's views.
        if (homeCategoryV3Holder != null) {
            this.target = null;
            homeCategoryV3Holder.mLayoutRoot = null;
            homeCategoryV3Holder.mImgCategory = null;
            homeCategoryV3Holder.mTxtCategory = null;
            probes[6] = true;
            return;
        }
        // Reached only if this binding was already unbound.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        probes[5] = true;
        throw illegalStateException;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7705839628458453907L,
                    "com/lx/competition/ui/viewholder/home/v3/HomeCategoryV3Holder_ViewBinding", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
