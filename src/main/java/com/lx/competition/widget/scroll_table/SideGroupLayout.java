package com.lx.competition.widget.scroll_table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * The outer vertical scroller of a page with a header above a table ({@link SideTopScrollView}):
 * a drag up first scrolls the header away, and only then the table; a drag down scrolls the
 * header back once its {@link OnGroupScrollListener} says the table is at its top.
 */
public class SideGroupLayout extends ScrollView {

    private final int mTouchSlop;

    private OnGroupScrollListener mOnGroupScrollListener;

    private float mDownY;

    public SideGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnGroupScrollListener(OnGroupScrollListener listener) {
        mOnGroupScrollListener = listener;
    }

    /**
     * @return whether the header has scrolled away completely
     */
    public boolean isScrollToEnd() {
        // True when the scroller cannot move its content any further up.
        return !canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // The ScrollView still sees the down, so it can drag from this point if a later
                // move is intercepted. Returning false leaves the down to the children.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not from the previous move.
                float dy = ev.getY() - mDownY;
                // Below the touch slop the children keep the gesture, so taps still reach them.
                if (Math.abs(dy) < mTouchSlop) {
                    return false;
                }
                if (dy < 0) {
                    // dragging up: the header goes first
                    return !isScrollToEnd();
                }
                // dragging down: the table goes first
                return getScrollY() > 0 && (mOnGroupScrollListener == null || mOnGroupScrollListener.isGroupScroll());
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
