/*
 * Assigns an AllTeamHolder's five view fields from a row view and clears them on unbind. The
 * holder is kept as target only between these steps, so each binding can be unbound once.
 */
package com.lx.competition.ui.viewholder.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class AllTeamHolder_ViewBinding implements Unbinder {
  private AllTeamHolder target;

  @UiThread
  public AllTeamHolder_ViewBinding(AllTeamHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has the wrong type, and
    // names the quoted field in the message.
    target.mTxtTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'mTxtTeamName'", TextView.class);
    target.mTxtTeamTime = Utils.findRequiredViewAsType(source, R.id.txt_team_time, "field 'mTxtTeamTime'", TextView.class);
    target.mImgTeam = Utils.findRequiredViewAsType(source, R.id.img_team, "field 'mImgTeam'", ImageView.class);
    target.mTxtTeamNumber = Utils.findRequiredViewAsType(source, R.id.txt_team_number, "field 'mTxtTeamNumber'", TextView.class);
    target.mSignUp = Utils.findRequiredViewAsType(source, R.id.rl_sign_up, "field 'mSignUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeamHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields on the holder gets null.
    target.mTxtTeamName = null;
    target.mTxtTeamTime = null;
    target.mImgTeam = null;
    target.mTxtTeamNumber = null;
    target.mSignUp = null;
  }
}
