package com.lx.competition.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a {@link BaseRecycleViewAdapter}: createView builds the row once, showData fills it
 * for every position it is bound to.
 */
public abstract class ViewHolderBase<ItemDataType> {

    /**
     * Inflates the row; the returned view is the one the list shows.
     */
    public abstract View createView(ViewGroup parent, LayoutInflater layoutInflater);

    /**
     * @param isEndPosition true for the last item of the list
     */
    public abstract void showData(int position, ItemDataType itemData, boolean isEndPosition);
}
