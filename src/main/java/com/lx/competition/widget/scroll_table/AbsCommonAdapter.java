package com.lx.competition.widget.scroll_table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter whose rows all use one layout; a subclass fills a row in {@link #convert}.
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {

    private final Context mContext;

    private final int mLayoutId;

    private final List<T> mDatas = new ArrayList<>();

    /**
     * The rows are copied into the adapter's own list; later changes to the caller's list are not
     * seen.
     */
    public AbsCommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    /**
     * @param append true adds the rows after the current ones, false replaces them
     */
    public void addData(List<T> datas, boolean append) {
        // With append false and null rows the list ends up empty.
        if (!append) {
            mDatas.clear();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new AbsViewHolder(convertView);
        } else {
            // The tag was set by the AbsViewHolder constructor; a row view from anywhere else
            // would not carry a holder.
            holder = (AbsViewHolder) convertView.getTag();
        }
        // The list argument is always empty here.
        convert(holder, getItem(position), Collections.<String>emptyList(), position);
        return convertView;
    }

    /**
     * Fills the row of item at pos.
     */
    public abstract void convert(AbsViewHolder helper, T item, List<String> list, int pos);
}
