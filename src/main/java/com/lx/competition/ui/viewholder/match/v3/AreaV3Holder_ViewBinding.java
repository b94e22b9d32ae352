/*
 * Looks up the area root layout and the area name text in a row view, stores them in an
 * AreaV3Holder, and clears them again on unbind. Clearing sets this binding's own target to null
 * first, so a repeated unbind throws rather than running twice.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class AreaV3Holder_ViewBinding implements Unbinder {
  private AreaV3Holder target;

  @UiThread
  public AreaV3Holder_ViewBinding(AreaV3Holder target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the view is missing or is not a
    // RelativeLayout.
    target.mAreaRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_area_root, "field 'mAreaRootLayout'", RelativeLayout.class);
    target.mTxtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'mTxtAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaV3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaRootLayout = null;
    target.mTxtAreaName = null;
  }
}
