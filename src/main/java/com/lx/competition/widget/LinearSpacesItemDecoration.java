package com.lx.competition.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a linear list: every item gets leftRight on both sides and topBottom below it; the
 * first item also gets topBottom above it.
 */
public class LinearSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mLeftRight;

    private final int mTopBottom;

    public LinearSpacesItemDecoration(int leftRight, int topBottom) {
        mLeftRight = leftRight;
        mTopBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mLeftRight;
        outRect.right = mLeftRight;
        outRect.bottom = mTopBottom;
        // Only adapter position 0 gets a top gap, so neighbouring items are one topBottom apart,
        // not two. A view with no position (-1) gets none.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? mTopBottom : 0;
    }
}
