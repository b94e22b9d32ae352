/*
 * Assigns the seven view fields of a SeeMatchPUBGHolder from its row view and nulls them on
 * unbind. Lookups run in field order and stop at the first id that is missing or has the wrong
 * type.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SeeMatchPUBGHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private SeeMatchPUBGHolder target;

  @UiThread
  public SeeMatchPUBGHolder_ViewBinding(SeeMatchPUBGHolder target, View source) {
    this.target = target;

    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    target.mTxtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'mTxtRule'", TextView.class);
    target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mTxtInfo'", TextView.class);
    // layout_info must be a LinearLayout in the row, matching the holder's declared type, or this
    // line throws.
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMatchPUBGHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the holder's fields are null again, so touching them without rebinding
    // gives a NullPointerException.
    target.mTxtDate = null;
    target.mTxtRule = null;
    target.mTxtInfo = null;
    target.mLayoutInfo = null;
    target.mTxtStatus = null;
    target.mImgStatus = null;
    target.mImgMatchLabel = null;
  }
}
