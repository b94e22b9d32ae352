/*
 * Horizontal bottom bar whose items come from an inflated layout. Each direct child forwards
 * clicks, with its index, to an optional proxy listener. selectItem marks one visible child and
 * every view nested in it as selected, and clears the others. The listener field is read at click
 * time, so it can be set after construction.
 */
package com.lx.competition.widget.bottom.v3;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyBottomNavigatorListener;

public class BottomNavigationV3View extends LinearLayoutCompat {
    private IProxyBottomNavigatorListener mIProxyBottomNavigatorListener = null;

    public BottomNavigationV3View(Context context) {
        this(context, null);
    }

    public BottomNavigationV3View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationV3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // inflate attaches the layout's views as children of this view, which is why they can be
        // counted right after.
        inflate(context, R.layout.layout_bottom_navigator_v3, this);
        int childCount = getChildCount();
        if (childCount <= 0) return;
        for (int i = 0; i < childCount; i++) {
            // The index is copied into a final local so that each anonymous listener captures its
            // own value.
            final int finalI = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIProxyBottomNavigatorListener == null) return;
                    mIProxyBottomNavigatorListener.onBottomNavigatorItemClick(v, finalI);
                }
            });
        }
    }

    public void selectItem(int position) {
        int childCount = getChildCount();
        if (position < 0 || position >= getChildCount() || childCount == 0)
            throw new IllegalArgumentException("The bottom navigator selection position is illegal.");

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Hidden or gone children are skipped, so they keep whatever selected state they
            // already had.
            if (childAt.getVisibility() != VISIBLE) continue;
            toggleChild(childAt, i == position);
        }
    }

    /**
     * Recurses through nested groups, so an item's container and all its inner views switch
     * selected state together.
     */
    public void toggleChild(View childView, boolean isSelect) {
        if (childView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) childView;
            viewGroup.setSelected(isSelect);
            for (int j = 0; j < viewGroup.getChildCount(); j++) {
                toggleChild(viewGroup.getChildAt(j), isSelect);
            }
        } else childView.setSelected(isSelect);
    }

    public void setIProxyBottomNavigatorListener(IProxyBottomNavigatorListener iProxyBottomNavigatorListener) {
        mIProxyBottomNavigatorListener = iProxyBottomNavigatorListener;
    }
}
