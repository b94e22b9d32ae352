package com.lx.competition.widget.banner.shop.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and shows an item in it.
 */
public interface MZViewHolder<T> {

    /**
     * Called once per holder, before onBind.
     */
    View createView(Context context);

    /**
     * Position is the item's index in the list given to setPages.
     */
    void onBind(Context context, int position, T data);
}
