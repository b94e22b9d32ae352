package com.lx.competition.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing for a grid of spanCount columns: spacing between columns and rows, and with
 * includeEdge also along the outer edges. Each column keeps the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;

    private final int mSpacing;

    private final boolean mIncludeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position (-1) and gets no offsets
        // from here.
        if (position < 0) {
            return;
        }
        // The column comes from the adapter position, so each item is taken to fill one span. For
        // example, with 3 columns, position 7 is column 1.
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // the edges take a full spacing; each column gives up the same total width
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            // With 3 columns and spacing 30, left/right per column are 30/10, 20/20 and 10/30.
            // Every column gives up 40 px, and every gap is 30.
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            // Only the first row gets a top gap; every row gets a bottom gap.
            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // Without edges and with the same numbers, left/right are 0/20, 10/10 and 20/0. Every
            // column gives up 20 px, and only the inner gaps remain.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
