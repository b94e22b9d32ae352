/*
 * Binds the views of the team screen to MineTeamActivity's fields and wires the two clickable
 * title-bar areas to its onViewClicked handler, using ButterKnife's lookup helpers. The
 * constructor resolves every view once, and unbind later releases the activity's fields and
 * detaches the listeners. The target field is the shared state: it is set at construction and
 * cleared on unbind, so unbind can run at most once per binding.
 */
package com.lx.competition.ui.activity.mine;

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

public class MineTeamActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null value means the bindings were already released.
   */
  private MineTeamActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View rlBackView;

  private View rlRightView;

  @UiThread
  public MineTeamActivity_ViewBinding(MineTeamActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTeamActivity_ViewBinding(final MineTeamActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps instead of calling the handler for each one.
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
    // The back and right areas both call the same onViewClicked, which receives the tapped view
    // and must tell the two apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutTitleRoot = Utils.findRequiredViewAsType(source, R.id.layout_title_root, "field 'mLayoutTitleRoot'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mJoinedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_joined, "field 'mJoinedRecyclerView'", RecyclerView.class);
    target.mNotJoinedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_not_joined, "field 'mNotJoinedRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeamActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mTxtSubTitle = null;
    target.mLayoutRight = null;
    target.mLayoutTitleRoot = null;
    target.mScrollView = null;
    target.mJoinedRecyclerView = null;
    target.mNotJoinedRecyclerView = null;
    target.mRefreshLayout = null;
    target.mProgressLayout = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
