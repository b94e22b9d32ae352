/*
 * Fills and clears the four view fields of SeeMatchTitleHolder. The constructor looks each one up
 * by id in the given row view and casts it to its field type. unbind then drops the holder and
 * nulls the same four fields, and it may run only once per binding.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SeeMatchTitleHolder_ViewBinding implements Unbinder {
  private SeeMatchTitleHolder target;

  @UiThread
  public SeeMatchTitleHolder_ViewBinding(SeeMatchTitleHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.mImgTitleIcon = Utils.findRequiredViewAsType(source, R.id.img_title_icon, "field 'mImgTitleIcon'", ImageView.class);
    target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
    target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'", TextView.class);
    target.mTxtScheduleArea = Utils.findRequiredViewAsType(source, R.id.txt_schedule_area, "field 'mTxtScheduleArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMatchTitleHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTitleIcon = null;
    target.mTxtScheduleName = null;
    target.mTxtScheduleRule = null;
    target.mTxtScheduleArea = null;
  }
}
