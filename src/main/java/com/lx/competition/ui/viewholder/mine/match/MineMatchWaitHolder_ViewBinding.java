/*
 * Connects each annotated field of MineMatchWaitHolder to its view in an inflated row, and later
 * releases those views. The constructor looks up all eleven views in the source view by resource
 * id, checks each one's type and writes it into the holder. unbind clears those same eleven
 * fields. A binding instance can be unbound only once.
 */
package com.lx.competition.ui.viewholder.mine.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineMatchWaitHolder_ViewBinding implements Unbinder {
  private MineMatchWaitHolder target;

  @UiThread
  public MineMatchWaitHolder_ViewBinding(MineMatchWaitHolder target, View source) {
    this.target = target;

    target.mImgScheduleIcon = Utils.findRequiredViewAsType(source, R.id.img_schedule_icon, "field 'mImgScheduleIcon'", RoundedImageView.class);
    target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
    target.mTxtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'mTxtProjectName'", TextView.class);
    target.mTxtAttentionNumber = Utils.findRequiredViewAsType(source, R.id.txt_attention_number, "field 'mTxtAttentionNumber'", TextView.class);
    target.mImgBlueTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_blue_team_icon, "field 'mImgBlueTeamIcon'", RoundedImageView.class);
    target.mTxtBlueTeamName = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_name, "field 'mTxtBlueTeamName'", TextView.class);
    target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'", TextView.class);
    target.mTxtScheduleStatus = Utils.findRequiredViewAsType(source, R.id.txt_schedule_status, "field 'mTxtScheduleStatus'", TextView.class);
    target.mImgRedTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_red_team_icon, "field 'mImgRedTeamIcon'", RoundedImageView.class);
    target.mTxtRedTeamName = Utils.findRequiredViewAsType(source, R.id.txt_red_team_name, "field 'mTxtRedTeamName'", TextView.class);
    target.mTxtCome = Utils.findRequiredViewAsType(source, R.id.txt_come, "field 'mTxtCome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMatchWaitHolder target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding no longer holds the holder.
    this.target = null;

    // Clearing each field lets the holder drop its views; any later showData call on that holder
    // would then fail with a NullPointerException.
    target.mImgScheduleIcon = null;
    target.mTxtScheduleName = null;
    target.mTxtProjectName = null;
    target.mTxtAttentionNumber = null;
    target.mImgBlueTeamIcon = null;
    target.mTxtBlueTeamName = null;
    target.mTxtScheduleRule = null;
    target.mTxtScheduleStatus = null;
    target.mImgRedTeamIcon = null;
    target.mTxtRedTeamName = null;
    target.mTxtCome = null;
  }
}
