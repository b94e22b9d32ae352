/*
 * Copies a RecordListHolder's three text views out of a row view, then clears them again on
 * unbind. The target reference is kept only between these two steps, so each binding can be
 * unbound once.
 */
package com.lx.competition.ui.viewholder.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class RecordListHolder_ViewBinding implements Unbinder {
  private RecordListHolder target;

  @UiThread
  public RecordListHolder_ViewBinding(RecordListHolder target, View source) {
    this.target = target;

    // A lookup throws if source has no view with this id or the view is not a TextView; the quoted
    // field name goes into that exception's message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtTime = null;
    target.mTxtPrice = null;
  }
}
