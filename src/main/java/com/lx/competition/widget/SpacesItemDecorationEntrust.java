package com.lx.competition.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The spacing work of an item decoration, handed to a subclass per layout manager kind: the
 * spacing sizes and colour are kept here, the offsets and drawing are done by the subclass.
 */
public abstract class SpacesItemDecorationEntrust {

    protected final int leftRight;

    protected final int topBottom;

    protected final int mColor;

    /**
     * Sizes and colour are fixed at construction and read by subclasses.
     */
    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int mColor) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.mColor = mColor;
    }

    /**
     * These methods are package-private, so subclasses must be in this package.
     */
    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
