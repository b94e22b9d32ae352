/*
 * Holds the views of one order detail item: a goods-info header with supplier and order status, a
 * content container, and the goods icon, name, price and quantity. The constructor binds all eight
 * public fields so the adapter can fill them directly.
 */
package com.lx.competition.ui.viewholder.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

/**
 * 订单详情页Holder
 */

public class OrderDetailHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_goods_info)
    public RelativeLayout mGoodsInfoLayout;
    @BindView(R.id.txt_goods_supply)
    public TextView mTxtGoodsSupply;
    @BindView(R.id.txt_order_status)
    public TextView mTxtOrderStatus;
    @BindView(R.id.ll_content_layout)
    public LinearLayout mContentLayout;

    @BindView(R.id.img_goods_icon)
    public ImageView mImgGoodsIcon;
    @BindView(R.id.txt_goods_name)
    public TextView mTxtGoodsName;
    @BindView(R.id.txt_goods_price)
    public TextView mTxtGoodsPrice;
    @BindView(R.id.txt_goods_number)
    public TextView mTxtGoodsNumber;

    public OrderDetailHolder(@NonNull View itemView) {
        super(itemView);

        // Fails at construction if itemView lacks any of the eight ids.
        ButterKnife.bind(this, itemView);
    }
}
