/*
 * Base for vlayout sections whose rows all inflate one subclass-chosen layout, with subclasses
 * supplying the layout helper, the holder and the binding. Each bind stores the row position on
 * the item view, and one shared click listener reads it back to call mOnItemClickListener with the
 * view and position. The row count follows the list passed to the constructor, which is held
 * rather than copied.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

import java.util.List;

@Deprecated
public abstract class HomeV3Adapter<Holder extends BaseHomeV3Holder, T> extends DelegateAdapter.Adapter<Holder> {
    // View tag key under which the bound adapter position is stored
    public final int TAG_INDEX = 150994944;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<T> mDataList;
    public OnItemClickListener mOnItemClickListener;

    /**
     * Shared by every item view; it learns which row was clicked from the position tag, not from
     * the view itself.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag(TAG_INDEX);
            // A view that was never bound has no tag, so its click is dropped.
            if (tag == null) {
                return;
            }

            if (mOnItemClickListener != null) {
                int position = (int) tag;
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    public HomeV3Adapter(Context context, List<T> dataList) {
        mContext = context;
        mDataList = dataList;

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return _customLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        int itemViewId = _getItemViewId();
        View itemView = mLayoutInflater.inflate(itemViewId, viewGroup, false);
        Holder holder = _initializeHolder(viewGroup, itemView, type);
        if (holder.itemView == null) return holder;
        // The listener is checked only when a holder is created, so mOnItemClickListener must be
        // set before views are created or those views get no click handling.
        if (mOnItemClickListener == null) return holder;
        holder.itemView.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder == null) return;
        if (holder.itemView == null) return;
        // The tag is rewritten on every bind, so a recycled view first bound at position 2 and
        // rebound at 5 reports 5.
        holder.itemView.setTag(TAG_INDEX, position);
        _onHolderBindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    public abstract Holder _initializeHolder(ViewGroup viewGroup, View itemView, int type);

    public abstract LayoutHelper _customLayoutHelper();

    public abstract int _getItemViewId();

    public abstract void _onHolderBindData(Holder holder, int position);

}
