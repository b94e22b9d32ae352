/*
 * Binds the activity's three views and the back click handler from a root view, which defaults to
 * the window's decor view, and clears them on unbind. Unbinding is allowed only once; a second
 * call throws IllegalStateException.
 */
package com.lx.competition.ui.activity.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class GameChoseActivity_ViewBinding implements Unbinder {
  private GameChoseActivity target;

  private View rlBackView;

  @UiThread
  public GameChoseActivity_ViewBinding(GameChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameChoseActivity_ViewBinding(final GameChoseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");

    // Kept so that unbind can remove the listener later.
    rlBackView = view;
    view.setOnClickListener(new RlBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameChoseActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any repeated call fails the guard
    // above.
    this.target = null;

    target.mTxtTitle = null;
    target.mRecyclerView = null;
    target.mProgressLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
