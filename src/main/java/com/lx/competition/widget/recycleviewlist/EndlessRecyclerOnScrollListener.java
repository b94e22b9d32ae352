/*
 * onScrolled records the highest adapter position in view, and onScrollStateChanged reads it once
 * scrolling stops to decide whether the end has been reached. The field is the only state the two
 * callbacks share. GridLayoutManager extends LinearLayoutManager, so grids take the linear branch.
 */
package com.lx.competition.widget.recycleviewlist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Watches a list's scrolling and calls {@link #onLoadNextPage(View)} when the list comes to rest
 * with its last row in view, so a subclass can load the next page.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Stays 0 until the first scroll, and is never updated for other layout managers.
     */
    private int mLastVisibleItemPosition;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // One position per span; the largest counts. For spans at [7, 9] the result is 9.
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = last.length == 0 ? 0 : last[0];
            for (int position : last) {
                max = Math.max(max, position);
            }
            mLastVisibleItemPosition = max;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        // With 20 items and position 19 in view, 19 >= 19 loads. The child count check stops an
        // empty list from loading: there the position 0 would pass 0 >= -1. The call repeats on
        // each stop at the end.
        if (layoutManager.getChildCount() > 0 && mLastVisibleItemPosition >= itemCount - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * The list rests at its end.
     */
    public void onLoadNextPage(View view) {
    }
}
