/*
 * Callbacks a shopping-cart list sends to its host: the total points of the selected goods,
 * whether all are selected, and taps on an item's quantity buttons, spec re-selection or the item
 * itself. Items are addressed by group and child position, and cart and goods ids are passed
 * along.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.entity.shop.ShopGoodsEntity;

import java.util.List;

/**
 * 购物车列表的回调
 */
public interface IShoppingBusCallback {

    /**
     * 商品数量的加减
     */
    enum NumberOperate {
        /**
         * Says which quantity button was tapped.
         */
        ADD,
        REDUCE
    }

    /**
     * 选中商品的总积分
     */
    void onTotalNumberCallback(double total);

    /**
     * 是否已全选
     */
    void onAllSelectedCallback(boolean isAllSelected);

    /**
     * 点击商品数量的加减，number 为当前数量
     */
    void onItemNumberHandleCallback(View view, int groupPosition, int childPosition, int cartId, int number,
                                    NumberOperate operate);

    /**
     * 重新选择商品规格
     */
    void onReChoseCallback(View view, int groupPosition, int childPosition, int cartId, int goodsId,
                           List<ShopGoodsEntity.StockListBean.SpecListBean> specListBeans);

    /**
     * 点击商品
     */
    void onItemClickCallback(View view, int groupPosition, int childPosition, int goodsId);
}
