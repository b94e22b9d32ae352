/*
 * Binds SchemeActivity's views with Butter Knife. The constructor finds the txt_params text view
 * under a root view, which is the window's decor view by default, and stores it in the activity's
 * field. unbind clears that field and the stored target, so it can run only once.
 */
package com.lx.competition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SchemeActivity_ViewBinding implements Unbinder {
    private SchemeActivity target;

    @UiThread
    public SchemeActivity_ViewBinding(SchemeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchemeActivity_ViewBinding(SchemeActivity target, View source) {
        this.target = target;

        // Butter Knife throws here if the id is missing from the layout or is not a TextView.
        target.mTxtParams = Utils.findRequiredViewAsType(source, R.id.txt_params, "field 'mTxtParams'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchemeActivity target = this.target;
        // A second unbind finds the target already nulled and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtParams = null;
    }
}
