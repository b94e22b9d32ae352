/*
 * Assigns SubmitSuccessDialog's three bound fields from the view tree by id and clears them on
 * unbind. Without an explicit root it searches the dialog window's decor view.
 */
package com.lx.competition.widget.dialog.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class SubmitSuccessDialog_ViewBinding implements Unbinder {
    private SubmitSuccessDialog target;

    @UiThread
    public SubmitSuccessDialog_ViewBinding(SubmitSuccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitSuccessDialog_ViewBinding(SubmitSuccessDialog target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is absent or the
        // view has another type.
        target.mLayoutEnsure = Utils.findRequiredViewAsType(source, R.id.layout_ensure, "field 'mLayoutEnsure'", ScaleLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitSuccessDialog target = this.target;
        // The stored target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutEnsure = null;
        target.mTxtTitle = null;
        target.mTxtContent = null;
    }
}
