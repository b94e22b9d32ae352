/*
 * Binds a fragment's views for Butter Knife. The constructor looks up three views by id in the
 * inflated source view and assigns them straight into the fragment's fields; each lookup throws if
 * the view is missing or has the wrong type. unbind nulls those fields and the stored target, so
 * it works once per binding.
 */
package com.lx.competition.ui.fragment.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamSingleFragment_ViewBinding implements Unbinder {
    private TeamSingleFragment target;

    @UiThread
    public TeamSingleFragment_ViewBinding(TeamSingleFragment target, View source) {
        this.target = target;

        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamSingleFragment target = this.target;
        // The target is cleared on the first call, so a second unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressLayout = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
