/*
 * Connects PlatFormTaskActivity's annotated fields and back-button click to the real views. The
 * constructor finds three required views under a root view, writes them into the activity, and
 * puts a debouncing listener on rl_back that calls onViewClicked. unbind clears those fields and
 * the listener, and it may run only once per binding.
 */
package com.lx.competition.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class PlatFormTaskActivity_ViewBinding implements Unbinder {
  private PlatFormTaskActivity target;

  private View rlBackView;

  @UiThread
  public PlatFormTaskActivity_ViewBinding(PlatFormTaskActivity target) {
    // With no root given, the window's decor view is used, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatFormTaskActivity_ViewBinding(final PlatFormTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener.
    rlBackView = view;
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
    PlatFormTaskActivity target = this.target;
    // The target is set to null on the first call, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mRecyclerView = null;
    target.mProgressLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
