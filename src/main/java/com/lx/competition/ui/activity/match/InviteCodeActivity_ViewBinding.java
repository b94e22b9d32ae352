/*
 * Binds InviteCodeActivity's input field and confirm layout by id and routes clicks on rl_back to
 * the activity's no-argument onViewClicked(). Only the back view is kept privately for listener
 * removal. unbind() clears both fields and that listener, and throws if called a second time.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    private InviteCodeActivity target;

    private View viewRlBack;

    @UiThread
    public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
        this(target,target .getWindow() .getDecorView());
    }

    @UiThread
    public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
        this.target = target;
        // No listener is set on ll_ensure here; the activity attaches its own callback to it.
        target.mEtInvite = Utils.findRequiredViewAsType(source,R.id.et_invite,"field 'mEtInvite'", EditText.class);
        target.mLayoutEnsure = Utils.findRequiredViewAsType(source,R.id.ll_ensure,"field 'mLayoutEnsure'", ScaleLayout.class);

        // rl_back must exist in the layout but is not stored in any activity field, so this
        // binding holds the only reference needed to detach its listener.
        View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments, so the clicked View is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a second unbind() throw.
            this.target = null;
            target.mEtInvite = null;
            target.mLayoutEnsure = null;
            this.viewRlBack.setOnClickListener(null);
            this.viewRlBack = null;
        }
    }
}
