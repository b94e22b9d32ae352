/*
 * Connects a ShopOrderHolder to the views in its row. The constructor looks up six ids in source
 * and stores each one, cast to its declared type, in the matching holder field. unbind nulls the
 * same six fields and forgets the holder.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ShopOrderHolder_ViewBinding implements Unbinder {
  private ShopOrderHolder target;

  @UiThread
  public ShopOrderHolder_ViewBinding(ShopOrderHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails with an exception, so
    // the row layout must provide all six.
    target.mGoodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_info, "field 'mGoodsInfoLayout'", RelativeLayout.class);
    target.mTxtGoodsSupply = Utils.findRequiredViewAsType(source, R.id.txt_goods_supply, "field 'mTxtGoodsSupply'", TextView.class);
    target.mImgGoodsIcon = Utils.findRequiredViewAsType(source, R.id.img_goods_icon, "field 'mImgGoodsIcon'", ImageView.class);
    target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'mTxtGoodsName'", TextView.class);
    target.mTxtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'mTxtGoodsPrice'", TextView.class);
    target.mTxtGoodsNumber = Utils.findRequiredViewAsType(source, R.id.txt_goods_number, "field 'mTxtGoodsNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderHolder target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsInfoLayout = null;
    target.mTxtGoodsSupply = null;
    target.mImgGoodsIcon = null;
    target.mTxtGoodsName = null;
    target.mTxtGoodsPrice = null;
    target.mTxtGoodsNumber = null;
  }
}
