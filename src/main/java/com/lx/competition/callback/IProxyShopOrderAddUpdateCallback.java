/*
 * Single handler for a shop order address update, given only the view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyShopOrderAddUpdateCallback {
    void onShopOrderAddressUpdate(View callbackView);
}
