/*
 * Fills all thirteen view fields of a SeeMatchSingleViewHolder from its row view and clears them
 * on unbind. The constructor stores target first, then looks up each id in field order. The first
 * missing or mistyped view throws and leaves any later fields unassigned. unbind may be called
 * once: it drops target, then nulls every field.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SeeMatchSingleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; its null state marks the bindings as cleared.
   */
  private SeeMatchSingleViewHolder target;

  @UiThread
  public SeeMatchSingleViewHolder_ViewBinding(SeeMatchSingleViewHolder target, View source) {
    this.target = target;

    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    // img_blue and img_red must be RoundedImageView instances in the layout, as the holder
    // declares, or the lookup throws.
    target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'", RoundedImageView.class);
    target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'", TextView.class);
    target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mTxtInfo'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
    target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'", TextView.class);
    // The attention area is bound as a RelativeLayout, unlike layout_info, which is a
    // LinearLayout, so the layout must use those classes.
    target.mLayoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'mLayoutAttention'", RelativeLayout.class);
    target.mTxtAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'mTxtAttention'", TextView.class);
    target.mImgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'mImgAttention'", ImageView.class);
    target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMatchSingleViewHolder target = this.target;
    // Reads target into a local first, so the check and the clearing below act on one holder even
    // though the field is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTime = null;
    target.mImgBlue = null;
    target.mTxtBlueName = null;
    target.mTxtInfo = null;
    target.mLayoutInfo = null;
    target.mTxtStatus = null;
    target.mImgStatus = null;
    target.mImgRed = null;
    target.mTxtRedName = null;
    target.mLayoutAttention = null;
    target.mTxtAttention = null;
    target.mImgAttention = null;
    target.mImgMatchLabel = null;
  }
}
