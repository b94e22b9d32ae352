/*
 * Connects the fragment's two view fields to the inflated layout and releases them again. The
 * constructor finds recycler_view and progress_layout in the source view and fails if either is
 * missing or of the wrong type. unbind sets both fields to null.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class ChatMemberFragment_ViewBinding implements Unbinder {
  private ChatMemberFragment target;

  @UiThread
  public ChatMemberFragment_ViewBinding(ChatMemberFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMemberFragment target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressLayout = null;
  }
}
