/*
 * Stacks its visible children so that each child after the first adds only half its height to the
 * total. With two children, the second is placed flush with the bottom edge, so its upper half
 * overlaps the first child. onMeasure sets the height that onLayout depends on for this bottom
 * alignment.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.util.LogUtils;

public class LxBottomOverlapLayout extends ViewGroup{

    public LxBottomOverlapLayout(Context context) {
        this(context,null);
    }

    public LxBottomOverlapLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LxBottomOverlapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int mHeight= 0;
        for(int index = 0;index < childCount;index++){
            View mChild = getChildAt(index);
            // INVISIBLE children are skipped as well as GONE ones, so they add no height.
            if(mChild == null || mChild.getVisibility() != VISIBLE)
                continue;
            mChild.measure(widthMeasureSpec, heightMeasureSpec);
            LogUtils.i("the child "+index+" height="+mChild.getMeasuredHeight());
            // Only index 0 counts in full; if it is hidden, the next child still counts as half.
            // For children of 100 and 40, the height is 120.
            mHeight += (index == 0)?mChild.getMeasuredHeight():(mChild.getMeasuredHeight()/2);
        }
        LogUtils.i("the result ->"+mHeight);
        setMeasuredDimension(widthMeasureSpec,MeasureSpec.makeMeasureSpec(mHeight,MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Children are only placed when there are exactly two.
        if(childCount != 2)return;
        for(int index = 0;index < childCount;index++){
            View mChild = getChildAt(index);
            // A hidden child is not laid out again and keeps its previous bounds.
            if(mChild.getVisibility() != VISIBLE)continue;
            switch (index){
                case 0:
                    mChild.layout(mChild.getLeft(),mChild.getTop(),
                            mChild.getMeasuredWidth(),mChild.getMeasuredHeight());
                    break;
                    case 1:
                        // Its bottom is the measured height, so with 100 and 40 it spans 80 to
                        // 120, overlapping the first child by 20.
                        mChild.layout(mChild.getLeft(),
                                getMeasuredHeight()-mChild.getMeasuredHeight(),
                                mChild.getMeasuredWidth(),getMeasuredHeight());
                    default:
                        break;
            }
        }
    }
}
