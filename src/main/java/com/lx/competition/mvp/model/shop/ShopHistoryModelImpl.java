/*
 * Loads browse history page by page and clears it, forwarding the arguments unchanged to the shop
 * service.
 */
package com.lx.competition.mvp.model.shop;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopHistoryEntity;
import com.lx.competition.mvp.contract.shop.ShopHistoryContract;

import io.reactivex.Flowable;

public class ShopHistoryModelImpl implements ShopHistoryContract.Model {
    @Override
    public Flowable<BaseEntity<ShopHistoryEntity>> queryBrowseHistory(String token, int pageNum, int pageSize) {
        // pageNum and pageSize are not range-checked here.
        return LXApiClient.getInstance().getIShopService().queryBrowseHistory(token, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseEntity<String>> clearHistory(String token, String type) {
        // type is passed through as given.
        return LXApiClient.getInstance().getIShopService().clearHistory(token, type);
    }
}
