package com.lx.competition.widget.scroll_table;

/**
 * Asked by a {@link SideTopScrollView} whether it may scroll, and told where it scrolled.
 */
public interface OnChildScrollListener {

    /**
     * @return whether the inner table may scroll, typically once the group scrolled to its end
     */
    boolean isChildScroll();

    /**
     * l and t are the table's new horizontal and vertical scroll offsets.
     */
    void onScrollChanged(int l, int t);
}
