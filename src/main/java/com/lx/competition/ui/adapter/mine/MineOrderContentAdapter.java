/*
 * Feeds an expandable list with one order's goods, grouped by map key. Each key becomes a group
 * row showing the key, the shop name and the order status, and each StockBean under it becomes a
 * child row with image, name, specs, price and quantity. The constructor copies the keys into a
 * list in the map's iteration order, and every group or child lookup goes through that list to
 * reach the map. Tapping a group header or a child row opens the detail screen for the same order
 * number.
 */
package com.lx.competition.ui.adapter.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.ui.activity.shop.OrderDetailActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.LxPropertyLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class MineOrderContentAdapter extends BaseExpandableListAdapter {

    /**
     * Group label to its goods; because it is a LinkedHashMap, key insertion order decides the
     * order of the groups.
     */
    private LinkedHashMap<String, List<OrderEntity.ListBean.StockBean>> mDataMap;
    private String mOrderStatus;
    private Context mContext;
    /**
     * Filled only in the constructor, so keys added to the map later do not appear as groups.
     */
    private List<String> mSupplyList = new ArrayList<>();
    private String mShopName;
    private String mOrderNumber;

    public MineOrderContentAdapter(Context context, LinkedHashMap<String, List<OrderEntity.ListBean.StockBean>> dataMap, String name, String orderStatus, String orderNumber) {
        this.mContext = context;
        this.mDataMap = dataMap;
        this.mShopName = name;
        this.mOrderStatus = orderStatus;
        this.mOrderNumber = orderNumber;
        mSupplyList.clear();
        // A null or empty map leaves mSupplyList empty, which makes getGroupCount return 0.
        if (mDataMap == null) return;
        if (mDataMap.isEmpty()) return;
        // group keys in the map's insertion order
        Iterator iterator = mDataMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            mSupplyList.add(key);
        }

    }

    @Override
    public int getGroupCount() {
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
        // Position is turned into a key through mSupplyList and then into that key's list;
        // groupPosition must lie in 0..getGroupCount()-1.
        return mDataMap.get(mSupplyList.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mSupplyList.get(groupPosition);
    }

    @Override
    public OrderEntity.ListBean.StockBean getChild(int groupPosition, int childPosition) {
        // Same two-step lookup as getChildrenCount; childPosition must be within that group's
        // list.
        return mDataMap.get(mSupplyList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, since only childPosition is used.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView carries its holder in its tag, so findViewById runs only when a
        // row is first inflated.
        ViewHolderGroup mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_order_item_group, parent, false);
            mViewHolder = new ViewHolderGroup();
            mViewHolder.mGoodsInfoLayout = (RelativeLayout) convertView.findViewById(R.id.rl_goods_info);
            mViewHolder.mTxtGoodsSupply = (TextView) convertView.findViewById(R.id.txt_goods_supply);
            mViewHolder.mTxtOrderStatus = (TextView) convertView.findViewById(R.id.txt_order_status);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolderGroup) convertView.getTag();
        }
        // For example, key "A" and shop name "S" are shown as "A   S", with three spaces between
        // them.
        mViewHolder.mTxtGoodsSupply.setText(getGroup(groupPosition) + "   " + mShopName);
        mViewHolder.mTxtOrderStatus.setText(mOrderStatus);
        // The listener is set again on each bind because recycled views keep the one from their
        // last use; every group opens the same order.
        mViewHolder.mGoodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity._start(mContext, mOrderNumber, "com.lx.competition.app.from_order_list");
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_order_item_item, parent, false);
            viewHolder = new ViewHolderItem();
            viewHolder.mContentLayout = (LinearLayout) convertView.findViewById(R.id.ll_content_layout);
            viewHolder.mImgGoodsIcon = (ImageView) convertView.findViewById(R.id.img_goods_icon);
            viewHolder.mTxtGoodsName = (TextView) convertView.findViewById(R.id.txt_goods_name);
            viewHolder.mPropertyLayout = (LxPropertyLayout) convertView.findViewById(R.id.layout_property);
            viewHolder.mGoodsPrice = (TextView) convertView.findViewById(R.id.txt_goods_price);
            viewHolder.mGoodsNumber = (TextView) convertView.findViewById(R.id.txt_goods_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) convertView.getTag();
        }
        OrderEntity.ListBean.StockBean stockBean = getChild(groupPosition, childPosition);
        // A null entry returns the view without binding any fields.
        if (stockBean == null) return convertView;
        // The placeholder image shows while the picture loads and also when loading fails; the
        // result is center-cropped.
        Glide.with(mContext).load(stockBean.getPreview_img()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                .error(R.drawable.ic_place_logo).centerCrop()).into(viewHolder.mImgGoodsIcon);
        viewHolder.mTxtGoodsName.setText(stockBean.getGoods_name());
        // Hidden when the spec list is null or empty; refreshData still receives that list either
        // way.
        viewHolder.mPropertyLayout.setVisibility(stockBean.getSpec_list() == null || stockBean.getSpec_list().isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.mPropertyLayout.refreshData(mContext, stockBean.getSpec_list());
        viewHolder.mGoodsPrice.setText(LXUtils.getMoneyFormat(mContext, stockBean.getSell_price(), 0d));
        // The quantity is filled into the txt_number format string.
        viewHolder.mGoodsNumber.setText(mContext.getString(R.string.txt_number, stockBean.getGoods_num()));
        // Like the group header, every child row opens the detail of the single order this adapter
        // was built for.
        viewHolder.mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity._start(mContext, mOrderNumber, "com.lx.competition.app.from_order_list");
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable; their taps are handled by mContentLayout's own
        // listener.
        return false;
    }

    /**
     * Holds the views of one group row so rebinding skips the lookups.
     */
    static class ViewHolderGroup {
        public RelativeLayout mGoodsInfoLayout;
        public TextView mTxtGoodsSupply;
        public TextView mTxtOrderStatus;
    }

    /**
     * Holds the views of one child row; it is stored as the row's tag when the row is inflated.
     */
    static class ViewHolderItem {
        public LinearLayout mContentLayout;
        public ImageView mImgGoodsIcon;
        public TextView mTxtGoodsName;
        public LxPropertyLayout mPropertyLayout;
        public TextView mGoodsPrice;
        public TextView mGoodsNumber;
    }
}
