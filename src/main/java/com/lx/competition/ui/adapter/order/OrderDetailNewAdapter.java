/*
 * Shows goods grouped by supplier in an expandable list: each key of the given map is a group
 * header, and that key's list of stock entries are its children. The constructor copies the keys,
 * in the map's iteration order, into mSupplyList, and every group lookup maps a position to a key
 * through that list before indexing into the map. Group and child views are reused through a
 * holder kept as the view's tag, so each call only sets content. Headers show the supplier and
 * then the shop name, and rows show image, name, specs, price and quantity.
 */
package com.lx.competition.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.LxPropertyLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class OrderDetailNewAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    //订单详情列表
    private LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> mDataMap;
    //供应商列表（以此为准）
    private LinkedList<String> mSupplyList = new LinkedList<>();
    //购物车订单店铺名称
    private String mShopName;

    /**
     * The map is kept by reference while its keys are copied once below, so keys added to the map
     * afterwards do not become groups.
     */
    public OrderDetailNewAdapter(Context context, LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> dataMap,
                                 String shopName) {
        mContext = context;
        mDataMap = dataMap;
        mShopName = shopName;

        mSupplyList.clear();
        if (mDataMap == null) return;
        if (mDataMap.isEmpty()) return;
        // A LinkedHashMap iterates in insertion order, so groups appear in the order the suppliers
        // were put into the map.
        Iterator<String> iter = mDataMap.keySet().iterator();
        String key = null;
        while (iter.hasNext()) {
            key = iter.next();
            mSupplyList.add(key);
        }
    }

    @Override
    public int getGroupCount() {
        // The map is checked before the key list, so a null or empty map gives zero groups even if
        // keys were copied earlier.
        if (mDataMap == null) return 0;
        if (mDataMap.isEmpty()) return 0;
        if (mSupplyList == null) return 0;
        if (mSupplyList.isEmpty()) return 0;
        return mSupplyList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (mDataMap == null) return 0;
        if (mDataMap.isEmpty()) return 0;
        if (mSupplyList == null) return 0;
        if (mSupplyList.isEmpty()) return 0;

        // Turns the group position into its supplier key and returns the size of that key's list,
        // so each value list sets how many rows appear under its header.
        List<ShopGoodsEntity.StockListBean> list = mDataMap.get(mSupplyList.get(groupPosition));
        return list.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mSupplyList.get(groupPosition);
    }

    @Override
    public ShopGoodsEntity.StockListBean getChild(int groupPosition, int childPosition) {
        List<ShopGoodsEntity.StockListBean> list = mDataMap.get(mSupplyList.get(groupPosition));
        return list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returning false tells the list not to rely on
        // them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows cannot be selected, so tapping a goods row has no selection effect.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup mViewHolder = null;
        // A null convertView means no recycled header is available, so the group layout is
        // inflated, its views are looked up once, and the holder is stored as the tag. A recycled
        // view reuses that holder instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_group, parent, false);
            mViewHolder = new ViewHolderGroup();
            mViewHolder.mGoodsInfoLayout = convertView.findViewById(R.id.rl_goods_info);
            mViewHolder.mTxtGoodsSupply = convertView.findViewById(R.id.txt_goods_supply);
            mViewHolder.mTxtOrderStatus = convertView.findViewById(R.id.txt_order_status);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolderGroup) convertView.getTag();
        }
        // Puts the supplier key first and the shop name second, separated by two spaces.
        mViewHolder.mTxtGoodsSupply.setText(mSupplyList.get(groupPosition) + "  " + mShopName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem mViewHolder = null;
        // Uses the same reuse pattern as the header, with the child layout and its own holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_order_detail_item, parent, false);
            mViewHolder = new ViewHolderItem();
            mViewHolder.mContentLayout = convertView.findViewById(R.id.ll_content_layout);
            mViewHolder.mImgGoodsIcon = convertView.findViewById(R.id.img_goods_icon);
            mViewHolder.mTxtGoodsName = convertView.findViewById(R.id.txt_goods_name);
            mViewHolder.mPropertyLayout = convertView.findViewById(R.id.layout_property);
            mViewHolder.mTxtGoodsPrice = convertView.findViewById(R.id.txt_goods_price);
            mViewHolder.mTxtGoodsNumber = convertView.findViewById(R.id.txt_goods_number);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolderItem) convertView.getTag();
        }

        //加载商品
        ShopGoodsEntity.StockListBean stockBean = getChild(groupPosition, childPosition);

        // A null child is returned without binding.
        if (stockBean == null) return convertView;
        //商品图片
        Glide.with(this.mContext)
                .load(stockBean.getPreview_img())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mViewHolder.mImgGoodsIcon);
        //商品名称
        mViewHolder.mTxtGoodsName.setText(stockBean.getGoods_name());

        //属性
        if (stockBean.getSpec_list().isEmpty()) {
            // Rows without specs hide the property layout entirely. Otherwise it is shown and
            // refilled from the spec list, which a recycled view needs because its previous row
            // may have hidden it.
            mViewHolder.mPropertyLayout.setVisibility(View.GONE);
        } else {
            mViewHolder.mPropertyLayout.setVisibility(View.VISIBLE);
            mViewHolder.mPropertyLayout.refreshData(mContext, stockBean.getSpec_list());
        }

        //商品价格
        mViewHolder.mTxtGoodsPrice.setText
                (LXUtils.getMoneyFormat(this.mContext, (Double) stockBean.getSell_price(), (Double) 0.0));
        //商品数量
        mViewHolder.mTxtGoodsNumber.setText(this.mContext.getString(R.string.txt_number, stockBean.getGoods_num()));
        return convertView;
    }


    /**
     * Caches the child row's views so that getChildView skips findViewById on reused views.
     */
    static class ViewHolderItem {
        //内容
        public LinearLayout mContentLayout;
        //商品头像
        public ImageView mImgGoodsIcon;
        //商品名称
        public TextView mTxtGoodsName;
        //商品属性
        public LxPropertyLayout mPropertyLayout;
        //商品价格
        public TextView mTxtGoodsPrice;
        //商品数量
        public TextView mTxtGoodsNumber;

    }

    /**
     * Caches the header's views, of which getGroupView sets only the supplier text.
     */
    static class ViewHolderGroup {
        //商品信息布局
        RelativeLayout mGoodsInfoLayout;
        //供应商
        TextView mTxtGoodsSupply;
        //订单状态
        TextView mTxtOrderStatus;
    }
}
