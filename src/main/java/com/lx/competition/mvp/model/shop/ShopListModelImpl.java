/*
 * Supplies the shop list screen with a local banner list, the remote banner list, a page of goods
 * and the cart state. preLoadBannerList needs no network and emits at once, so banners can show
 * before queryHomeBannerList responds.
 */
package com.lx.competition.mvp.model.shop;

import com.lx.competition.core.alias.Banner;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.mvp.contract.shop.ShopListContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopListModelImpl implements ShopListContract.Model {
    @Override
    public Flowable<List<BannerBroadcastV3Entity.BannersBean>> preLoadBannerList() {
        List<BannerBroadcastV3Entity.BannersBean> bannerList = new ArrayList<>();
        // Local placeholder banners shown before the remote list arrives
        for (Banner banner : Banner.values()) {
            BannerBroadcastV3Entity.BannersBean bannersBean = new BannerBroadcastV3Entity.BannersBean();
            // Each entry gets id -1, and its localImg, url and type come from the constant's
            // imgResId, desc and position.
            bannersBean.setId(-1);
            bannersBean.setLocalImg(banner.imgResId);
            bannersBean.setUrl(banner.desc);
            bannersBean.setType(banner.position);
            bannerList.add(bannersBean);
        }
        // Emits the list as a single item and completes.
        return Flowable.just(bannerList);
    }

    @Override
    public Flowable<BaseEntity<BannerBroadcastV3Entity>> queryHomeBannerList() {
        return LXApiClient.getInstance().getIMatchService().queryHomeBanner(2, "exist", "mall");
    }

    @Override
    public Flowable<BaseEntity<ShopListEntity>> queryShopList(String type, int pageNum, int pageSize, int sort) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page_num", String.valueOf(pageNum));
        params.put("page_size", String.valueOf(pageSize));
        // sort_type is sent only when sort is positive. With sort 0, pageNum 1 and pageSize 20,
        // the request carries only type, "1" and "20".
        if(sort > 0) {
            params.put("sort_type", String.valueOf(sort));
        }
        return LXApiClient.getInstance().getIShopService().queryShopList(params);
    }

    @Override
    public Flowable<BaseEntity<ShopBusEntity>> queryShopBus(String token) {
        // Same cart query as the detail screen uses.
        return LXApiClient.getInstance().getIShopService().queryShopBusListLength(token);
    }
}
