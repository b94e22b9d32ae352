/*
 * Assigns LxAlertDialog's six view fields by looking up ids under a source view, and clears them
 * again on unbind. Each lookup throws if the view is missing or has the wrong type, and the error
 * message names the quoted field.
 */
package com.lx.competition.widget.v3Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class LxAlertDialog_ViewBinding implements Unbinder {
  private LxAlertDialog target;

  @UiThread
  public LxAlertDialog_ViewBinding(LxAlertDialog target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    target.mTxtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'mTxtCancel'", TextView.class);
    target.mTxtEnsure = Utils.findRequiredViewAsType(source, R.id.txt_ensure, "field 'mTxtEnsure'", TextView.class);
    target.mLayoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'mLayoutCancel'", ScaleLayout.class);
    target.mLayoutEnsure = Utils.findRequiredViewAsType(source, R.id.layout_ensure, "field 'mLayoutEnsure'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LxAlertDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so any later call fails the
    // check above.
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtContent = null;
    target.mTxtCancel = null;
    target.mTxtEnsure = null;
    target.mLayoutCancel = null;
    target.mLayoutEnsure = null;
  }
}
