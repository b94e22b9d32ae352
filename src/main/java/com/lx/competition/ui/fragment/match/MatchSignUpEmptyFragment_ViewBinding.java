/*
 * Binds MatchSignUpEmptyFragment's single ScaleLayout field to the view with id rl_commit,
 * requiring that view to exist and have that type. unbind nulls the target reference and then the
 * field, and a second call throws IllegalStateException.
 */
package com.lx.competition.ui.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class MatchSignUpEmptyFragment_ViewBinding implements Unbinder {
  private MatchSignUpEmptyFragment target;

  @UiThread
  public MatchSignUpEmptyFragment_ViewBinding(MatchSignUpEmptyFragment target, View source) {
    this.target = target;

    // Throws if rl_commit is missing from the layout or is not a ScaleLayout.
    target.mCommitLayout = Utils.findRequiredViewAsType(source, R.id.rl_commit, "field 'mCommitLayout'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSignUpEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommitLayout = null;
  }
}
