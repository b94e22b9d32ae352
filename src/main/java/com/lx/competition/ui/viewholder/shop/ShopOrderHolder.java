/*
 * Holds the views of one goods line in an order list: the layout around the goods info, the supply
 * text, image, name, price and quantity. The constructor binds all six fields at once, so an
 * adapter can fill them right after creating the holder.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class ShopOrderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_goods_info)
    public RelativeLayout mGoodsInfoLayout;
    @BindView(R.id.txt_goods_supply)
    public TextView mTxtGoodsSupply;
    @BindView(R.id.img_goods_icon)
    public ImageView mImgGoodsIcon;
    @BindView(R.id.txt_goods_name)
    public TextView mTxtGoodsName;
    @BindView(R.id.txt_goods_price)
    public TextView mTxtGoodsPrice;
    @BindView(R.id.txt_goods_number)
    public TextView mTxtGoodsNumber;

    public ShopOrderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
