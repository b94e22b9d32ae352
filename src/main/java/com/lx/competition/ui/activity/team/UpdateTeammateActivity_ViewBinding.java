/*
 * Binds the team-mate update screen's views to fields of UpdateTeammateActivity and wires the back
 * button to its onViewClicked method. The constructor looks up each required view under a root
 * view and assigns it to the activity. unbind must then be called once, clearing those fields and
 * the click listener so the activity's views are no longer referenced.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;

public class UpdateTeammateActivity_ViewBinding implements Unbinder {
    private UpdateTeammateActivity target;

    /**
     * Kept so unbind can detach the back button's click listener.
     */
    private View view2131297301;

    @UiThread
    public UpdateTeammateActivity_ViewBinding(UpdateTeammateActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateTeammateActivity_ViewBinding(final UpdateTeammateActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rl_back is absent; the quoted text names the field and method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onViewClicked'");
        target.mBackLayout = Utils.castView(view, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
        view2131297301 = view;
        // The debouncing listener drops rapid repeat clicks instead of calling onViewClicked for
        // each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_team, "field 'mRecyclerView'", RecyclerView.class);
        target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'mSubmitLayout'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateTeammateActivity target = this.target;
        // A second unbind call fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackLayout = null;
        target.mTxtTitle = null;
        target.mProgressLayout = null;
        target.mRecyclerView = null;
        target.mSubmitLayout = null;

        view2131297301.setOnClickListener(null);
        view2131297301 = null;
    }
}
