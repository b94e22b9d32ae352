package com.lx.competition.widget.scroll_table;

/**
 * Asked by a {@link SideGroupLayout} whether it may scroll back down.
 */
public interface OnGroupScrollListener {

    /**
     * @return whether the group may scroll, typically once the inner table is at its top
     */
    boolean isGroupScroll();
}
