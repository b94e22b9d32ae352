/*
 * Model for the user's order list and order actions. Both methods copy their arguments into a
 * string-keyed map and pass it to the shop service, so every number is sent as text.
 */
package com.lx.competition.mvp.model.mine.order;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.mvp.contract.mine.order.MineOrderContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class MineOrderModelImpl implements MineOrderContract.Model {
    @Override
    public Flowable<BaseEntity<OrderEntity>> queryMineOrder(String token, int pageNum, int pageSize, int status) {
        // Keys use snake_case to match the request fields. Page numbers go through unchecked, so a
        // caller must supply valid paging values.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page_num", String.valueOf(pageNum));
        params.put("page_size", String.valueOf(pageSize));
        // status is only sent when positive
        if (status > 0) {
            // For example, status 0 with page 1 and size 10 sends only token, page_num=1 and
            // page_size=10, with no status key.
            params.put("status", String.valueOf(status));
        }
        return LXApiClient.getInstance().getIShopService().queryMineOrderList(params);
    }

    @Override
    public Flowable<BaseEntity<String>> operateOrder(int type, String token, String orderNum) {
        // The type is passed through unchecked, and this one method serves every kind of order
        // action.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("token", token);
        params.put("order_num", orderNum);
        return LXApiClient.getInstance().getIShopService().operateOrder(params);
    }
}
