/*
 * A ListView that sets its own height from its adapter content instead of from the parent's
 * constraints. With more than one item, the height is the first row's measured height times the
 * item count for up to three items, or times 4.5 beyond that, plus vertical padding; zero or one
 * item gives a fixed default.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PickerListView extends ListView {

    /**
     * Fallback height for zero or one item, passed straight into a measure spec, so it is in
     * pixels.
     */
    private final int HEIGHT_DEFAULT = 50;

    public PickerListView(Context context) {
        this(context,null);
    }

    public PickerListView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public PickerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getCustomHeight() + getPaddingTop() + getPaddingBottom();
        // EXACTLY makes the computed height win regardless of the height spec the parent passed
        // in.
        heightMeasureSpec= MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Measures every adapter view unconstrained, reusing the previous view as convertView, and
     * returns the widest measured width, or 0 without an adapter.
     */
    private int getChildrenMaxWidth(){
        int w = 0;
        if(getAdapter() == null){
            return 0;
        }
        int len = getAdapter().getCount();
        View childView = null;
        for(int i = 0; i < len; i++){
            childView = getAdapter().getView(i, childView, PickerListView.this);

            childView.measure(0, 0);
            w = childView.getMeasuredWidth() > w ? childView.getMeasuredWidth() : w;
        }
        return w;
    }

    private int getCustomHeight(){
        int h = 0;
        if(getAdapter() == null){
            return 0;
        }
        int len = getAdapter().getCount();
        if(len> 1){
            View childView = null;
            // Only the first row is measured, so every row is taken to be as tall as the first.
            childView = getAdapter().getView(0, childView, PickerListView.this);

            childView.measure(0, 0);
            h = childView.getMeasuredHeight() > h ? childView.getMeasuredHeight() : h;

            // 最多显示 4.5 行
            int hlen = len <=3 ? (h * len): (int)(h * 4.5);
            return hlen;
        }else{
            return HEIGHT_DEFAULT;
        }

    }
}
