/*
 * Wraps a map from shop key to chosen stock items as one Serializable object so it can travel in
 * an Intent extra.
 */
package com.lx.competition.entity;

import com.lx.competition.entity.shop.ShopGoodsEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 通过 Intent 传递已选商品(按店铺分组，保持顺序)
 */
public class LinkedMapIntent implements Serializable {

    private LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> mDataMap;

    public LinkedMapIntent(LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> dataMap) {
        // Keeps the given map itself, so later changes by the caller show through getDataMap.
        mDataMap = dataMap;
    }

    public LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> getDataMap() {
        return mDataMap;
    }
}
