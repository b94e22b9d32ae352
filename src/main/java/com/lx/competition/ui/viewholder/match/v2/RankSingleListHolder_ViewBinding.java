/*
 * Connects a RankSingleListHolder's six fields to the matching views within its row view, and
 * clears them again on unbind. Each field keeps the type the holder declares, so the header view
 * must be a RoundedImageView in the layout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class RankSingleListHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it is non-null only between construction and the first unbind.
   */
  private RankSingleListHolder target;

  @UiThread
  public RankSingleListHolder_ViewBinding(RankSingleListHolder target, View source) {
    this.target = target;

    target.mImgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'mImgPosition'", ImageView.class);
    target.mTxtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mTxtPosition'", TextView.class);
    // Because of the class check here, a plain ImageView under img_header throws rather than being
    // stored.
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", RoundedImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtOrder = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'mTxtOrder'", TextView.class);
    target.mTxtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'mTxtMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankSingleListHolder target = this.target;
    // Only the first unbind succeeds: target is cleared before the fields, so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPosition = null;
    target.mTxtPosition = null;
    target.mImgHeader = null;
    target.mTxtName = null;
    target.mTxtOrder = null;
    target.mTxtMoney = null;
  }
}
