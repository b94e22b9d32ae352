/*
 * Single item-click handler given the item view, its position and a source id.
 */
package com.lx.competition.callback;

import android.view.View;

public interface OnOrderAddItemClickCallback {
    void onItemClickListener(View itemView, int position, int sourceId);
}
