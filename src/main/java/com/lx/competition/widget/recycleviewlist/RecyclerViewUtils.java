package com.lx.competition.widget.recycleviewlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds header views to a list whose adapter is a {@link HeaderAndFooterRecyclerViewAdapter}.
 */
public class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /**
     * Shows the view above the list's rows; the list's adapter must already be a
     * {@link HeaderAndFooterRecyclerViewAdapter}, which holds one header only.
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            // The header lives in the wrapper, so a plain adapter cannot carry one.
            throw new IllegalStateException("the adapter of the list must be a HeaderAndFooterRecyclerViewAdapter");
        }
        HeaderAndFooterRecyclerViewAdapter headerAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
        // When a header is already present this call does nothing, so calling it again never
        // stacks a second header.
        if (headerAdapter.getHeaderViewsCount() == 0) {
            headerAdapter.addHeaderView(view);
        }
    }
}
