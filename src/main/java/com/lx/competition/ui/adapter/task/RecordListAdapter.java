/*
 * Displays point records in a RecyclerView, each row inflated from one item layout into a
 * RecordListHolder and filled with the task name, a time and the score. The untyped framework
 * callbacks forward to typed helpers, and both the row count and the binding read the list handed
 * to the constructor.
 */
package com.lx.competition.ui.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.entity.user.IntegralListEntity;
import com.lx.competition.ui.viewholder.task.RecordListHolder;

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<IntegralListEntity.ListBean> mDataList;

    /**
     * The cast holds because createItemHolder is the only source of holders in this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RecordListHolder) holder, position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list without copying it, so later edits to that list need a notify call
     * before the rows reflect them.
     */
    public RecordListAdapter(Context context, List<IntegralListEntity.ListBean> dataList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDataList = dataList;
    }

    @NonNull
    public RecordListHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater
                .inflate(R.layout.layout_record_list_item, parent, false);
        return new RecordListHolder(itemView);
    }

    public void onBindViewHolder(@NonNull RecordListHolder holder, int position) {
        if (holder == null) {
            return;
        }
        IntegralListEntity.ListBean dataBean = mDataList.get(position);
        if (dataBean == null) {
            return;
        }
        holder.mTxtTitle.setText(dataBean.getTask_name());
        // The time column falls back to reward_time when time is null or empty.
        if (TextUtils.isEmpty(dataBean.getTime())) {
            holder.mTxtTime.setText(dataBean.getReward_time());
        } else {
            holder.mTxtTime.setText(dataBean.getTime());
        }
        // The score is formatted into the hint_prize string resource.
        holder.mTxtPrice.setText(mContext.getString(R.string.hint_prize, dataBean.getScore()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }
}
