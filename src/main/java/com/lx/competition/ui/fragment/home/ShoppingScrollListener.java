/*
 * Scroll listener that ShoppingFragment attaches to its RecyclerView; it keeps a reference to the
 * fragment, but both callbacks only call the superclass.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class ShoppingScrollListener extends RecyclerView.OnScrollListener {

    final ShoppingFragment fragment;

    ShoppingScrollListener(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }
}
