/*
 * Looks up the title bar, both recycler lists, the scroll view, the progress layout and the
 * refresh layout in an inflated view and stores them in the fragment's fields. It also wires the
 * back and right title areas to the fragment's onViewClicked. The constructor does all of the
 * binding at once, and unbind reverses it by nulling every field and detaching both click
 * listeners.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Binds the views of a TeamV3Fragment to its fields and routes clicks on the back and right title
 * areas to onViewClicked. One instance serves one target and can be unbound only once.
 */
public class TeamV3Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects a second
   * call.
   */
  private TeamV3Fragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View rlBackView;

  private View rlRightView;

  @UiThread
  public TeamV3Fragment_ViewBinding(final TeamV3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without rl_back fails here rather
    // than later with a null field. The description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled.
    // Both title areas share onViewClicked, so it must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'mLayoutRight' and method 'onViewClicked'");
    target.mLayoutRight = Utils.castView(view, R.id.rl_right, "field 'mLayoutRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJoinedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_joined, "field 'mJoinedRecyclerView'", RecyclerView.class);
    target.mNotJoinedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_not_joined, "field 'mNotJoinedRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamV3Fragment target = this.target;
    // Checking before nulling makes a repeated unbind fail loudly instead of quietly touching a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mTxtSubTitle = null;
    target.mLayoutRight = null;
    target.mJoinedRecyclerView = null;
    target.mNotJoinedRecyclerView = null;
    target.mScrollView = null;
    target.mProgressLayout = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
