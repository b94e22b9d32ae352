/*
 * Feeds an expandable list for an order summary, with one group per key in mSupplyList and, as
 * children, the stock entries stored under that key in mDataMap. Every group or child lookup first
 * takes the key at the group index, then reads the map, so the list decides group order and each
 * listed key must be present in the map. A group row shows its key together with the shop name of
 * its first child. A child row shows the image, name, spec properties, price and a quantity, and
 * mAction chooses which quantity field that is. Rows are cached through view-holder tags and
 * cannot be selected.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.LxPropertyLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ShopOrderNewAdapter extends BaseExpandableListAdapter {
    private Context mContext;

    /**
     * Stock entries keyed by supplier key; only read through keys taken from mSupplyList, so the
     * map's own iteration order never affects what is shown.
     */
    private LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> mDataMap;

    /**
     * Group keys in display order; the key at index i is group position i.
     */
    private ArrayList<String> mSupplyList;

    /**
     * Compared against two action strings in getChildView to pick the quantity source.
     */
    private String mAction;

    public ShopOrderNewAdapter(Context context, LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> dataMap, ArrayList<String> supplyList, String action) {
        this.mContext = context;
        this.mDataMap = dataMap;
        this.mSupplyList = supplyList;
        this.mAction = action;
    }

    /**
     * A null or empty map or key list gives zero groups; otherwise the count is the key list size,
     * not the map size, so 2 keys with a 3-entry map still gives 2 groups.
     */
    @Override
    public int getGroupCount() {
        if (mDataMap == null) {
            return 0;
        }
        if (mDataMap.isEmpty()) {
            return 0;
        }
        if (mSupplyList == null) {
            return 0;
        }
        if (mSupplyList.isEmpty()) {
            return 0;
        }
        return mSupplyList.size();
    }

    /**
     * Same empty guards as getGroupCount, then returns the size of the entry list stored under
     * this group's key.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mDataMap == null) {
            return 0;
        }
        if (mDataMap.isEmpty()) {
            return 0;
        }
        if (mSupplyList == null) {
            return 0;
        }
        if (mSupplyList.isEmpty()) {
            return 0;
        }
        return mDataMap.get(mSupplyList.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mSupplyList.get(groupPosition);
    }

    @Override
    public ShopGoodsEntity.StockListBean getChild(int groupPosition, int childPosition) {
        return mDataMap.get(mSupplyList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Only unique within one group; hasStableIds reports false, so the list does not rely on these
     * ids across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup viewHolderGroup;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_order_group_item, parent, false);
            viewHolderGroup = new ViewHolderGroup();
            viewHolderGroup.mGoodsInfoLayout = convertView.findViewById(R.id.rl_goods_info);
            viewHolderGroup.mTxtGoodsSupply = convertView.findViewById(R.id.txt_goods_supply);
            convertView.setTag(viewHolderGroup);
        } else {
            viewHolderGroup = (ViewHolderGroup) convertView.getTag();
        }

        // The shop name is read from child 0, so text is set only when the group has at least one
        // entry and index 0 exists.
        if (getChildrenCount(groupPosition) <= 0) {
            return convertView;
        }
        // Joins the key and the shop name with three spaces, so key "A" with shop name "B" shows
        // as "A   B".
        viewHolderGroup.mTxtGoodsSupply.setText(mSupplyList.get(groupPosition) + "   " + getChild(groupPosition, 0).getShop_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolderItem;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_order_item, parent, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.mImgGoodsIcon = convertView.findViewById(R.id.img_goods_icon);
            viewHolderItem.mTxtGoodsName = convertView.findViewById(R.id.txt_goods_name);
            viewHolderItem.mPropertyLayout = convertView.findViewById(R.id.layout_property);
            viewHolderItem.mTxtGoodsPrice = convertView.findViewById(R.id.txt_goods_price);
            viewHolderItem.mTxtGoodsNumber = convertView.findViewById(R.id.txt_goods_number);
            convertView.setTag(viewHolderItem);
        } else {
            viewHolderItem = (ViewHolderItem) convertView.getTag();
        }

        // A null entry returns the row as inflated or recycled, with no fields bound.
        ShopGoodsEntity.StockListBean stockListBean = getChild(groupPosition, childPosition);
        if (stockListBean == null) {
            return convertView;
        }
        // Glide shows the placeholder while loading and again if the load fails, and center-crops
        // the result into the icon.
        Glide.with(mContext).load(stockListBean.getPreview_img())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop())
                .into(viewHolderItem.mImgGoodsIcon);
        viewHolderItem.mTxtGoodsName.setText(stockListBean.getGoods_name());
        // Hidden when the spec list is null or empty, but refreshData below is still called with
        // that same list.
        viewHolderItem.mPropertyLayout.setVisibility(stockListBean.getSpec_list() == null || stockListBean.getSpec_list().isEmpty() ? View.GONE : View.VISIBLE);
        viewHolderItem.mPropertyLayout.refreshData(mContext, stockListBean.getSpec_list());
        viewHolderItem.mTxtGoodsPrice.setText(LXUtils.getMoneyFormat(mContext, stockListBean.getSell_price(), 0.0));

        // The detail-page flow shows getCheckNumber; the cart flow and every other action show
        // getGoods_num, and all three use the txt_number format string.
        if (TextUtils.equals(mAction, "com.lx.competition.app.from_detail_to_order_pay")) {
            viewHolderItem.mTxtGoodsNumber.setText(mContext.getString(R.string.txt_number, stockListBean.getCheckNumber()));
        } else if (TextUtils.equals(mAction, "com.lx.competition.app.from_shop_bus_to_order_pay")) {
            viewHolderItem.mTxtGoodsNumber.setText(mContext.getString(R.string.txt_number, stockListBean.getGoods_num()));
        } else {
            viewHolderItem.mTxtGoodsNumber.setText(mContext.getString(R.string.txt_number, stockListBean.getGoods_num()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Holders are stored as the view tag, so findViewById runs only when a row is first inflated.
     */
    static class ViewHolderGroup {
        public RelativeLayout mGoodsInfoLayout;
        public TextView mTxtGoodsSupply;
    }

    static class ViewHolderItem {
        public ImageView mImgGoodsIcon;
        public TextView mTxtGoodsName;
        public LxPropertyLayout mPropertyLayout;
        public TextView mTxtGoodsPrice;
        public TextView mTxtGoodsNumber;
    }
}
