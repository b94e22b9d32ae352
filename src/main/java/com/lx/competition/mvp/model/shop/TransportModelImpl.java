/*
 * Loads the shipping details for one order through the shop service.
 */
package com.lx.competition.mvp.model.shop;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.mvp.contract.shop.TransportContract;

import io.reactivex.Flowable;

public class TransportModelImpl implements TransportContract.Model {
    @Override
    public Flowable<BaseEntity<TransportEntity>> queryTransportDetail(String token, String orderId) {
        // The service takes orderId first and token second, the reverse of this method's order.
        return LXApiClient.getInstance().getIShopService().queryTransportDetail(orderId, token);
    }
}
