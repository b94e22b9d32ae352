/*
 * Links a ShopHistoryHolder to its row views. The constructor finds each view by id in source and
 * assigns it to the holder's field, and unbind sets those fields back to null.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ShopHistoryHolder_ViewBinding implements Unbinder {
  private ShopHistoryHolder target;

  @UiThread
  public ShopHistoryHolder_ViewBinding(ShopHistoryHolder target, View source) {
    this.target = target;

    target.mImgGoodsIcon = Utils.findRequiredViewAsType(source, R.id.img_goods_icon, "field 'mImgGoodsIcon'", ImageView.class);
    target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'mTxtGoodsName'", TextView.class);
    target.mTxtGoodsTime = Utils.findRequiredViewAsType(source, R.id.txt_goods_time, "field 'mTxtGoodsTime'", TextView.class);
    target.mTxtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'mTxtGoodsPrice'", TextView.class);
    // The divider is fetched as a plain View, so the lookup checks only that it exists, not its
    // type.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHistoryHolder target = this.target;
    // Clearing twice throws, because the first call already dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGoodsIcon = null;
    target.mTxtGoodsName = null;
    target.mTxtGoodsTime = null;
    target.mTxtGoodsPrice = null;
    target.mViewLine = null;
  }
}
