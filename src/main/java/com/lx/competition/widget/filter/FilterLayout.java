package com.lx.competition.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyFilterCallback;

/**
 * The sort bar of the goods list: one entry per sort key (sales, price). A tap on an entry sorts
 * by it ascending ({@link Status#FILTER}), a further tap turns the order ({@link Status#REVERSE})
 * and back; the other entries go back to {@link Status#NORMAL}. Each tap is reported with the
 * entry's position and new status.
 */
public class FilterLayout extends LinearLayout {

    public enum Status {
        /** Not sorted by this entry. */
        NORMAL,
        /** Sorted by this entry, ascending. */
        FILTER,
        /** Sorted by this entry, descending. */
        REVERSE
    }

    private Status[] mStatuses;

    private IProxyFilterCallback mIProxyFilterCallback;

    public FilterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_filter, this);
        // One status per child of the inflated layout. Every child must be a TextView, because
        // refreshViews casts each one.
        mStatuses = new Status[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            mStatuses[i] = Status.NORMAL;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
        }
        refreshViews();
    }

    public void setIProxyFilterCallback(IProxyFilterCallback callback) {
        mIProxyFilterCallback = callback;
    }

    private void toggle(int position) {
        for (int i = 0; i < mStatuses.length; i++) {
            if (i == position) {
                // A NORMAL or REVERSE entry becomes FILTER, and only FILTER turns to REVERSE. The
                // first tap on an entry therefore always sorts ascending.
                mStatuses[i] = mStatuses[i] == Status.FILTER ? Status.REVERSE : Status.FILTER;
            } else {
                mStatuses[i] = Status.NORMAL;
            }
        }
        // The bar is redrawn before the callback, so the listener already sees the new state.
        refreshViews();
        if (mIProxyFilterCallback != null) {
            mIProxyFilterCallback.onFilterCallback(position, mStatuses[position]);
        }
    }

    private void refreshViews() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView entry = (TextView) getChildAt(i);
            entry.setSelected(mStatuses[i] != Status.NORMAL);
            entry.setTextColor(mStatuses[i] == Status.NORMAL ? 0xFF666666 : 0xFFFF8A00);
            String arrow = mStatuses[i] == Status.FILTER ? " ↑" : mStatuses[i] == Status.REVERSE ? " ↓" : "";
            // The bare label is kept in the tag the first time round. Later passes read the tag,
            // not the text that already carries an arrow, so arrows never pile up.
            CharSequence label = entry.getTag() instanceof CharSequence ? (CharSequence) entry.getTag() : entry.getText();
            entry.setTag(label);
            entry.setText(label + arrow);
        }
    }
}
