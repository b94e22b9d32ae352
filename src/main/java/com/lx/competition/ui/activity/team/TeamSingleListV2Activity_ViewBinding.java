/*
 * Connects the activity's three @BindView fields to their views by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, and unbind nulls the fields
 * and allows only one call.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamSingleListV2Activity_ViewBinding implements Unbinder {
  private TeamSingleListV2Activity target;

  @UiThread
  public TeamSingleListV2Activity_ViewBinding(TeamSingleListV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSingleListV2Activity_ViewBinding(TeamSingleListV2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSingleListV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.mProgressLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
