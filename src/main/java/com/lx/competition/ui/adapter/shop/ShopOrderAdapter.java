/*
 * Lists the stock entries chosen for an order in a plain RecyclerView, one row per entry showing
 * supplier, image, name, formatted price and quantity. The list is kept by reference, so the
 * caller's changes appear after a notify. convert is a separate helper that turns an entry's spec
 * pairs into one label string.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.ui.viewholder.shop.ShopOrderHolder;
import com.lx.competition.util.LXUtils;

import java.util.List;

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderHolder> {

    private List<ShopGoodsEntity.StockListBean> mStockList;
    private Context mContext;

    public ShopOrderAdapter(Context context, List<ShopGoodsEntity.StockListBean> stockList) {

        super();
        mContext = context;
        mStockList = stockList;
    }

    @Override
    public int getItemCount() {

        return mStockList == null ? 0 : mStockList.size();
    }

    @NonNull
    @Override
    public ShopOrderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View containerView = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_order_item, viewGroup, false);
        ShopOrderHolder shopOrderHolder = new ShopOrderHolder(containerView);
        return shopOrderHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderHolder shopOrderHolder, int i) {

        // getItemCount returns 0 for a null list, so this get only runs on a real list; a null
        // entry returns early and leaves the row's earlier content in place.
        ShopGoodsEntity.StockListBean bean = mStockList.get(i);
        if (bean == null) {

            return;
        }

        shopOrderHolder.mTxtGoodsSupply.setText(bean.getSupply_name());
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(bean.getPreview_img());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_place_logo);
        options = options.error(R.drawable.ic_place_logo);
        options = options.centerCrop();
        builder.apply(options).into(shopOrderHolder.mImgGoodsIcon);

        shopOrderHolder.mTxtGoodsName.setText(bean.getGoods_name());
        double price = bean.getSell_price();
        // The double price is formatted by LXUtils.getMoneyFormat, and the quantity is filled into
        // the txt_number string resource.
        shopOrderHolder.mTxtGoodsPrice.setText(LXUtils.getMoneyFormat(mContext, price, 0.0));
        shopOrderHolder.mTxtGoodsNumber.setText(mContext.getString(R.string.txt_number, bean.getCheckNumber()));
    }

    public String convert(ShopGoodsEntity.StockListBean stock) {

        // Both spec lists must be non-null. Entries are paired by index, with the parent name from
        // spec_list and the value from spec_name_list; a size mismatch returns an empty string,
        // and empty lists also give one because the loop never runs.
        int specCount = stock.getSpec_name_list().size();
        int specNameCount = stock.getSpec_list().size();
        if (specCount != specNameCount) {

            return "";
        }

        String txtTag = "";
        for(int i = 0; i < specCount; i++) {

            // Every pair but the last ends with a semicolon, and the last pair gets a leading
            // space. For Color/Red then Size/L, pass one gives "Color: Red;" and pass two appends
            // " Size: L", making "Color: Red; Size: L". A single pair therefore starts with a
            // space.
            if (i == (specCount - 1)) {

                String parentName = stock.getSpec_list().get(i).getParent_name();
                txtTag += " " + parentName + ": " + stock.getSpec_name_list().get(i);
            } else {

                String parentName = stock.getSpec_list().get(i).getParent_name();
                txtTag += parentName + ": " + stock.getSpec_name_list().get(i) + ";";
            }
        }

        return txtTag;
    }


}
