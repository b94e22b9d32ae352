package com.lx.competition.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lx.competition.util.DLInterface;

/**
 * A ViewPager that pages up and down: pages are stacked vertically and a vertical drag turns them.
 * The raw drag can also be followed through {@link #scrollView}.
 */
public class VerticalViewPager extends ViewPager {

    private DLInterface.ViewPageScrollListener mScrollListener;

    private float mDownY;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages more than one page away from the current one are hidden, so stacked pages
                // cannot show through.
                if (position < -1 || position > 1) {
                    page.setAlpha(0f);
                    return;
                }
                page.setAlpha(1f);
                // cancel the horizontal slide and slide vertically instead
                page.setTranslationX(page.getWidth() * -position);
                // Position -1 puts the page one full height above the current page, and 1 puts it
                // one full height below.
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Reports each drag on the pager: at the start (y, -1), then on each move (y, distance moved
     * since the start).
     */
    public void scrollView(DLInterface.ViewPageScrollListener listener) {
        mScrollListener = listener;
    }

    /** Turns a vertical motion into the horizontal one that ViewPager understands. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return ev;
        }
        // This maps y across the height onto x across the width. In a 1080x1920 view, y = 960
        // becomes x = 540.
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // mDownY is only set here, on the down event, and onTouchEvent measures each move's
            // distance from it.
            mDownY = ev.getY();
            mScrollListener.scrollBottom(mDownY, -1);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // swapXY changes the event in place. A second swap restores the original coordinates,
        // because x/w*h then y/h*w gives back x.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScrollListener != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                mScrollListener.scrollBottom(ev.getY(), ev.getY() - mDownY);
            }
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
