/*
 * Fills the eight view fields of a MatchSignHolder from a row view and clears them on unbind. Each
 * field is looked up by its id and cast to its declared type: two rounded images, two scale
 * layouts and four texts. A lookup fails, naming the field, if the view is absent or of another
 * type. unbind keeps a local copy of the target, nulls its own reference, then nulls the eight
 * fields; after that a second call throws.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MatchSignHolder_ViewBinding implements Unbinder {
  private MatchSignHolder target;

  @UiThread
  public MatchSignHolder_ViewBinding(MatchSignHolder target, View source) {
    this.target = target;

    target.mImgScheduleIcon = Utils.findRequiredViewAsType(source, R.id.img_schedule_icon, "field 'mImgScheduleIcon'", RoundedImageView.class);
    target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
    target.mTxtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'mTxtProjectName'", TextView.class);
    target.mImgProgramIcon = Utils.findRequiredViewAsType(source, R.id.img_program_icon, "field 'mImgProgramIcon'", RoundedImageView.class);
    target.mLayoutCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'mLayoutCancel'", ScaleLayout.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'mLayoutSign'", ScaleLayout.class);
    target.mTxtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'mTxtSignUp'", TextView.class);
    // The field mTxtScheduleTime is read from the view with id txt_sign_time, so the field name
    // and the id name differ here.
    target.mTxtScheduleTime = Utils.findRequiredViewAsType(source, R.id.txt_sign_time, "field 'mTxtScheduleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSignHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgScheduleIcon = null;
    target.mTxtScheduleName = null;
    target.mTxtProjectName = null;
    target.mImgProgramIcon = null;
    target.mLayoutCancel = null;
    target.mLayoutSign = null;
    target.mTxtSignUp = null;
    target.mTxtScheduleTime = null;
  }
}
