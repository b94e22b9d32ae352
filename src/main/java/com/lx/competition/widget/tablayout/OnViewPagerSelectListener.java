package com.lx.competition.widget.tablayout;

/**
 * The page of the pager bound to a {@link SlidingTabLayout} changed, by a tab click or a swipe.
 */
public interface OnViewPagerSelectListener {

    /**
     * Called after the tabs were restyled and the bar moved to the position.
     */
    void onPagerSelected(int position);
}
