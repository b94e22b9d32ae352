/*
 * Single item-click handler given the clicked view and its layout position.
 */
package com.lx.competition.callback;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, final int layoutPosition);
}
