/*
 * Builds one RecyclerView row per key of a linked map of spec groups. Each row shows the key as
 * its title and that group's ScaleBean entries as tags in a TagFlowLayout. Which tags start
 * selected depends on the picker type and on a preselected spec list, matched to rows by index.
 * When a row's selection changes, onChanged records the chosen ScaleBean id for that row in a
 * SparseArray. It then reports either all recorded ids joined with "-" or a reset to the
 * registered callback. The constructor only sets initial data, while refreshList swaps data and
 * notifies the view.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyChoseCallback;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.ui.viewholder.shop.ShopChoseHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.flowlayout.FlowLayout;
import com.lx.competition.widget.flowlayout.TagAdapter;
import com.lx.competition.widget.flowlayout.TagFlowLayout;
import com.lx.competition.widget.picker.GoodsChosePickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ShopChoseAdapter extends RecyclerView.Adapter<ShopChoseHolder> {

    /**
     * Row order follows this map's key iteration order, and mKeyList copies those keys so a row
     * index can be turned into its group.
     */
    LinkedHashMap<String, List<ShopGoodsEntity.ScaleBean>> mListMap;
    Context mContext;
    List<String> mKeyList = new ArrayList<>();
    /**
     * Maps row index to the chosen ScaleBean id. SparseArray keeps its keys sorted ascending, so
     * ids come out in row order no matter which row was clicked first.
     */
    private SparseArray mSelectedArray = new SparseArray();
    /**
     * Key under which each row's flow layout stores its row index, read back by the select
     * listener.
     */
    public final int TAG_INDEX = 150994944;
    GoodsChosePickerView.Type mType;
    /**
     * Preselected specs indexed like rows: entry i is compared against the tags of row i.
     */
    List<ShopGoodsEntity.StockListBean.SpecListBean> mSelectedList = new ArrayList<>();

    /**
     * Replaces the data and rebuilds rows. Calls clear() on a previous map other than the one
     * passed, so the caller keeps no use for that old map. Row choices are dropped. A null
     * selectedList keeps the previous preselection.
     */
    public void refreshList(LinkedHashMap<String, List<ShopGoodsEntity.ScaleBean>> list, Context context, List<ShopGoodsEntity.StockListBean.SpecListBean> selectedList, GoodsChosePickerView.Type type) {
        if (mListMap != null && mListMap != list) {
            mListMap.clear();
        }
        mListMap = list;
        mContext = context;
        this.mType = type;
        mKeyList.clear();
        mSelectedArray.clear();
        if (mListMap != null) {
            for (String key : mListMap.keySet()) {
                mKeyList.add(key);
            }
        }
        if(selectedList == null) {

        } else {
            mSelectedList.clear();
            mSelectedList.addAll(selectedList);
        }
        // Rebinding every row installs new tag adapters, so initial selection is worked out again
        // from the new type and list.
        notifyDataSetChanged();
    }

    /**
     * Does the same setup as refreshList but clears no previous map and sends no notification.
     */
    public ShopChoseAdapter(LinkedHashMap<String, List<ShopGoodsEntity.ScaleBean>> list, Context context, List<ShopGoodsEntity.StockListBean.SpecListBean> selectedList, GoodsChosePickerView.Type type) {
        this.mListMap = list;
        this.mContext = context;
        this.mType = type;
        mKeyList.clear();
        mSelectedArray.clear();
        if (mListMap != null) {
            for (String key : mListMap.keySet()) {
                mKeyList.add(key);
            }
        }

        if(selectedList == null) {

        } else {
            mSelectedList.clear();
            mSelectedList.addAll(selectedList);
        }
    }

    private IProxyChoseCallback mIProxyChoseCallback;

    public void setIProxyChoseCallback(IProxyChoseCallback iProxyChoseCallback) {
        this.mIProxyChoseCallback = iProxyChoseCallback;
    }

    @NonNull
    @Override
    public ShopChoseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_chose_item, parent, false);
        ShopChoseHolder holder = new ShopChoseHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopChoseHolder holder, int rootPosition) {
        if (holder != null && holder.itemView != null) {
            // The select listener below reads the row index back from this tag rather than from
            // the bound parameter.
            holder.mTagFlowLayout.setTag(TAG_INDEX, rootPosition);
        }
        holder.mTxtTitle.setText(mKeyList.get(rootPosition));
        holder.mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        holder.mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet, ShopGoodsEntity.ScaleBean scaleBean) {
                ShopChoseAdapter.this.onChanged(selectPosSet, (Integer) holder.mTagFlowLayout.getTag(TAG_INDEX), scaleBean);
            }
        });
        // Each bind installs a fresh TagAdapter over this row's ScaleBean list, and its
        // setSelected decides, tag by tag, which tags start selected.
        holder.mTagFlowLayout.setAdapter(new TagAdapter<ShopGoodsEntity.ScaleBean>(mListMap.get(mKeyList.get(rootPosition))) {
            @Override
            public View getView(FlowLayout parent, int position, ShopGoodsEntity.ScaleBean scaleBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_shop_chose_item_unit, holder.mTagFlowLayout, false);
                tv.setText(scaleBean.getSpec_name());
                return tv;
            }

            @Override
            public boolean setSelected(int position, ShopGoodsEntity.ScaleBean t) {
                LogUtils.i("=============>"+rootPosition+"======="+position);
                // For DETAIL or a null type, a tag starts selected if its id equals the id of the
                // preselected spec for this row. Independently, the first tag (position 0) starts
                // selected whenever the map and key list are non-empty.
                if(mType == null || mType == GoodsChosePickerView.Type.DETAIL) {
                    if(mSelectedList.isEmpty()) {

                    } else {
                        int id = mSelectedList.get(rootPosition).getId();
                        if(id == mListMap.get(mKeyList.get(rootPosition)).get(position).getId()) {
                            LogUtils.i("策略1~");
                            return true;
                        }
                    }
                    if (mListMap.size() < 1) {
                    } else if (mKeyList.size() < 1) {

                    } else if (position == 0) {
                        LogUtils.i("策略2~");
                        return true;
                    }
                } else if(mType == GoodsChosePickerView.Type.ADD_SHOPPING_BUS) {
                    if (mListMap.size() < 1) {
                    } else if (mKeyList.size() < 1) {

                    } else if (position == 0) {
                        LogUtils.i("策略2~");
                        return true;
                    }
                }else if(mType == GoodsChosePickerView.Type.SHOPPING_BUS) {
                    if(mSelectedList.isEmpty()) {

                    } else {
                        int id = mSelectedList.get(rootPosition).getId();
                        if(id == mListMap.get(mKeyList.get(rootPosition)).get(position).getId()) {
                            return true;
                        }
                    }
                }

                // Any other type, or no match above, falls back to the TagAdapter's own answer.
                return super.setSelected(position, t);
            }
        });

    }

    /**
     * Returns true for position 0 when there is exactly one group. Otherwise the loop stops at the
     * first group whose size is not 1, so the result is true only if every group holds exactly one
     * ScaleBean. For example, sizes [1,1] give true and [1,3] give false. An empty key list gives
     * false.
     */
    private boolean ifDefaultSelected(int position) {
        if (mListMap.size() == 1 && mKeyList.size() == 1) {
            if (position == 0) {
                return true;
            }
        }
        boolean defaultSelected = false;
        for (int index = 0, size = mKeyList.size(); index < size; index++) {
            String key = mKeyList.get(index);
            List<ShopGoodsEntity.ScaleBean> scaleBeans = mListMap.get(key);
            if (scaleBeans.size() == 1) {
                defaultSelected = true;
            } else {
                defaultSelected = false;
            }

            if (!defaultSelected) {
                break;
            }
        }
        return defaultSelected;

    }


    /**
     * An empty set means this row now has no selected tag, so its recorded id is removed. A
     * non-empty set stores or overwrites the row's id with scaleBean's id.
     */
    private void onChanged(Set<Integer> totalPositions, int positionStr, ShopGoodsEntity.ScaleBean scaleBean) {
        if (totalPositions.isEmpty()) {
            LogUtils.i("begin remove.~");
            // Deselecting a row that had nothing recorded returns here, so no reset callback is
            // sent.
            if (mSelectedArray.indexOfKey(positionStr) < 0) {
                LogUtils.i("unchecked position not exist.");
                return;
            }
            LogUtils.i("unchecked position has exist.previous position id is " + mSelectedArray.get(positionStr));
            mSelectedArray.delete(positionStr);
        } else {
            if (mSelectedArray.indexOfKey(positionStr) < 0) {
                LogUtils.i("position not exist.");
                mSelectedArray.put(positionStr, scaleBean.getId());
            } else {
                LogUtils.i("position has exist.previous position is " + mSelectedArray.get(positionStr));
                mSelectedArray.put(positionStr, scaleBean.getId());
            }
        }
        LogUtils.i("Array Length:---->" + mSelectedArray.size());
        // The callback gets the ids in ascending row order. For example, rows 0→12 and 2→31 give
        // "12-31", and an unchosen row 1 contributes nothing.
        if (!totalPositions.isEmpty()) {
            if (mIProxyChoseCallback == null) {

            } else {
                int length = mSelectedArray.size();
                StringBuffer stringBuffer = new StringBuffer();
                for (int index = 0; index < length; index++) {
                    // Only the last id is appended without a trailing "-".
                    if(index == length - 1) {
                        stringBuffer.append(mSelectedArray.valueAt(index));
                    } else {
                        stringBuffer.append(mSelectedArray.valueAt(index) + "-");
                    }
                }

                mIProxyChoseCallback.onChoseCallback(stringBuffer.toString());
            }
        } else {
            if (mIProxyChoseCallback == null) {

            } else {
                // Reached after a row's id was removed; only the reset is reported, not the
                // remaining ids.
                mIProxyChoseCallback.onResetCallback();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mKeyList.size();
    }
}
