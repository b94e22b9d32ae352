package com.lx.competition.widget.recycleviewlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reads the state of the {@link LoadingFooter} of a paged list.
 */
public class RecyclerViewStateUtils {

    private RecyclerViewStateUtils() {
    }

    /**
     * @return the state of the list's loading footer; {@link LoadingFooter.State#Normal} when the
     * list has none
     */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        // A null list is allowed and reads as Normal.
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            View footer = ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView();
            // Any other footer view, or none, also reads as Normal.
            if (footer instanceof LoadingFooter) {
                return ((LoadingFooter) footer).getState();
            }
        }
        return LoadingFooter.State.Normal;
    }
}
