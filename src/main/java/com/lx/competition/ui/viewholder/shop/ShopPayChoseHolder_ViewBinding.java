/*
 * Binds and unbinds the five view fields of a ShopPayChoseHolder. The constructor finds each id in
 * source and writes the view into the holder, and unbind clears those fields and the stored holder
 * reference.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ShopPayChoseHolder_ViewBinding implements Unbinder {
  private ShopPayChoseHolder target;

  @UiThread
  public ShopPayChoseHolder_ViewBinding(ShopPayChoseHolder target, View source) {
    this.target = target;

    target.mLayoutPayChose = Utils.findRequiredViewAsType(source, R.id.rl_pay_chose, "field 'mLayoutPayChose'", RelativeLayout.class);
    target.mImgPayIcon = Utils.findRequiredViewAsType(source, R.id.img_pay_icon, "field 'mImgPayIcon'", ImageView.class);
    target.mTxtPayName = Utils.findRequiredViewAsType(source, R.id.txt_pay_name, "field 'mTxtPayName'", TextView.class);
    // The view with this id must be a CheckBox in the layout, or the lookup fails with an
    // exception.
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // The divider is taken as a plain View, so a view of any type with this id is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPayChoseHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPayChose = null;
    target.mImgPayIcon = null;
    target.mTxtPayName = null;
    target.mCbAgree = null;
    target.mViewLine = null;
  }
}
