/*
 * Connects LOLRoleBindActivity's view fields to views found by id and routes clicks on the server
 * row to its onClick. The constructor does the lookups against a root view and stores the target;
 * unbind reverses it by nulling each field and detaching the listener, and can run only once per
 * binding.
 */
package com.lx.competition.ui.activity.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.title.RoleBindTitleLayout;

public class LOLRoleBindActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; its null state marks the binding as already cleared.
     */
    private LOLRoleBindActivity target;

    /**
     * Kept so unbind can detach the click listener set on it.
     */
    private View layoutServerView;

    @UiThread
    public LOLRoleBindActivity_ViewBinding(LOLRoleBindActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LOLRoleBindActivity_ViewBinding(final LOLRoleBindActivity target, View source) {
        this.target = target;

        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RoleBindTitleLayout.class);
        target.mTxtServerName = Utils.findRequiredViewAsType(source, R.id.txt_server_name, "field 'mTxtServerName'", TextView.class);
        target.mEtServerName = Utils.findRequiredViewAsType(source, R.id.et_server_name, "field 'mEtServerName'", EditText.class);
        View view;
        // The required lookup throws if the id is absent, naming the field and method in the
        // message; the view is then cast separately because it serves both a field and a click
        // handler.
        view = Utils.findRequiredView(source, R.id.layout_server, "field 'mLayoutServer' and method 'onClick'");
        target.mLayoutServer = Utils.castView(view, R.id.layout_server, "field 'mLayoutServer'", LinearLayout.class);
        layoutServerView = view;
        // The debouncing listener drops clicks that come too quickly after one another, limiting
        // repeated picker opening.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'mEtRoleName'", EditText.class);
        target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LOLRoleBindActivity target = this.target;
        // A second unbind fails rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTitle = null;
        target.mTxtServerName = null;
        target.mEtServerName = null;
        target.mLayoutServer = null;
        target.mEtRoleName = null;
        target.mLayoutSubmit = null;

        // Removing the listener releases its reference to the activity.
        layoutServerView.setOnClickListener(null);
        layoutServerView = null;
    }
}
