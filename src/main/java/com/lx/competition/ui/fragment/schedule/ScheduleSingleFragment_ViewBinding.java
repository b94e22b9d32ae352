/*
 * Binds the progress, refresh and RecyclerView views of ScheduleSingleFragment from its inflated
 * layout and clears those fields again on unbind.
 */
package com.lx.competition.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScheduleSingleFragment_ViewBinding implements Unbinder {
  private ScheduleSingleFragment target;

  @UiThread
  public ScheduleSingleFragment_ViewBinding(ScheduleSingleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change fails at bind time.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleSingleFragment target = this.target;
    // Unbinding works once; nulling target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.mProgressLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
