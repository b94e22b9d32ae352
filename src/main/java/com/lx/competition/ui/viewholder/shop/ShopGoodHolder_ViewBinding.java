/*
 * Fills and clears the view fields of a ShopGoodHolder. The constructor looks up each view by id
 * in the given row view and stores it in the holder, and unbind nulls those fields again, so the
 * holder keeps no views afterwards.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopGoodHolder_ViewBinding implements Unbinder {
  private ShopGoodHolder target;

  @UiThread
  public ShopGoodHolder_ViewBinding(ShopGoodHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the stated
    // type, so the row layout must contain all four.
    target.mImgGoodsIcon = Utils.findRequiredViewAsType(source, R.id.img_goods_icon, "field 'mImgGoodsIcon'", RoundedImageView.class);
    target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'mTxtGoodsName'", TextView.class);
    target.mTxtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'mTxtGoodsPrice'", TextView.class);
    target.mTxtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'mTxtDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGoodsIcon = null;
    target.mTxtGoodsName = null;
    target.mTxtGoodsPrice = null;
    target.mTxtDetail = null;
  }
}
