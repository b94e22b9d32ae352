/*
 * Shows a shopping cart as an expandable list with one group per supplier and that supplier's cart
 * items as children. Selection is kept as a set of cart ids. canCheck decides, for the current
 * state, which items may join that set. Group and item check areas call toggleItems, which updates
 * the set, redraws, and reports the all-selected flag and the total price through the callback.
 * Quantity, detail and spec clicks only forward the item's values to the callback and change
 * nothing here. The data map and supplier list are held by reference, so whoever owns them must
 * call notifyDataSetChanged after changing them.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IShoppingBusCallback;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.LxPropertyLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * 购物车列表：每个供应商一组，组内为该供应商的购物车商品。
 * 普通状态下选中的商品用于结算（库存不足的商品不能选中），编辑状态下选中的商品用于删除。
 * 选中的商品以购物车id记录，数据与页面共用同一个map和供应商列表。
 */
public class ShoppingBusAdapter extends BaseExpandableListAdapter {

    /**
     * 列表状态，descId 为标题栏右侧显示的文字
     */
    public enum ListState {
        NORMAL(R.string.txt_edit),
        EDIT(R.string.completion);

        public final int descId;

        ListState(int descId) {
            this.descId = descId;
        }
    }

    private Context mContext;

    /**
     * Supplier name to that supplier's cart items; it is the constructor argument itself, not a
     * copy.
     */
    private LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> mDataMap;

    /**
     * Group order: group i is mSupplyList.get(i), and its children are looked up in mDataMap under
     * that name.
     */
    private LinkedList<String> mSupplyList;

    /**
     * Only toggleState and resetState change it.
     */
    private ListState mListState = ListState.NORMAL;

    //选中的购物车id
    private LinkedHashSet<Integer> mSelectedIds = new LinkedHashSet<>();

    /**
     * Optional; every use checks for null first, so without it clicks still redraw but report
     * nothing.
     */
    private IShoppingBusCallback mIShoppingBusCallback;

    public ShoppingBusAdapter(Context context, LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> dataMap, LinkedList<String> supplyList) {
        this.mContext = context;
        this.mDataMap = dataMap;
        this.mSupplyList = supplyList;
    }

    public ShoppingBusAdapter setIShoppingBusCallback(IShoppingBusCallback iShoppingBusCallback) {
        this.mIShoppingBusCallback = iShoppingBusCallback;
        return this;
    }

    public ListState getListState() {
        return mListState;
    }

    public boolean isEditMode() {
        return mListState == ListState.EDIT;
    }

    /**
     * 切换普通/编辑状态，两种状态的选中含义不同，切换时清空选中
     */
    public void toggleState() {
        // Flips between the two states; the title text comes from the new state's descId.
        mListState = isEditMode() ? ListState.NORMAL : ListState.EDIT;
        // Only the all-selected flag is reported after this; the total price is not sent again
        // here.
        mSelectedIds.clear();
        notifyDataSetChanged();
        if (mIShoppingBusCallback != null) {
            mIShoppingBusCallback.onAllSelectedCallback(false);
        }
    }

    /**
     * Unlike toggleState, this neither clears the selection nor redraws nor calls back, so the
     * caller must follow it with reset and notifyDataSetChanged if those are needed.
     */
    public void resetState() {
        mListState = ListState.NORMAL;
    }

    /**
     * 清空选中
     */
    public void reset() {
        // Does not redraw or call back.
        mSelectedIds.clear();
    }

    /**
     * 当前状态下该商品能否被选中：编辑状态都可以；普通状态需要库存足够
     */
    private boolean canCheck(ShopGoodsEntity.StockListBean bean) {
        if (bean == null) {
            return false;
        }
        if (isEditMode()) {
            return true;
        }
        // Example: stock 3 and count 3 passes, stock 3 and count 4 fails, and stock 0 always
        // fails; the same test hides mTxtStoreEmpty in getChildView.
        return bean.getStock_num() > 0 && bean.getGoods_num() <= bean.getStock_num();
    }

    /**
     * 是否有可以选中的商品
     */
    public boolean validateIfCanCheck() {
        // Stops at the first checkable item; an empty cart, or a cart whose items are all short of
        // stock in NORMAL, gives false.
        for (ShopGoodsEntity.StockListBean bean : allItems()) {
            if (canCheck(bean)) {
                return true;
            }
        }
        return false;
    }

    public void toggleAll(boolean isSelected) {
        // Clearing first makes deselect-all an empty set and select-all exactly the checkable
        // items, dropping any old ids that are no longer in the data.
        mSelectedIds.clear();
        if (isSelected) {
            for (ShopGoodsEntity.StockListBean bean : allItems()) {
                if (canCheck(bean)) {
                    mSelectedIds.add(bean.getCart_id());
                }
            }
        }
        notifyDataSetChanged();
        if (mIShoppingBusCallback != null) {
            // Only the total is reported here; the all-selected flag is not sent.
            mIShoppingBusCallback.onTotalNumberCallback(calculationPrice());
        }
    }

    /**
     * True only when there is at least one checkable item and every checkable item is selected;
     * items that can't be checked are ignored, so an empty cart gives false.
     */
    private boolean isAllSelected() {
        boolean hasCheckable = false;
        for (ShopGoodsEntity.StockListBean bean : allItems()) {
            if (!canCheck(bean)) {
                continue;
            }
            hasCheckable = true;
            if (!mSelectedIds.contains(bean.getCart_id())) {
                return false;
            }
        }
        return hasCheckable;
    }

    /**
     * Selecting adds only checkable items and removes the others. For example, in NORMAL selecting
     * a group with A in stock and B at stock 0 adds A's id and removes B's.
     */
    private void toggleItems(List<ShopGoodsEntity.StockListBean> beans, boolean isSelected) {
        for (ShopGoodsEntity.StockListBean bean : beans) {
            if (isSelected && canCheck(bean)) {
                mSelectedIds.add(bean.getCart_id());
            } else {
                mSelectedIds.remove(bean.getCart_id());
            }
        }
        notifyDataSetChanged();
        if (mIShoppingBusCallback == null) {
            return;
        }
        // The view is redrawn first, then the flag and the total are reported, each recomputed
        // over all groups.
        mIShoppingBusCallback.onAllSelectedCallback(isAllSelected());
        mIShoppingBusCallback.onTotalNumberCallback(calculationPrice());
    }

    /**
     * Built fresh on each call in group order, then child order, so every selection query walks
     * the whole cart.
     */
    private List<ShopGoodsEntity.StockListBean> allItems() {
        List<ShopGoodsEntity.StockListBean> list = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            list.addAll(itemsOf(i));
        }
        return list;
    }

    private List<ShopGoodsEntity.StockListBean> itemsOf(int groupPosition) {
        List<ShopGoodsEntity.StockListBean> list = mDataMap.get(mSupplyList.get(groupPosition));
        // A supplier with no map entry gets a new empty list, which is not stored back into the
        // map.
        return list == null ? new ArrayList<ShopGoodsEntity.StockListBean>() : list;
    }

    /**
     * Ids left in mSelectedIds for items no longer in the data, or no longer checkable, are
     * filtered out here, so every count, id list and price below sees only current checkable
     * items.
     */
    private List<ShopGoodsEntity.StockListBean> selectedItems() {
        List<ShopGoodsEntity.StockListBean> list = new ArrayList<>();
        for (ShopGoodsEntity.StockListBean bean : allItems()) {
            if (mSelectedIds.contains(bean.getCart_id()) && canCheck(bean)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Counts selectedItems, which can be fewer than mSelectedIds.size().
     */
    public int getSelectedIdLength() {
        return selectedItems().size();
    }

    /**
     * The order follows the list, not the order in which items were selected.
     */
    public List<Integer> getSelectedId() {
        List<Integer> idList = new ArrayList<>();
        for (ShopGoodsEntity.StockListBean bean : selectedItems()) {
            idList.add(bean.getCart_id());
        }
        return idList;
    }

    /**
     * 选中商品的总价：单价 × 数量
     */
    public double calculationPrice() {
        double total = 0;
        for (ShopGoodsEntity.StockListBean bean : selectedItems()) {
            // Example: price 12.5 × count 2 plus price 3 × count 1 gives 28.0.
            total = total + bean.getSell_price() * bean.getGoods_num();
        }
        return total;
    }

    /**
     * 选中的商品按供应商分组；first 为这些商品可用的积分（每件所需积分 × 数量）
     */
    public Pair<Double, LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>>> getSelectedList() {
        // LinkedHashMap keeps suppliers in group order.
        LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> dataMap = new LinkedHashMap<>();
        double needScore = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            ArrayList<ShopGoodsEntity.StockListBean> list = new ArrayList<>();
            for (ShopGoodsEntity.StockListBean bean : itemsOf(i)) {
                if (!mSelectedIds.contains(bean.getCart_id()) || !canCheck(bean)) {
                    continue;
                }
                list.add(bean);
                // Example: need_score 100 with count 2 adds 200.
                needScore = needScore + bean.getNeed_score() * bean.getGoods_num();
            }
            if (!list.isEmpty()) {
                dataMap.put(getGroup(i), list);
            }
        }
        // With nothing selected the result is null, not an empty pair, so callers must check for
        // null.
        if (dataMap.isEmpty()) {
            return null;
        }
        return new Pair<>(needScore, dataMap);
    }

    public ArrayList<String> getSelectedSupplyList() {
        ArrayList<String> supplyList = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            for (ShopGoodsEntity.StockListBean bean : itemsOf(i)) {
                // The break adds each supplier once, as soon as one of its items qualifies.
                if (mSelectedIds.contains(bean.getCart_id()) && canCheck(bean)) {
                    supplyList.add(getGroup(i));
                    break;
                }
            }
        }
        return supplyList;
    }

    @Override
    public int getGroupCount() {
        // With no map or no suppliers the list is empty, and allItems and the selection queries
        // see nothing.
        if (mDataMap == null || mDataMap.isEmpty()) {
            return 0;
        }
        if (mSupplyList == null || mSupplyList.isEmpty()) {
            return 0;
        }
        // The count follows the supplier list, not the size of the map.
        return mSupplyList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return itemsOf(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mSupplyList.get(groupPosition);
    }

    @Override
    public ShopGoodsEntity.StockListBean getChild(int groupPosition, int childPosition) {
        return itemsOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position, so it changes when groups move.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its cart id.
        return getChild(groupPosition, childPosition).getCart_id();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup viewHolderGroup;
        if (convertView == null) {
            // The inflated views are kept in a holder on the tag so recycled rows skip the
            // findViewById calls.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_shopping_bus_group, parent, false);
            viewHolderGroup = new ViewHolderGroup();
            viewHolderGroup.mCheckLayout = convertView.findViewById(R.id.ll_group_chose);
            viewHolderGroup.mCheckBox = convertView.findViewById(R.id.cb_group_chose);
            viewHolderGroup.mTxtGoodsSupply = convertView.findViewById(R.id.txt_goods_supply);
            convertView.setTag(viewHolderGroup);
        } else {
            viewHolderGroup = (ViewHolderGroup) convertView.getTag();
        }
        final List<ShopGoodsEntity.StockListBean> beans = itemsOf(groupPosition);
        // An empty group shows unselected, and items that can't be checked don't count: in NORMAL
        // a group with A selected and B at stock 0 shows selected.
        boolean isGroupSelected = !beans.isEmpty();
        for (ShopGoodsEntity.StockListBean bean : beans) {
            if (canCheck(bean) && !mSelectedIds.contains(bean.getCart_id())) {
                isGroupSelected = false;
                break;
            }
        }
        // The state is shown through setSelected, not setChecked.
        viewHolderGroup.mCheckBox.setSelected(isGroupSelected);
        viewHolderGroup.mTxtGoodsSupply.setText(getGroup(groupPosition));
        // Captured at bind time: a click inverts the state shown, so a group shown selected is
        // cleared entirely.
        final boolean isSelected = isGroupSelected;
        viewHolderGroup.mCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleItems redraws, so the row is bound again with a listener holding the new
                // state.
                toggleItems(beans, !isSelected);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolderItem;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_shopping_bus_item, parent, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.mCheckLayout = convertView.findViewById(R.id.ll_item_chose);
            viewHolderItem.mCheckBox = convertView.findViewById(R.id.cb_item_chose);
            viewHolderItem.mImgGoodsIcon = convertView.findViewById(R.id.img_goods_icon);
            viewHolderItem.mTxtGoodsName = convertView.findViewById(R.id.txt_goods_name);
            viewHolderItem.mPropertyLayout = convertView.findViewById(R.id.layout_property);
            viewHolderItem.mTxtGoodsPrice = convertView.findViewById(R.id.txt_goods_price);
            viewHolderItem.mTxtStoreEmpty = convertView.findViewById(R.id.txt_store_empty);
            viewHolderItem.mTxtReduce = convertView.findViewById(R.id.txt_reduce);
            viewHolderItem.mTxtGoodsNumber = convertView.findViewById(R.id.txt_goods_number);
            viewHolderItem.mTxtAdd = convertView.findViewById(R.id.txt_add);
            convertView.setTag(viewHolderItem);
        } else {
            viewHolderItem = (ViewHolderItem) convertView.getTag();
        }
        final ShopGoodsEntity.StockListBean bean = getChild(groupPosition, childPosition);
        if (bean == null) {
            return convertView;
        }
        final boolean canCheck = canCheck(bean);
        // An id still in the set for an item that can no longer be checked shows unselected.
        final boolean isSelected = canCheck && mSelectedIds.contains(bean.getCart_id());
        viewHolderItem.mCheckBox.setSelected(isSelected);
        // The layout's own listener checks canCheck again, because a disabled checkbox does not
        // stop clicks on the layout.
        viewHolderItem.mCheckBox.setEnabled(canCheck);
        viewHolderItem.mCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCheck) {
                    return;
                }
                List<ShopGoodsEntity.StockListBean> beans = new ArrayList<>();
                beans.add(bean);
                toggleItems(beans, !isSelected);
            }
        });
        // The placeholder shows while loading and also when the load fails.
        Glide.with(mContext).load(bean.getPreview_img())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop())
                .into(viewHolderItem.mImgGoodsIcon);
        viewHolderItem.mTxtGoodsName.setText(bean.getGoods_name());
        viewHolderItem.mPropertyLayout.refreshData(mContext, bean.getSpec_list());
        viewHolderItem.mTxtGoodsPrice.setText(LXUtils.getMoneyFormat(mContext, bean.getSell_price(), 0.0));
        // The same stock test as canCheck in NORMAL, applied in both states, so in EDIT a short
        // item shows the notice yet can still be selected.
        viewHolderItem.mTxtStoreEmpty.setVisibility(bean.getStock_num() > 0 && bean.getGoods_num() <= bean.getStock_num() ? View.GONE : View.VISIBLE);
        viewHolderItem.mTxtGoodsNumber.setText(String.valueOf(bean.getGoods_num()));
        View.OnClickListener detailListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIShoppingBusCallback == null) {
                    return;
                }
                // The goods id is passed for opening the item's details.
                mIShoppingBusCallback.onItemClickCallback(v, groupPosition, childPosition, bean.getGoods_id());
            }
        };
        viewHolderItem.mImgGoodsIcon.setOnClickListener(detailListener);
        viewHolderItem.mTxtGoodsName.setOnClickListener(detailListener);
        viewHolderItem.mPropertyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIShoppingBusCallback == null) {
                    return;
                }
                // The cart id, goods id and current spec list are passed so the spec can be chosen
                // again.
                mIShoppingBusCallback.onReChoseCallback(v, groupPosition, childPosition, bean.getCart_id(), bean.getGoods_id(), bean.getSpec_list());
            }
        });
        viewHolderItem.mTxtReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数量最少为1
                if (mIShoppingBusCallback == null || bean.getGoods_num() <= 1) {
                    return;
                }
                // The current count is passed unchanged; nothing here alters goods_num, so a new
                // count only shows after the data changes and the list redraws.
                mIShoppingBusCallback.onItemNumberHandleCallback(v, groupPosition, childPosition, bean.getCart_id(), bean.getGoods_num(), IShoppingBusCallback.NumberOperate.REDUCE);
            }
        });
        viewHolderItem.mTxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIShoppingBusCallback == null) {
                    return;
                }
                // No upper limit is checked here; a count above stock_num makes the item
                // unselectable in NORMAL and shows mTxtStoreEmpty.
                mIShoppingBusCallback.onItemNumberHandleCallback(v, groupPosition, childPosition, bean.getCart_id(), bean.getGoods_num(), IShoppingBusCallback.NumberOperate.ADD);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children can't be selected by the list itself; the item row views handle every tap
        // through their own listeners.
        return false;
    }

    static class ViewHolderGroup {
        public LinearLayout mCheckLayout;
        public CheckBox mCheckBox;
        public TextView mTxtGoodsSupply;
    }

    static class ViewHolderItem {
        public LinearLayout mCheckLayout;
        public CheckBox mCheckBox;
        public ImageView mImgGoodsIcon;
        public TextView mTxtGoodsName;
        public LxPropertyLayout mPropertyLayout;
        public TextView mTxtGoodsPrice;
        public TextView mTxtStoreEmpty;
        public TextView mTxtReduce;
        public TextView mTxtGoodsNumber;
        public TextView mTxtAdd;
    }
}
