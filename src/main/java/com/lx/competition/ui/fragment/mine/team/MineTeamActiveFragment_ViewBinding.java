/*
 * Looks up the progress layout in a MineTeamActiveFragment's view and stores it in the fragment's
 * field, then releases that field again on unbind.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class MineTeamActiveFragment_ViewBinding implements Unbinder {
  private MineTeamActiveFragment target;

  @UiThread
  public MineTeamActiveFragment_ViewBinding(MineTeamActiveFragment target, View source) {
    this.target = target;

    // Throws, with the field name in its message, if progress_layout is missing or is not a
    // ProgressLayout.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeamActiveFragment target = this.target;
    // Because this.target is cleared right after this check, a repeat unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
  }
}
