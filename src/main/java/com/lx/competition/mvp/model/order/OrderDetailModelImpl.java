/*
 * Turns order-screen requests into calls on the shop service and returns each server reply as a
 * Flowable wrapped in BaseEntity. Most methods pack their arguments into a string map under the
 * server's field names. Nothing is cached or stored, so each call issues a fresh request once
 * subscribed.
 */
package com.lx.competition.mvp.model.order;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.OrderDetailEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.mvp.contract.order.OrderDetailContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class OrderDetailModelImpl implements OrderDetailContract.Model {

    public OrderDetailModelImpl() {
    }

    @Override
    public Flowable<BaseEntity<OrderDetailEntity>> queryOrderDetail(String token, String orderId) {
        return LXApiClient.getInstance().getIShopService().queryOrderDetail(token, orderId);
    }

    @Override
    public Flowable<BaseEntity<String>> operateOrder(int type, String token, String orderNo) {
        // The numeric operation type is sent as text, so type 3 goes out as "3"; the order number
        // travels under "order_num".
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("token", token);
        map.put("order_num", orderNo);
        return LXApiClient.getInstance().getIShopService().operateOrder(map);
    }

    @Override
    public Flowable<BaseEntity<WeChatResponse>> startWeChatPayTask(String token, String orderNo, String mode) {
        // The order number is sent as "out_trade_no"; the Alipay request below builds the same
        // three-field map.
        HashMap<String,String> map = new HashMap<>();
        map.put("token", token);
        map.put("out_trade_no", orderNo);
        map.put("mode", mode);
        return LXApiClient.getInstance().getIShopService().startWeChatPayTask(map);
    }

    @Override
    public Flowable<BaseEntity<AlipayResponse>> startAliPayTask(String token, String orderNo, String mode) {
        HashMap<String,String> map = new HashMap<>();
        map.put("token", token);
        map.put("out_trade_no", orderNo);
        map.put("mode", mode);
        return LXApiClient.getInstance().getIShopService().startAliPayTask(map);
    }

    @Override
    public Flowable<BaseEntity<TransportEntity>> queryTransportDetail(String token, String orderId) {
        // The order id is passed before the token, the reverse of this method's own parameter
        // order.
        return LXApiClient.getInstance().getIShopService().queryTransportDetail(orderId, token);
    }
}
