/*
 * Wires MatchRecordFragment's refresh layout, list and progress layout to their views by id when
 * the fragment is bound. unbind clears those fields again, and it may run only once per binding.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchRecordFragment_ViewBinding implements Unbinder {
  private MatchRecordFragment target;

  @UiThread
  public MatchRecordFragment_ViewBinding(MatchRecordFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to have the stated type; the quoted field name is
    // used in the error that the lookup reports.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRecordFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mProgressLayout = null;
  }
}
