/*
 * An expandable list measured against a very large at-most height, so it reports the full height
 * of its rows instead of being capped by its parent.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class LxExpandView extends ExpandableListView{


    public LxExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure specs keep their size in the low 30 bits, so shifting by two gives the largest
        // size that fits.
        int expandSpec = MeasureSpec.makeMeasureSpec(
               Integer.MAX_VALUE>> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
