/*
 * Single click handler for a layout, receiving the clicked view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyScaleLayoutCallback {

    void onLayoutClickListener(View callbackView);
}
