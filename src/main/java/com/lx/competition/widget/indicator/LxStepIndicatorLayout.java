/*
 * View group that splits its width into equal step slots. onMeasure measures each child, sums the
 * children's sizes and derives the slot width, but these values are only logged; the view's own
 * size comes from the superclass call. onLayout is empty, so children get no position from it.
 */
package com.lx.competition.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.util.LogUtils;

public class LxStepIndicatorLayout extends ViewGroup {

    /**
     * Number of slots the width is divided into.
     */
    private int mTotalStep = 4;
    /**
     * Recomputed on every measure pass.
     */
    private int mUnitWidth = 0;
    private int mCurrentStep = -1;
    private float RATIO_INDICATOR_SCALE = 0.6f;
    public LxStepIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public LxStepIndicatorLayout(Context context) {
        this(context, null);
    }

    public LxStepIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This sets the view's own measured size; nothing below changes it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        int eleHeight = 0;
        int eleWidth = 0;
        for (int i = 0; i < count; i++) {
            View element = getChildAt(i);
            // Each child receives the parent's specs unchanged, so one child may claim the full
            // width.
            element.measure(widthMeasureSpec, heightMeasureSpec);
            LogUtils.i("LxStepIndicatorLayout childView width->" + element.getMeasuredWidth() + " height->" + element.getMeasuredHeight());
            eleHeight +=element.getMeasuredHeight();
            eleWidth +=element.getMeasuredWidth();
        }

        // Integer division drops the remainder, e.g. 350 px over 4 steps gives 87.
        mUnitWidth = width / mTotalStep;
        LogUtils.i("The unit width-->" + mUnitWidth);

        // Smaller of one slot and the summed child widths, e.g. a 100 px slot and children 60 + 60
        // = 120 give 100; the value is only logged.
        width = Math.min(mUnitWidth, eleWidth);
        LogUtils.i("width--->" + width);

        LogUtils.i("LxStepIndicatorLayout height->" + eleHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
