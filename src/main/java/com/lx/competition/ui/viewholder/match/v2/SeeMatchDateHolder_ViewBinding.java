/*
 * Binds and unbinds the single date field of a SeeMatchDateHolder against its row view.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SeeMatchDateHolder_ViewBinding implements Unbinder {
  private SeeMatchDateHolder target;

  @UiThread
  public SeeMatchDateHolder_ViewBinding(SeeMatchDateHolder target, View source) {
    this.target = target;

    // Throws if txt_date is absent from the row or is not a TextView.
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMatchDateHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDate = null;
  }
}
