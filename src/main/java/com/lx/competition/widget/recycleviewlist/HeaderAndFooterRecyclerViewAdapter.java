/*
 * Presents one flat list of header views, then the wrapped adapter's rows, then footer views.
 * getItemViewType gives each header and footer its own view type, counted up from one of two
 * negative bases, so onCreateViewHolder can turn the type back into the stored view. Every other
 * type is passed to the wrapped adapter. Only rows of the wrapped adapter are bound, with their
 * position moved back past the headers. On a GridLayoutManager, headers and footers are made to
 * fill a whole row.
 */
package com.lx.competition.widget.recycleviewlist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views above its rows and footer views below them. Changes
 * reported by the wrapped adapter are passed on, shifted past the headers.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types are MIN_VALUE + index and footer types are MIN_VALUE/2 + index. The wrapped
     * adapter's own view types must stay out of these two ranges.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;

    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mInnerAdapter;

    private final List<View> mHeaderViews = new ArrayList<>();

    private final List<View> mFooterViews = new ArrayList<>();

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // Registered once, for the adapter's whole life.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With 2 headers, a change at inner position 0 is reported at position 2.
                notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full change instead of shifted positions.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View header) {
        mHeaderViews.add(header);
        // A new header moves every position after it, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    /**
     * @return the first footer view, or null when there is none
     */
    public View getFooterView() {
        return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mInnerAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = mHeaderViews.size();
        int inner = mInnerAdapter.getItemCount();
        if (position < headers) {
            // With 2 headers, position 1 gives TYPE_HEADER_BASE + 1.
            return TYPE_HEADER_BASE + position;
        }
        if (position < headers + inner) {
            return mInnerAdapter.getItemViewType(position - headers);
        }
        // With 2 headers and 5 inner rows, position 8 is footer 1 and gives TYPE_FOOTER_BASE + 1.
        return TYPE_FOOTER_BASE + position - headers - inner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Decoding the type back to an index works because each header and footer has its own
        // type, so a holder is never reused for a different fixed view.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_BASE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = mHeaderViews.size();
        // Header and footer holders are not bound; they only hold their fixed view.
        if (position >= headers && position < headers + mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headers);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The full-row span is set only if a GridLayoutManager is already in place when the
        // adapter is attached.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int headers = mHeaderViews.size();
                    boolean fixed = position < headers || position >= headers + mInnerAdapter.getItemCount();
                    // With 3 spans, a header or footer takes 3 spans and each inner row takes 1.
                    return fixed ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {

        FixedViewHolder(View itemView) {
            super(itemView);
            // A view with no layout params is given full width and wrapped height; a view with its
            // own params keeps them.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
