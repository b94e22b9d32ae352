/*
 * Computes item spacing for a `RecyclerView` laid out by a `StaggeredGridLayoutManager`, and draws
 * nothing itself. Each item gets the full gap on its trailing edge along the scroll axis, plus a
 * leading gap when `getSpanGroupIndex` places it in the first row or column. Across the scroll
 * axis the gap is split between neighbouring spans, so outer edges and inner gaps come out equal.
 */
package com.lx.competition.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {
    public StaggeredGridEntrust(int leftRight, int topBottom, int mColor) {
        super(leftRight, topBottom, mColor);
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                        RecyclerView.State state) {
        // Both casts assume a `StaggeredGridLayoutManager` and its layout params; any other
        // manager throws `ClassCastException`.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view); // item position

        int spanCount = layoutManager.getSpanCount();

        int spanSize = lp.isFullSpan() ? layoutManager.getSpanCount() : 1;
        // 竖直滚动
        if (layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            if (getSpanGroupIndex(position, spanCount, spanSize) == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            if (lp.isFullSpan()) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // With spanCount 2 and leftRight 20, span 0 gets left 20 and right 30-20=10, and
                // span 1 gets left 10 and right 30-10=20, so both outer edges are 20 and the
                // middle gap is 10+10=20.
                outRect.left = (int) ((float) (spanCount - lp.getSpanIndex()) / spanCount * leftRight);
                outRect.right = (int) ((float) leftRight * (spanCount + 1) / spanCount - outRect.left);
            }
        } else {// 水平滚动
            if (getSpanGroupIndex(position, spanCount, spanSize) == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            if (lp.isFullSpan()) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                // Same split as the vertical case, applied to top and bottom with `topBottom`.
                outRect.top = (int) ((float) (spanCount - lp.getSpanIndex()) / spanCount * topBottom);
                outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / spanCount - outRect.top);
            }
        }

    }

    /**
     * 获得真实的行列号
     */
    public int getSpanGroupIndex(int adapterPosition, int spanCount, int spanSize) {
        // Counts groups by placing the earlier items as if each had this item's `spanSize`,
        // starting a new group whenever a row fills, then moves this item on if it does not fit in
        // the space left. With spanCount 2 and spanSize 1, positions 0 and 1 give group 0 and
        // position 2 gives group 1.
        int span = 0;
        int group = 0;
        for (int i = 0; i < adapterPosition; i++) {
            span += spanSize;
            if (span == spanCount) {
                span = 0;
                group++;
            } else {
                if (span > spanCount) {
                    span = spanSize;
                    group++;
                }
            }
        }
        if (span + spanSize <= spanCount) {
        } else {
            group++;
        }

        return group;
    }
}
