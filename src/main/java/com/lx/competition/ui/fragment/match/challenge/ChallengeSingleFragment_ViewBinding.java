/*
 * Binds ChallengeSingleFragment's five view fields by finding each id under the given root view
 * and casting it to the field's type. Utils.findRequiredViewAsType throws an exception naming the
 * field if a view is absent or of another type. unbind nulls those fields and the held target, so
 * the views are reachable only between construction and unbind.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.bottom.LxChallengeTipLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChallengeSingleFragment_ViewBinding implements Unbinder {
  private ChallengeSingleFragment target;

  @UiThread
  public ChallengeSingleFragment_ViewBinding(ChallengeSingleFragment target, View source) {
    this.target = target;

    // The root must already contain every listed id, or construction fails on the first one that
    // is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutStartChallenge = Utils.findRequiredViewAsType(source, R.id.layout_start_challenge, "field 'mLayoutStartChallenge'", ScaleLayout.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LxChallengeTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeSingleFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressLayout = null;
    target.mRefreshLayout = null;
    target.mLayoutStartChallenge = null;
    target.mLayoutTip = null;
  }
}
