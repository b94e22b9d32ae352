package com.lx.competition.widget.tablayout;

/**
 * Clicks on the tabs of a {@link SlidingTabLayout}.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was clicked. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
