package com.lx.competition.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager placed inside other scrolling or paging views: while a finger is on it, it keeps
 * its parents from taking the gesture, so a horizontal swipe turns this pager's pages.
 */
public class LXNestedViewPager extends ViewPager {

    public LXNestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action is used so a second finger's pointer events fall to default and change
        // nothing.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Asked again on every move, so parents stay off for the whole gesture, vertical
                // drags included. The view must be attached while touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released at the end of the gesture so parents can scroll on the next one.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
