/*
 * Single handler receiving a view and an AddressListEntity.ListBean address for a shop order
 * address update.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.entity.shop.AddressListEntity;

public interface IProxyAddressUpdateCallback {
    void onShopOrderAddressUpdate(View callbackView, AddressListEntity.ListBean address);
}
