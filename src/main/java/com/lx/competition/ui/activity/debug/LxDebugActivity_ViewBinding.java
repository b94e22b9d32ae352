/*
 * Binds LxDebugActivity's views into its fields with ButterKnife and routes rl_back clicks to
 * onViewClicked. unbind undoes both and may run only once per binding.
 */
package com.lx.competition.ui.activity.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.toggle.ToggleButton;

public class LxDebugActivity_ViewBinding implements Unbinder {
    private LxDebugActivity target;

    private View rlBackView;

    @UiThread
    public LxDebugActivity_ViewBinding(LxDebugActivity target) {
        // Uses the window's decor view as the root, so all three ids are looked up in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LxDebugActivity_ViewBinding(final LxDebugActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view is of another type.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mToggleEnvironment = Utils.findRequiredViewAsType(source, R.id.toggle_environment, "field 'mToggleEnvironment'", ToggleButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so rapid taps do not call onViewClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LxDebugActivity target = this.target;
        // Clearing target right after this check makes a second unbind throw here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTitle = null;
        target.mToggleEnvironment = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
