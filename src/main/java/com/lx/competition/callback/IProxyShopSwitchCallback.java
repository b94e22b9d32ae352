/*
 * Single handler reporting the selected position of a switch view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyShopSwitchCallback {

    void onSwitchSelectedCallback(View switchView, int position);
}
