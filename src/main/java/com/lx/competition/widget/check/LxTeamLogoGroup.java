/*
 * Extends XRadioGroup to size every child to a 56 dp square and place the children in one row, at
 * steps of half the group's width. The group's height is set to the tallest child, and sizes and
 * positions are logged during measure and layout.
 */
package com.lx.competition.widget.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lx.competition.util.LogUtils;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.XRadioGroup;

public class LxTeamLogoGroup extends XRadioGroup {
    public final int Default_Child_Width = 56;

    public LxTeamLogoGroup(Context context) {
        this(context, null);
    }

    public LxTeamLogoGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxTeamLogoGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure runs first; the children are then measured again at the fixed size,
        // which overrides the sizes the parent gave them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        int maxChildHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(UIUtils.dip2px(getContext(), Default_Child_Width), MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(UIUtils.dip2px(getContext(), Default_Child_Width), MeasureSpec.EXACTLY);
            childView.measure(childWidthSpec, childHeightSpec);
            int width = childView.getMeasuredWidth();
            LogUtils.i("LxTeamLogoGroup###  Position " + i + " view width= " + width + " ,height= " + childView.getMeasuredHeight());
            maxChildHeight = Math.max(maxChildHeight, childView.getMeasuredHeight());
        }
        LogUtils.i("the result height= " + maxChildHeight);
        // As in the single-check layout, the height is exactly the tallest child's measured
        // height.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout positions the children first, and the loop below then lays each one out
        // again, so only these positions take effect.
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        LogUtils.i("onLayout### left= " + l + " top= " + t + " right= " + r + " bottom= " + b);
        int radius = getMeasuredWidth() / 2;
        LogUtils.i("onLayout### radius= " + radius);
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int width = childView.getMeasuredWidth(), height = childView.getMeasuredHeight();
            // Unlike the single-check layout, no padding is added between children. Example: in a
            // 600 px wide group, child 0 starts at 0, child 1 at 300 and child 2 at 600.
            int startX = i * radius, startY = 0;
            int endX = startX + width, endY = startY + height;
            childView.layout(startX, startY, endX, endY);
        }
    }
}
