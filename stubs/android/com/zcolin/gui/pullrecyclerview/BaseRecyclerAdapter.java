// Stand-in for zcolin ZRecyclerView (com.zcolin.gui.pullrecyclerview.BaseRecyclerAdapter): own code, written from the app's callers.
package com.zcolin.gui.pullrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a data list: the subclass names the item layout per view type and fills a
 * bound row; the adapter inflates rows, caches their views by id and reports row clicks.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.CommonHolder> {

    /** A row click with the row view, its position and its data. */
    public interface OnItemClickListener<T> {
        void onItemClick(View covertView, int position, T data);
    }

    /** A row that remembers the views looked up in it. */
    public static class CommonHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public CommonHolder(View itemView) {
            super(itemView);
        }

        View findView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }
    }

    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public abstract int getItemLayoutId(int viewType);

    public abstract void setUpData(CommonHolder holder, int position, int viewType, T data);

    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** Inserts the rows at the given position. */
    public void addDatas(List<T> datas, int position) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        mDatas.addAll(position, datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /** The view with this id in the row, looked up once per row. */
    public View getView(CommonHolder holder, int id) {
        return holder.findView(id);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new CommonHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CommonHolder holder, int position) {
        final int viewType = getItemViewType(position);
        setUpData(holder, position, viewType, mDatas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (mOnItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, current, mDatas.get(current));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
