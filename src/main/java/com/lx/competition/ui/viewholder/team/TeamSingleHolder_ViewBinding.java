/*
 * Fills and clears TeamSingleHolder's five view fields. The constructor looks each view up by id
 * in the source view and casts it to the field's type. The binding keeps the holder in target
 * until unbind, which nulls every field so the holder stops holding those views.
 */
package com.lx.competition.ui.viewholder.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeamSingleHolder_ViewBinding implements Unbinder {
  private TeamSingleHolder target;

  @UiThread
  public TeamSingleHolder_ViewBinding(TeamSingleHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error ButterKnife raises when the id is missing from
    // source or the view has another type.
    target.mImgTeamIcon = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'mImgTeamIcon'", RoundedImageView.class);
    target.mTXTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'mTXTeamName'", TextView.class);
    target.mTxtTeamTime = Utils.findRequiredViewAsType(source, R.id.txt_team_time, "field 'mTxtTeamTime'", TextView.class);
    target.mTxtTeammateNumber = Utils.findRequiredViewAsType(source, R.id.txt_teammate_number, "field 'mTxtTeammateNumber'", TextView.class);
    target.mLayoutAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'mLayoutAdd'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSingleHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTeamIcon = null;
    target.mTXTeamName = null;
    target.mTxtTeamTime = null;
    target.mTxtTeammateNumber = null;
    target.mLayoutAdd = null;
  }
}
