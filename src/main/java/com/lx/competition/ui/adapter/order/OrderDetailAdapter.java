/*
 * Binds a list of order items to RecyclerView rows, one item per row, with a shop name fixed at
 * construction. onCreateViewHolder inflates the item layout into an OrderDetailHolder, and
 * onBindViewHolder fills it from the item at that position: supplier line, image through Glide,
 * name, formatted price and quantity. A helper joins spec name pairs into one display string.
 */
package com.lx.competition.ui.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.order.OrderItemEntity;
import com.lx.competition.ui.viewholder.order.OrderDetailHolder;
import com.lx.competition.util.LXUtils;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailHolder> {
    private Context mContext;
    //订单详情列表
    private List<OrderItemEntity> mOrderList;
    //店铺名称
    private String mShopName;

    /**
     * Stores the list reference as given, so the row count read in getItemCount follows that same
     * list.
     */
    public OrderDetailAdapter(Context context, List<OrderItemEntity> orderList, String shopName) {
        mContext = context;
        mOrderList = orderList;
        mShopName = shopName;
    }

    /**
     * 一个新的ViewHolder被创建，通常在一个空间中。这个viewholder将在onBindViewHolder中被
     * 重用。
     */
    @NonNull
    @Override
    public OrderDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_item, parent, false);
        return new OrderDetailHolder(itemView);
    }

    /**
     * 显示选定的数据在指定的位置。
     */
    @Override
    public void onBindViewHolder(@NonNull OrderDetailHolder orderDetailHolder, int position) {
        //加载商品
        OrderItemEntity itemEntity = mOrderList.get(position);
        // A null entry at this position is skipped without setting any of the holder's views.
        if (itemEntity == null) {
            return;
        }
        //店铺名称和供应商
        orderDetailHolder.mTxtGoodsSupply.setText(mShopName + "  " + itemEntity.getSupplyName());
        //商品图片
        Glide.with(this.mContext)
                .load(itemEntity.getPreviewImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(orderDetailHolder.mImgGoodsIcon);
        //商品名称
        orderDetailHolder.mTxtGoodsName.setText(itemEntity.getGoodsName());

        //商品价格
        orderDetailHolder.mTxtGoodsPrice.setText
                (LXUtils.getMoneyFormat(this.mContext, (Double) itemEntity.getGoodsPrice(), (Double) 0.0));
        //商品数量
        orderDetailHolder.mTxtGoodsNumber.setText(this.mContext.getString(R.string.txt_number, itemEntity.getGoodsNum()));
    }

    /**
     * Joins each spec as parent name, colon and spec name, ending every entry but the last with a
     * semicolon and putting a space before the last one. For example, specs (Color, Red) and
     * (Size, L) give "Color: Red; Size: L", a single spec gives " Color: Red" with a leading
     * space, and an empty list gives an empty string.
     */
    public String convert(List<OrderItemEntity.SpecListBean> specList) {
        int size = specList.size();

        String propert = "";
        OrderItemEntity.SpecListBean pro = null;
        for (int i = 0; i < size; ++i) {
            pro = specList.get(i);
            if (i == size - 1) {
                propert += " " + pro.getParentName() + ": " + pro.getSpecName();
            } else {
                propert += pro.getParentName() + ": " + pro.getSpecName() + ";";
            }
        }
        return propert;
    }

    /**
     * 返回数据集合的大小
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mOrderList == null ? 0 : mOrderList.size();
    }

}
