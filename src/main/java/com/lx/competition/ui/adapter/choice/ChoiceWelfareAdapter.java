/*
 * Feeds a list of welfare entries into one vlayout DelegateAdapter section, inflating one welfare
 * item layout per entry and sending taps to an OnItemClickListener. Each bind stores the item's
 * position on its view under TAG_INDEX, and the shared mOnClickListener reads that tag back to
 * report which position was tapped. The click listener is attached only when a view is created, so
 * setOnItemClickListener must be called before the adapter creates its views.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.welfare.WelfareEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceWelfareHolder;

import java.util.List;

public class ChoiceWelfareAdapter extends DelegateAdapter.Adapter{

    private Context mContext;

    private LayoutHelper mLayoutHelper;

    private List<WelfareEntity> mList;

    /**
     * 点击事件监听
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Key for the position tag. View.setTag(int, Object) rejects keys whose top byte is below 2,
     * and 9 << 24 is 0x09000000, whose top byte is 9.
     */
    public final int TAG_INDEX = 9 << 24;

    public ChoiceWelfareAdapter(Context context, List<WelfareEntity> data, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mList = data;
        this.mLayoutHelper = layoutHelper;
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A view that has never been bound carries no tag, so its click is ignored.
            Object tag = v.getTag(TAG_INDEX);
            if (tag == null){
                return;
            }
            if(mOnItemClickListener == null){
            }else{
                // The tag holds the position from the most recent bind, unboxed from Integer.
                int position = (int) tag;
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateChoiceWelfareHolder(parent , viewType);
    }

    @NonNull
    public ChoiceWelfareHolder onCreateChoiceWelfareHolder(@NonNull ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_app_welfare_item, parent, false);
        ChoiceWelfareHolder holder = new ChoiceWelfareHolder(itemView);
        // 设置点击事件
        if (itemView == null){
            return holder;
        }
        // Views created while no listener is set never get a click handler, even if a listener is
        // set later.
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(mOnClickListener);
        } else {
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.onBindViewHolder((ChoiceWelfareHolder) holder , position);
    }

    public void onBindViewHolder(@NonNull ChoiceWelfareHolder holder, int position){
        if (holder == null || holder.itemView == null) {
            return;
        }
        // The position is rewritten on every bind, so a recycled view reports its current position
        // rather than an old one.
        holder.itemView.setTag(TAG_INDEX, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item returns view type 6, so all items here share one holder kind.
        return 6;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the section shows no items.
        int size = mList == null ? 0 : mList.size();
        return size;
    }
}
