/*
 * Assigns an OnLineHolder's avatar and name fields from a row view and clears them on unbind. The
 * target reference lasts only until unbind, so unbind runs once per binding.
 */
package com.lx.competition.ui.viewholder.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnLineHolder_ViewBinding implements Unbinder {
  private OnLineHolder target;

  @UiThread
  public OnLineHolder_ViewBinding(OnLineHolder target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from source or the view has the wrong type, and names
    // the quoted field in the message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImageView'", RoundedImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTxtName = null;
  }
}
