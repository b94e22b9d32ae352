/*
 * Holds the network calls behind a goods detail screen: load the goods, add it to the cart, read
 * the cart and fetch share parameters. Each method returns the Flowable from a service reached
 * through the LXApiClient singleton, so no request runs until the caller subscribes, and nothing
 * is kept between calls.
 */
package com.lx.competition.mvp.model.shop;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.contract.shop.ShopDetailContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class ShopDetailModelImpl implements ShopDetailContract.Model {
    @Override
    public Flowable<BaseEntity<ShopGoodsEntity>> queryShopDetail(String token, int goodsId) {
        return LXApiClient.getInstance().getIShopService().queryShopDetail(token, goodsId);
    }

    @Override
    public Flowable<BaseEntity<String>> addShoppingBus(String token, String sGoodsSn, int goodsId, int goodsNum) {
        // The map holds only strings, so the numbers are converted first; for example goodsId 12
        // and goodsNum 3 are sent as "12" and "3".
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_goods_sn", sGoodsSn);
        params.put("goods_id", String.valueOf(goodsId));
        params.put("goods_num", String.valueOf(goodsNum));
        return LXApiClient.getInstance().getIShopService().addShoppingBus(params);
    }

    @Override
    public Flowable<BaseEntity<ShopBusEntity>> queryShopBus(String token) {
        // Cart state comes from the service's list-length query, the same call ShopListModelImpl
        // makes.
        return LXApiClient.getInstance().getIShopService().queryShopBusListLength(token);
    }

    @Override
    public Flowable<BaseEntity<ShareEntity>> querySharePrams(String token, String shareId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Only token and shareId vary per call; mod and platform are fixed.
        params.put("mod", "goods");
        params.put("platform", String.valueOf(1));
        params.put("share_id", shareId);
        return LXApiClient.getInstance().getIShareService().queryShareParams(params);
    }
}
