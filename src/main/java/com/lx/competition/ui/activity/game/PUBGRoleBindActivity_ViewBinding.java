/*
 * Connects the activity's three view fields to the views with matching ids under a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that source.
 */
package com.lx.competition.ui.activity.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.title.RoleBindTitleLayout;

public class PUBGRoleBindActivity_ViewBinding implements Unbinder {
    private PUBGRoleBindActivity target;

    @UiThread
    public PUBGRoleBindActivity_ViewBinding(PUBGRoleBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PUBGRoleBindActivity_ViewBinding(PUBGRoleBindActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTitleLayout'", RoleBindTitleLayout.class);
        target.mEtRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'mEtRoleName'", EditText.class);
        target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mSubmitLayout'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PUBGRoleBindActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mEtRoleName = null;
        target.mSubmitLayout = null;
    }
}
