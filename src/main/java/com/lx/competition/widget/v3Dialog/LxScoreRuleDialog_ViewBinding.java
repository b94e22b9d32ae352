/*
 * Fills the score-rule dialog's single button field by looking it up by id under a source view,
 * and clears it on unbind.
 */
package com.lx.competition.widget.v3Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class LxScoreRuleDialog_ViewBinding implements Unbinder {
    private LxScoreRuleDialog target;

    @UiThread
    public LxScoreRuleDialog_ViewBinding(LxScoreRuleDialog target, View source) {
        this.target = target;

        // Throws if the layout has no such id or the view is not a ScaleLayout.
        target.mLayoutEnsure = Utils.findRequiredViewAsType(source, R.id.layout_ensure, "field 'mLayoutEnsure'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LxScoreRuleDialog target = this.target;
        if (target == null){
            // Calling unbind twice throws, since the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutEnsure = null;
    }
}
