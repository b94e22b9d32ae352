package com.lx.competition.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An {@link LxX5WebView} placed inside a scrolling parent: it takes part in the parent's nested
 * scrolling unless that is turned off with {@link #setNestedScrollingEnabled(boolean)}.
 */
public class LxNestedX5WebView extends LxX5WebView {

    public LxNestedX5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxNestedX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nested scrolling is on by default.
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // The view from getView may be another view than this one; it gets the same flag so both
        // agree.
        View view = getView();
        if (view != null && view != this) {
            view.setNestedScrollingEnabled(enabled);
        }
    }
}
