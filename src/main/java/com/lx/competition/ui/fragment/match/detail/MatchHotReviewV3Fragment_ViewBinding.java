/*
 * Assigns the fragment's three view fields from the inflated layout by id and nulls them again on
 * unbind. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class MatchHotReviewV3Fragment_ViewBinding implements Unbinder {
  private MatchHotReviewV3Fragment target;

  @UiThread
  public MatchHotReviewV3Fragment_ViewBinding(MatchHotReviewV3Fragment target, View source) {
    this.target = target;

    target.mRecyclerViewChat = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'mRecyclerViewChat'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHotReviewV3Fragment target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first ensures that later unbind calls hit the check above instead of
    // touching the fragment again.
    this.target = null;

    target.mRecyclerViewChat = null;
    target.mProgressLayout = null;
    target.mScrollView = null;
  }
}
