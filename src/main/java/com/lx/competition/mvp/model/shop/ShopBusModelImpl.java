/*
 * Handles the shopping cart: listing a page, loading one goods detail, changing one cart line and
 * deleting several lines. Update sends only the fields that carry a value, and delete packs the
 * chosen ids into one request.
 */
package com.lx.competition.mvp.model.shop;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.contract.shop.ShopBusContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class ShopBusModelImpl implements ShopBusContract.Model{
    @Override
    public Flowable<BaseEntity<ShopBusEntity>> queryShopBusList(String token, int page_num, int page_size) {
        return LXApiClient.getInstance().getIShopService().queryShopBusList(token, page_num, page_size);
    }

    @Override
    public Flowable<BaseEntity<ShopGoodsEntity>> queryShopDetail(String token, int id) {
        return LXApiClient.getInstance().getIShopService().queryShopDetail(token, id);
    }

    @Override
    public Flowable<BaseEntity<String>> updateShopBusItem(String token, int cart_id, int goods_num, String s_goods_sn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cart_id", String.valueOf(cart_id));
        // A count of zero or below is omitted, so the server receives no quantity change rather
        // than a zero quantity.
        if (goods_num > 0){
            params.put("goods_num", String.valueOf(goods_num));
        }
        // A null or empty SKU is left out, so a call can change the quantity alone.
        if (!TextUtils.isEmpty(s_goods_sn)){
            params.put("s_goods_sn", s_goods_sn);
        }
        return LXApiClient.getInstance().getIShopService().updateShopBusItem(params);
    }

    @Override
    public Flowable<BaseEntity<String>> deleteShopBusItem(String token, List<Integer> cart_item_id) {
        // Object-valued map because the id list is added as an array, not a string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        // toArray yields an Object[] of boxed Integers; an empty list sends an empty array.
        params.put("cart_id_list", cart_item_id.toArray());
        return LXApiClient.getInstance().getIShopService().deleteCartItem(params);
    }
}
