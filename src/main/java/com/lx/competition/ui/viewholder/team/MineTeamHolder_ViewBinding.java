/*
 * Fills a MineTeamHolder's five public view fields from a row view and releases them on unbind.
 * The target reference exists only between the constructor and unbind, so the pair runs once per
 * binding.
 */
package com.lx.competition.ui.viewholder.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineTeamHolder_ViewBinding implements Unbinder {
  private MineTeamHolder target;

  @UiThread
  public MineTeamHolder_ViewBinding(MineTeamHolder target, View source) {
    this.target = target;

    // A lookup throws when the id is absent from source or the view is not of the requested class,
    // for example a TextView where the CheckBox is expected; the quoted field name goes into the
    // error message.
    target.mCBAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCBAgree'", CheckBox.class);
    target.mImgTeammateIcon = Utils.findRequiredViewAsType(source, R.id.img_teammate_icon, "field 'mImgTeammateIcon'", RoundedImageView.class);
    target.mTeammateName = Utils.findRequiredViewAsType(source, R.id.txt_teammate_name, "field 'mTeammateName'", TextView.class);
    target.mImgTeamMasterTag = Utils.findRequiredViewAsType(source, R.id.img_team_master_tag, "field 'mImgTeamMasterTag'", ImageView.class);
    target.mTeammateStatus = Utils.findRequiredViewAsType(source, R.id.txt_teammate_status, "field 'mTeammateStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeamHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the holder is null.
    target.mCBAgree = null;
    target.mImgTeammateIcon = null;
    target.mTeammateName = null;
    target.mImgTeamMasterTag = null;
    target.mTeammateStatus = null;
  }
}
