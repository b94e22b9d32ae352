package com.lx.competition.widget.scroll_table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller that moves another view along with itself, e.g. the header row of a table
 * with its body.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View mView;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param view the view that follows this one's horizontal scrolling
     */
    public void setScrollView(View view) {
        mView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This check ends the loop when two scrollers follow each other: the second one's scrollTo
        // calls back here with the same x.
        if (mView != null && mView.getScrollX() != l) {
            // Only x follows; the other view keeps its own vertical offset.
            mView.scrollTo(l, mView.getScrollY());
        }
    }
}
