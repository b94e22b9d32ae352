/*
 * Binds the team list activity's views to its fields and sends clicks on the back area and on the
 * search layout to the activity's onViewClicked. The two-argument constructor finds every view
 * under a source view. The one-argument form uses the window's decor view as that source. unbind
 * undoes the work: it clears the fields and both click listeners, and it may run just once.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamSingleListActivity_ViewBinding implements Unbinder {
  private TeamSingleListActivity target;

  private View viewRlBack;

  private View viewLayoutSearch;

  @UiThread
  public TeamSingleListActivity_ViewBinding(TeamSingleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSingleListActivity_ViewBinding(final TeamSingleListActivity target, View source) {
    this.target = target;
    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout, so a layout without rl_back fails here during construction.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    // The view is kept apart from the activity field so unbind can still detach its listener after
    // that field is set to null.
    viewRlBack = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // layout_search has no field on the activity; only its click is bound, so this reference is
    // the only hold on it.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSingleListActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mProgressLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
  }
}
