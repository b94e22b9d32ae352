/*
 * Single handler for a bottom-navigator item click, given the view and the item position.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyBottomNavigatorListener {
    void onBottomNavigatorItemClick(View callbackView, int position);
}
