/*
 * Fills a TransportHolder's five view fields from its row view and clears them on unbind. After
 * unbind, the binding holds no holder and the holder holds no views.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class TransportHolder_ViewBinding implements Unbinder {
  private TransportHolder target;

  @UiThread
  public TransportHolder_ViewBinding(TransportHolder target, View source) {
    this.target = target;

    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    // The circle and the line are fetched as plain Views, so the lookup checks only that they
    // exist, while the other views must also match their declared types.
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTxtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportHolder target = this.target;
    // Calling unbind again throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTime = null;
    target.mViewCircle = null;
    target.mViewLine = null;
    target.mImgIcon = null;
    target.mTxtDesc = null;
  }
}
