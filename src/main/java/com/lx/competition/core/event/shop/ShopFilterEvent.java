/*
 * Reports a filter change as a position paired with a FilterLayout.Status, tagged with the
 * shop-filter-refresh filter string and alias code; both values are fixed at construction because
 * the class has no setters.
 */
package com.lx.competition.core.event.shop;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.widget.filter.FilterLayout;

public class ShopFilterEvent extends BaseEvent<String> {
    /**
     * Passed through unchecked, so a negative or out-of-range value reaches the subscriber as
     * given.
     */
    private int mPosition;
    private FilterLayout.Status mStatus;

    public ShopFilterEvent(int position, FilterLayout.Status status) {
        super("com.lx.competition.app.shop_filter_refresh_id", EventAlias.CODE_SHOP_FILTER_REFRESH_ID);
        mPosition = position;
        mStatus = status;
    }

    public static ShopFilterEvent _default(int position, FilterLayout.Status status) {
        return new ShopFilterEvent(position, status);
    }

    public int getPosition() {
        return mPosition;
    }

    public FilterLayout.Status getStatus() {
        return mStatus;
    }
}
