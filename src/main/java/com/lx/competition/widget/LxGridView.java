/*
 * A grid measured with an unbounded at-most height, so it takes the full height of all its rows
 * rather than the height the parent offers. Width measurement is passed through unchanged.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class LxGridView extends GridView{
    public LxGridView(Context context) {
        super(context);
    }

    public LxGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LxGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The shift keeps the size within the 30 bits a measure spec reserves for size, above
        // which the mode is stored.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
