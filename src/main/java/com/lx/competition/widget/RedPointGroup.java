/*
 * Lays out a label with a small point view overhanging its top-right corner. onMeasure sizes the
 * group as the first child's full size plus half of the second child's size, capped by the
 * parent's spec size. onLayout shifts the label down and in by half the point's size and pins the
 * point to the top-right corner. With no children or more than two, both passes return early and
 * no child is measured or placed.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class RedPointGroup extends ViewGroup{

    public RedPointGroup(Context context) {
        this(context, null);
    }

    public RedPointGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPointGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount;
        // Only one or two children are handled, and the size from super.onMeasure is kept
        // otherwise.
        if ((childCount = getChildCount()) <= 0 || childCount > 2) return;


        int height = 0, width = 0;
        int allowHeight = MeasureSpec.getSize(heightMeasureSpec);
        int allowWidth = MeasureSpec.getSize(widthMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // the second child (the red point) overlaps the first by half its size
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            // A 100x40 label with a 20x20 point gives 110x50, because only half of the point
            // sticks out on each axis.
            width += (i == 0 ? v.getMeasuredWidth() : (i == 1 ? v.getMeasuredWidth() / 2 : 0));
            height += (i == 0 ? v.getMeasuredHeight() : (i == 1 ? v.getMeasuredHeight() / 2 : 0));
        }

        // The cap uses the spec size whatever its mode, so an AT_MOST or EXACTLY limit smaller
        // than the content wins.
        width = Math.min(allowWidth, width);
        height = Math.min(allowHeight, height);

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount;
        if ((childCount = getChildCount()) <= 0 || childCount > 2) return;

        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            switch (i) {
                case 0:
                    if (v instanceof TextView) {
                        // The label is shifted by half the point's size so the point overhangs its
                        // corner; without a point it fills the group.
                        View point = getChildAt(1);
                        // With the 110x50 group and the 20x20 point, the label gets
                        // (0,10)-(100,50). A lone label gets the whole group.
                        int pointW = point == null ? 0 : point.getMeasuredWidth();
                        int pointH = point == null ? 0 : point.getMeasuredHeight();
                        v.layout(0, pointH / 2, r - l - pointW / 2, b - t);
                    }
                    break;
                case 1:

                    // Any child passes this check, so the second child is always placed.
                    if (v instanceof View) {

                        // The point's right edge matches the group's, so with the example sizes it
                        // sits at (90,0)-(110,20), and half of it overlaps the label's right edge
                        // at 100.
                        v.layout(r - l - v.getMeasuredWidth(), 0, r - l, v.getMeasuredHeight());
                    }

                    break;
            }
        }
    }
}
