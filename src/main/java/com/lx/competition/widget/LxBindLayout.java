/*
 * Stacks exactly two children so that the second overlaps the lower edge of the first by half of
 * the second's own height. The pair is then centred vertically in this layout. onMeasure measures
 * the children with the parent's specs, and onLayout adds up the height of the pair and places
 * both children from the centre line. With any other child count, onLayout places nothing.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.util.LogUtils;

public class LxBindLayout extends ViewGroup{

    public LxBindLayout(Context context) {
        this(context,null);
    }

    public LxBindLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LxBindLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This gives each child its measured size, which onLayout then reads. measureChildren
        // skips GONE children.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // This lets children declared in XML carry margin attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int viewGroupCount = getChildCount();
        // Both children are indexed directly below, so a different count leaves them unplaced.
        if(viewGroupCount != 2)return;
        int topMargin = 0;
        int halfTop =0;
        // The pair's height is the first child's height plus half of the second's. For children of
        // 100 and 40, topMargin ends at 120 and halfTop at 20.
        for (int i = 0; i < viewGroupCount; i++) {
            View mChildView = getChildAt(i);
            int childHeight = mChildView.getMeasuredHeight();
            if(i == 1) {
                halfTop = mChildView.getMeasuredHeight() / 2;
                topMargin += halfTop;
                LogUtils.i("First Child height->" + mChildView.getMeasuredHeight() + " result:"+halfTop);
            }else {
                topMargin += childHeight;
                LogUtils.i("total height->" + topMargin);
            }
        }

        LogUtils.i("---->getMeasuredHeight:"+getMeasuredHeight());
        View mChildView = getChildAt(0);

        // The first child's top is the top of the centred pair; with parent 200 and the
        // numbers above, its top is 100 - 60 = 40.
        mChildView.layout(mChildView.getLeft(), getMeasuredHeight() / 2 - topMargin/2,
                mChildView.getMeasuredWidth(), getMeasuredHeight() / 2  - topMargin/2 + mChildView.getMeasuredHeight());

        mChildView = getChildAt(1);

        // With the same numbers the second child's top is 40 + 100 - 20 = 120.
        mChildView.layout(mChildView.getLeft(), getMeasuredHeight() / 2 - topMargin/2 + getChildAt(0).getMeasuredHeight() - halfTop,
                mChildView.getMeasuredWidth(), getMeasuredHeight() / 2 - topMargin/2 + getChildAt(0).getMeasuredHeight() - halfTop + mChildView.getMeasuredHeight());


        LogUtils.i("left-->"+mChildView.getLeft()+"top-->"+(getMeasuredHeight() / 2 - topMargin/2)+
                "right-->"+mChildView.getMeasuredWidth()+"bottom-->"+(getMeasuredHeight() / 2 - topMargin/2 + mChildView.getMeasuredHeight()));
    }
}
