/*
 * Lists the user's saved addresses and deletes one by id, each a direct pass-through to the shop
 * service.
 */
package com.lx.competition.mvp.model.shop;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.mvp.contract.shop.ReceiveAddContract;

import io.reactivex.Flowable;

public class ReceiveAddModelImpl implements ReceiveAddContract.Model{
    @Override
    public Flowable<BaseEntity<AddressListEntity>> queryAddressList(String token) {
        return LXApiClient.getInstance().getIShopService().queryAddress(token);
    }

    @Override
    public Flowable<BaseEntity<String>> deleteAddress(int id, String token) {
        // Only the id and token are sent; the returned String result comes straight from the
        // service.
        return LXApiClient.getInstance().getIShopService().deleteAddress(id, token);
    }
}
