package com.lx.competition.widget.scroll_table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The inner vertical scroller of a table under a {@link SideGroupLayout}: it scrolls only when its
 * {@link OnChildScrollListener} allows it, and reports where it scrolled.
 */
public class SideTopScrollView extends ScrollView {

    private OnChildScrollListener mOnChildScrollListener;

    public SideTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChildScrollListener(OnChildScrollListener listener) {
        mOnChildScrollListener = listener;
    }

    /**
     * @return whether the scroller is at its top
     */
    public boolean isScrollToTop() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the table may not scroll, the touch is left to its children and the outer scroller.
        if (mOnChildScrollListener != null && !mOnChildScrollListener.isChildScroll()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so it goes back up to the outer scroller.
        if (mOnChildScrollListener != null && !mOnChildScrollListener.isChildScroll()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reports the new offsets after the ScrollView has applied them.
        if (mOnChildScrollListener != null) {
            mOnChildScrollListener.onScrollChanged(l, t);
        }
    }
}
