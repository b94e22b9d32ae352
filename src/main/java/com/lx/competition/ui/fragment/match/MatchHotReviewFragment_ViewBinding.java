/*
 * Fills the two view fields of MatchHotReviewFragment from the inflated root view, in the usual
 * ButterKnife pattern. The constructor looks up each view by id, checks that it is present and
 * casts it to the field's type. unbind sets both fields back to null, so the fragment keeps no
 * views once it is unbound.
 */
package com.lx.competition.ui.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class MatchHotReviewFragment_ViewBinding implements Unbinder {
  private MatchHotReviewFragment target;

  @UiThread
  public MatchHotReviewFragment_ViewBinding(MatchHotReviewFragment target, View source) {
    this.target = target;

    target.mSubProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout_sub, "field 'mSubProgressLayout'", ProgressLayout.class);
    target.mChatView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'mChatView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHotReviewFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubProgressLayout = null;
    target.mChatView = null;
  }
}
