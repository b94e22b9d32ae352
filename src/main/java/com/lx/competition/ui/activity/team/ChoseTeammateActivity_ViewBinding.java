/*
 * Connects a ChoseTeammateActivity to its layout. The constructor finds each required view, casts
 * it and stores it in the activity's fields. It also makes the back row call onViewClicked through
 * a debouncing click listener. unbind nulls those fields and removes the listener. A second unbind
 * throws, because the target is cleared on the first call.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;

public class ChoseTeammateActivity_ViewBinding implements Unbinder {
  private ChoseTeammateActivity target;

  private View view2131297301;

  @UiThread
  public ChoseTeammateActivity_ViewBinding(ChoseTeammateActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseTeammateActivity_ViewBinding(final ChoseTeammateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
    // The view is kept so unbind can detach its click listener later.
    view2131297301 = view;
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
    ChoseTeammateActivity target = this.target;
    // The null target marks an earlier unbind, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTxtTitle = null;
    target.mProgressLayout = null;
    target.mRecyclerView = null;
    target.mSubmitLayout = null;

    // Dropping the listener stops the back view from holding a reference to the released activity.
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
