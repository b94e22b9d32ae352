/*
 * Extends LxX5WebView so a page can mark a vertical band in which touches stay with this view
 * instead of being taken by a scrolling parent. Page script reports the band through the JsHObject
 * bridge, which stores it in mPageDesc. On each ACTION_DOWN the touch listener scales the band
 * from page units by display density and calls requestDisallowInterceptTouchEvent to match. Helper
 * methods report horizontal scroll state from the scroll offset, range and extent, and several
 * scroll overrides only log before delegating.
 */
package com.lx.competition.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.lx.competition.util.LogUtils;

public class LxHorizontalX5WebView extends LxX5WebView {

    private int mLastX = 0;
    private int mLastY = 0;

    private int mScreenWidth = 0;

    /**
     * Starts zeroed and is replaced as a whole each time page script calls getMessage, while the
     * touch listener reads it on the UI thread.
     */
    private PageDesc mPageDesc = new PageDesc(0, 0, 0, 0);

    @SuppressLint("ClickableViewAccessibility")
    public LxHorizontalX5WebView(final Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        LogUtils.i("javascript enabled-->" + getSettings().getJavaScriptEnabled());
        // Exposes getMessage to page script under the name JsHObject; the log line above records
        // whether JavaScript is enabled, since the bridge cannot be reached without it.
        addJavascriptInterface(new JsHObject(), "JsHObject");

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw Y is a screen coordinate, so the band is compared with the touch position on
                // the display, not within this view.
                float y = event.getRawY();
                // 进行动作捕获
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mPageDesc == null) {
                            break;
                        }

                        LogUtils.i("缩放比例:" + getScaleX() + "--" + getScaleY());

                        int realTop = mPageDesc.getTop();
                        int realBottom = mPageDesc.getTop() + (mPageDesc.getBottom() - mPageDesc.getTop());

                        DisplayMetrics dm = context.getResources().getDisplayMetrics();

                        // Page coordinates are multiplied by display density and truncated.
                        // Example: top 100 and bottom 300 at density 3.0 become 300 and 900, so a
                        // touch at raw Y 500 stops the parent from intercepting while one at raw Y
                        // 950 lets it.
                        int realTop1 = (int) (realTop * dm.density);
                        int realBottom1 = (int) (realBottom * dm.density);
                        canHorizontalScroll(10);
                        // 触点落在页面报告的区域内时，不让父控件拦截事件
                        if (y > realTop1) {
                            if (y < realBottom1) {
                                requestDisallowInterceptTouchEvent(true);
                            } else {
                                requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the WebView's own handling, so scrolling and
                // clicks still work inside the band.
                return false;
            }
        });
    }

    public LxHorizontalX5WebView(Context context) {
        this(context, null);
    }

    public LxHorizontalX5WebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * This and the next three scroll overrides only log their arguments and keep the default
     * behaviour.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        LogUtils.i("dxConsumed->" + dxConsumed + "dyConsumed" + dyConsumed + "dxUnconsumed" + dxUnconsumed + "dyUnconsumed" + dyUnconsumed);
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LogUtils.i("onScrollChanged->" + l + "-->" + t + "-->" + oldl + "-->" + oldt);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        LogUtils.i("onOverScrolled->" + scrollX + "-->" + scrollY + "-->" + clampedX + "-->" + clampedY);
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        LogUtils.i("canScrollHorizontally" + direction);
        boolean canHorizontalScroll = super.canScrollHorizontally(direction);
        return canHorizontalScroll;
    }

    /**
     * 是否滑动到最左边
     */
    public boolean isScrollToLeft() {
        if (LxHorizontalX5WebView.this == null)
            return false;
        int mX = getView().getScrollX();
        if (mX == 0) {
            return true;
        } else
            return false;
    }

    /**
     * 是否滑动到最右边
     */
    public boolean isScrollToRight() {
        if (LxHorizontalX5WebView.this == null)
            return false;
        // Content width times horizontal scale is compared with scroll X plus measured width by
        // exact float equality, so the result is true only when the product lands exactly on that
        // sum.
        float webViewContentWidth = getContentWidth() * getScaleX();
        int scollX = getView().getScrollX();
        if (webViewContentWidth == (scollX + getView().getMeasuredWidth())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean canHorizontalScroll(int direction) {
        // 偏移为0，说明已经滑动到最左边
        // computeHorizontalScrollRange() == computeHorizontalScrollExtent()，说明没有可横向滑动的内容
        int offset = computeHorizontalScrollOffset();
        LogUtils.i("HorizontalScrollOffset->" + offset);
        // The maximum scroll position is range minus extent; zero means the content fits and
        // neither direction can scroll.
        int scrollOffset = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        int range = computeHorizontalScrollRange();
        LogUtils.i("HorizontalScrollRange->" + range + " HorizontalScrollExtent->" + computeHorizontalScrollExtent());
        if (scrollOffset == 0) {
            return false;
        }
        // A negative direction asks about scrolling left, any other value about right, and the
        // right check stops one pixel short. Example: range 1000 and extent 400 give 600, so
        // offset 598 returns true and offset 599 returns false.
        return direction < 0 ? offset > 0 : offset < scrollOffset - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }


    /**
     * Methods called from page script through addJavascriptInterface run on the WebView's
     * JavaScript bridge thread, not on the UI thread.
     */
    private class JsHObject {

        @JavascriptInterface
        public void getMessage(String left, String top, String width, String height) {
            LogUtils.i("--->left" + left + "--->top" + top + "--->width" + width + "--->height" + height);
            // Each argument is parsed as a double and truncated toward zero, so "12.7" becomes 12;
            // a non-numeric string throws NumberFormatException before mPageDesc is replaced.
            int realLeft = (int) Double.parseDouble(left);
            int realTop = (int) Double.parseDouble(top);
            int realWidth = (int) Double.parseDouble(width);
            int realHeight = (int) Double.parseDouble(height);

            // The parsed values go to PageDesc in left, top, width, height order, the same order
            // page script passes them.
            mPageDesc = new PageDesc(realLeft, realTop, realWidth, realHeight);
        }
    }
}
