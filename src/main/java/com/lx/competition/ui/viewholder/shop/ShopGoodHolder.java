/*
 * Holds the four views of one shop goods row (image, name, price and detail text) for a
 * RecyclerView adapter. The constructor binds them once, so an adapter can fill them each time it
 * reuses the holder.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopGoodHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_goods_icon)
    public RoundedImageView mImgGoodsIcon;
    @BindView(R.id.txt_goods_name)
    public TextView mTxtGoodsName;
    @BindView(R.id.txt_goods_price)
    public TextView mTxtGoodsPrice;
    @BindView(R.id.txt_detail)
    public TextView mTxtDetail;

    public ShopGoodHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
