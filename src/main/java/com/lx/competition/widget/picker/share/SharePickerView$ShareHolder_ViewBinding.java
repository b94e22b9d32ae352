/*
 * Uses ButterKnife to bind the three view fields of ShareHolder to child views of a given row
 * view, and unbind clears them. The target is held until unbind, which may run only once.
 */
package com.lx.competition.widget.picker.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class SharePickerView$ShareHolder_ViewBinding implements Unbinder {
  private SharePickerView.ShareHolder target;

  @UiThread
  public SharePickerView$ShareHolder_ViewBinding(SharePickerView.ShareHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the source view or the view has a different type. The
    // quoted string names the field in that error.
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", ScaleLayout.class);
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'mImgItem'", ImageView.class);
    target.mTxtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'mTxtItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePickerView.ShareHolder target = this.target;
    // A second unbind call throws IllegalStateException, because the first call has already set
    // the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mImgItem = null;
    target.mTxtItem = null;
  }
}
