// Stand-in for com.silence.library (adapter.CubeRecyclerViewAdapter): own code, written from the app's callers.
package com.silence.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows come from the data list and, while a page is loading, ends with a
 * loading row that its {@code LoadMoreRecycleViewContainer} shows or hides.
 */
public abstract class CubeRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    protected final List<T> mDataList = new ArrayList<>();
    private View mFooterView;
    private boolean mFooterShown;

    /** The view type of a data row. */
    protected abstract int getDataItemViewType(int position);

    /** The loading row's view, set by the container. */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    public void setFooterShown(boolean shown) {
        if (mFooterShown == shown) {
            return;
        }
        mFooterShown = shown;
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return mDataList.size();
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + (mFooterShown && mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mDataList.size() ? TYPE_FOOTER : getDataItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (mFooterView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            }
            return new RecyclerView.ViewHolder(mFooterView) {
            };
        }
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    /** A data row shows its item's text unless a subclass binds it otherwise. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < mDataList.size() && holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(String.valueOf(mDataList.get(position)));
        }
    }
}
