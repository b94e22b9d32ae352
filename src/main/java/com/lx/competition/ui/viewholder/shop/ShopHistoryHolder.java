/*
 * Shows one goods history entry. createView inflates the row layout, binds the view fields and
 * saves the parent's context. showData then loads the goods image and fills in the name, price
 * range and visit time from a ShopHistoryEntity.ListBean. createView must run before showData,
 * since showData needs both the bound fields and the saved context.
 */
package com.lx.competition.ui.viewholder.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.shop.ShopHistoryEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.util.LXUtils;

public class ShopHistoryHolder extends ViewHolderBase<ShopHistoryEntity.ListBean> {
    @BindView(R.id.img_goods_icon)
    public ImageView mImgGoodsIcon;
    @BindView(R.id.txt_goods_name)
    public TextView mTxtGoodsName;
    @BindView(R.id.txt_goods_time)
    public TextView mTxtGoodsTime;
    @BindView(R.id.txt_goods_price)
    public TextView mTxtGoodsPrice;
    @BindView(R.id.view_line)
    public View mViewLine;
    /**
     * Context of the parent view group, saved in createView and used for Glide and for price
     * formatting.
     */
    private Context mContext;
    @Override
    public void showData(int position, ShopHistoryEntity.ListBean itemData, boolean isEndPosition) {
        // A null item leaves the row showing whatever it had before.
        if(itemData == null)
            return;
        // The same logo serves as placeholder while loading and on error, and the image is
        // center-cropped to fit the view.
        Glide.with(mContext)
                .load(itemData.getGoods_img())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgGoodsIcon);
        mTxtGoodsName.setText(itemData.getGoods_name());
        // The price text is built from the minimum and maximum sell prices, both passed as doubles
        // to LXUtils.getMoneyFormat.
        mTxtGoodsPrice.setText(LXUtils.getMoneyFormat(mContext,Double.valueOf(itemData.getMin_sell_price()),Double.valueOf(itemData.getMax_sell_price())));
        mTxtGoodsTime.setText(itemData.getVisit_time());
        // The divider line is hidden only when this is the end position.
        if(isEndPosition) {
            mViewLine.setVisibility(View.GONE);
        }
    }
    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.layout_history_item, viewGroup, false);
        ButterKnife.bind(this,view);
        mContext = viewGroup.getContext();
        return view;
    }
}
