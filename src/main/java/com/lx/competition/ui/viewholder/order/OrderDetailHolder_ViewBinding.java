/*
 * Connects an OrderDetailHolder to its item view. The constructor finds eight views by id in
 * source, first the header group (goods info layout, supplier, status, content container) and then
 * the goods row (icon, name, price, quantity), and writes each into the holder's public field;
 * unbind nulls the same fields in the same order and may run only once. ButterKnife.bind in the
 * holder's constructor creates this binder.
 */
package com.lx.competition.ui.viewholder.order;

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

public class OrderDetailHolder_ViewBinding implements Unbinder {
    private OrderDetailHolder target;

    @UiThread
    public OrderDetailHolder_ViewBinding(OrderDetailHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // requested class, naming the field in the message.
        target.mGoodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_info, "field 'mGoodsInfoLayout'", RelativeLayout.class);
        target.mTxtGoodsSupply = Utils.findRequiredViewAsType(source, R.id.txt_goods_supply, "field 'mTxtGoodsSupply'", TextView.class);
        target.mTxtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'mTxtOrderStatus'", TextView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'mContentLayout'", LinearLayout.class);

        target.mImgGoodsIcon = Utils.findRequiredViewAsType(source, R.id.img_goods_icon, "field 'mImgGoodsIcon'", ImageView.class);
        target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'mTxtGoodsName'", TextView.class);
        target.mTxtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'mTxtGoodsPrice'", TextView.class);
        target.mTxtGoodsNumber = Utils.findRequiredViewAsType(source, R.id.txt_goods_number, "field 'mTxtGoodsNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailHolder target = this.target;
        // target is nulled on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references any of its views.
        target.mGoodsInfoLayout = null;
        target.mTxtGoodsSupply = null;
        target.mTxtOrderStatus = null;
        target.mContentLayout = null;

        target.mImgGoodsIcon = null;
        target.mTxtGoodsName = null;
        target.mTxtGoodsPrice = null;
        target.mTxtGoodsNumber = null;
    }
}
