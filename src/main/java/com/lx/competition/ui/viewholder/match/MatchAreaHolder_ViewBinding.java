/*
 * Copies the area holder's root layout and name text view out of the source view, and sets both
 * back to null when unbind is called.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class MatchAreaHolder_ViewBinding implements Unbinder {
  private MatchAreaHolder target;

  @UiThread
  public MatchAreaHolder_ViewBinding(MatchAreaHolder target, View source) {
    this.target = target;

    // The root is looked up as a RelativeLayout, so a layout that uses another view class under
    // this id fails here.
    target.mAreaRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_area_root, "field 'mAreaRootLayout'", RelativeLayout.class);
    target.mTxtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'mTxtAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAreaHolder target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaRootLayout = null;
    target.mTxtAreaName = null;
  }
}
