/*
 * Game-chooser handlers for a visibility change, a retry, and an item click carrying position and
 * Game.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.entity.home.Game;

public interface IProxyGameChoseCallback {
    void onViewVisibleChanged(boolean isVisible);
    void onRetry(View gameChoseView);
    void onItemClick(View gameChoseView, int position, Game game);
}
