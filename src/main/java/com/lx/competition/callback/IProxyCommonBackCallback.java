/*
 * Single back-click handler that receives the clicked view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyCommonBackCallback {
    void onBackClick(View callbackView);
}
