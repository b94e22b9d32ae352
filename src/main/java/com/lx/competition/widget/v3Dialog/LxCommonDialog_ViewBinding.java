/*
 * Fills the common dialog's title and two button fields with views looked up by id under a source
 * view. It clears all three again on unbind.
 */
package com.lx.competition.widget.v3Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class LxCommonDialog_ViewBinding implements Unbinder {
    private LxCommonDialog target;

    @UiThread
    public LxCommonDialog_ViewBinding(LxCommonDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these ids fails at binding.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mLayoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'mLayoutCancel'", ScaleLayout.class);
        target.mLayoutEnsure = Utils.findRequiredViewAsType(source, R.id.layout_ensure, "field 'mLayoutEnsure'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LxCommonDialog target = this.target;
        if (target == null){
            // A second unbind throws instead of doing nothing, because the first call already
            // cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTxtTitle = null;
        target.mLayoutCancel = null;
        target.mLayoutEnsure = null;
    }
}
