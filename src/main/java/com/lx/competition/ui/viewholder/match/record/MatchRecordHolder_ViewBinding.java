/*
 * Wires a MatchRecordHolder's eight view fields to views inside its row, and can later clear them.
 * The constructor looks up each id in the given row view and stores the result in the holder's
 * public field. unbind releases those references once and refuses a second call.
 */
package com.lx.competition.ui.viewholder.match.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class MatchRecordHolder_ViewBinding implements Unbinder {
  private MatchRecordHolder target;

  @UiThread
  public MatchRecordHolder_ViewBinding(MatchRecordHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row or the view has
    // another type, and the quoted field name goes into that message.
    target.mTxtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'mTxtNumber'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
    target.mTxtBlackPosition1 = Utils.findRequiredViewAsType(source, R.id.txt_black_position1, "field 'mTxtBlackPosition1'", TextView.class);
    target.mTxtRedPosition = Utils.findRequiredViewAsType(source, R.id.txt_red_position, "field 'mTxtRedPosition'", TextView.class);
    target.mTxtYellowPosition = Utils.findRequiredViewAsType(source, R.id.txt_yellow_position, "field 'mTxtYellowPosition'", TextView.class);
    target.mTxtBlackPosition = Utils.findRequiredViewAsType(source, R.id.txt_black_position, "field 'mTxtBlackPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRecordHolder target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to views, so the row hierarchy is not kept
    // alive through the holder.
    target.mTxtNumber = null;
    target.mTxtTime = null;
    target.mImgHeader = null;
    target.mTxtUserName = null;
    target.mTxtBlackPosition1 = null;
    target.mTxtRedPosition = null;
    target.mTxtYellowPosition = null;
    target.mTxtBlackPosition = null;
  }
}
