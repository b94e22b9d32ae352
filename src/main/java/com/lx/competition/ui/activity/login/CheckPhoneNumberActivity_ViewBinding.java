/*
 * Connects CheckPhoneNumberActivity to its views. The constructor fills three view fields and
 * sends clicks on rl_clear and rl_close to the activity's onViewClicked. unbind clears those
 * fields and click listeners again. Both click paths go to one method, so onViewClicked must tell
 * the views apart by the view it receives.
 */
package com.lx.competition.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class CheckPhoneNumberActivity_ViewBinding implements Unbinder {
    private CheckPhoneNumberActivity target;

    /**
     * Holds the rl_clear view so unbind can detach its listener.
     */
    private View view2131297316;

    /**
     * Holds the rl_close view, which has no field in the activity and only a click listener.
     */
    private View view2131297317;

    @UiThread
    public CheckPhoneNumberActivity_ViewBinding(CheckPhoneNumberActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhoneNumberActivity_ViewBinding(final CheckPhoneNumberActivity target, View source) {
        this.target = target;
        // findRequiredView throws with the given description when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.rl_clear, "field 'mClearLayout' and method 'onViewClicked'");
        target.mClearLayout = Utils.castView(view, R.id.rl_clear, "field 'mClearLayout'", RelativeLayout.class);
        this.view2131297316 = view;
        // Clicks pass through Butter Knife's debouncing listener, so a rapid second click is
        // dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        target.mNextStepLayout = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'mNextStepLayout'", ScaleLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        this.view2131297317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPhoneNumberActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mClearLayout = null;
        target.mEtPhoneNumber = null;
        target.mNextStepLayout = null;
        // The listeners are removed so the views no longer point back to the activity.
        this.view2131297316.setOnClickListener(null);
        this.view2131297316 = null;
        this.view2131297317.setOnClickListener(null);
        this.view2131297317 = null;
    }
}
