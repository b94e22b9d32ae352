/*
 * ListView that measures itself to the full height of all its items instead of limiting itself to
 * the height its parent offers.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 描述:     自定义listview，高度展开以显示全部条目
 */
public class LxListView extends ListView {

    public LxListView(Context context) {
        super(context);
    }

    public LxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LxListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces the height spec with AT_MOST and a very large size. Integer.MAX_VALUE >> 2 fits
     * within the bits MeasureSpec reserves for the size, so ListView sizes itself to the total
     * height of its items.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //make layout size is full to guarantee all of the item is draw
        int expandSpec = MeasureSpec.makeMeasureSpec(
             Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST
        );

        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
