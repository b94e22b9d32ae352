/*
 * Inflates a horizontal row of category entries and gives each resulting child a click listener. A
 * click reports the child's index to the callback set through setIProxyCategoryCallback.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyCategoryCallback;

/**
 * A row of category entries on the home page; a click on one goes to the
 * {@link IProxyCategoryCallback} with the entry's index.
 */
public class CategoryLayout extends LinearLayout {

    private IProxyCategoryCallback mIProxyCategoryCallback;

    public CategoryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // The listeners below are attached to whatever direct children this layout has after
        // inflation, so adding, removing or reordering views in that layout changes the indices
        // reported.
        inflate(context, R.layout.layout_category, this);
        for (int i = 0; i < getChildCount(); i++) {
            // Captured per child, so position equals the child's index at construction time.
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that come before a callback is set are silently dropped.
                    if (mIProxyCategoryCallback == null) {
                        return;
                    }
                    mIProxyCategoryCallback.onCategoryClick(v, position);
                }
            });
        }
    }

    public void setIProxyCategoryCallback(IProxyCategoryCallback callback) {
        mIProxyCategoryCallback = callback;
    }
}
