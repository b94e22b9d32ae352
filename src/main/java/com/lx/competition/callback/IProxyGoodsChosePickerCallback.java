/*
 * Handlers for a goods option picker: onHitCallback with a text string, a cancel, and an ensure
 * carrying the full selection.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.widget.picker.GoodsChosePickerView;

import java.util.List;

public interface IProxyGoodsChosePickerCallback {
    void onHitCallback(String hitText);

    void onChoseCancel(View goodsChosePicker);

    /**
     * Ensure passes the goods icon, two option indices, a string list, the stock entry and a
     * GoodsChosePickerView.Tag.
     */
    void onChoseEnsure(View goodsChosePicker, String goodsIcon, int option1, int option2, List<String> list, ShopGoodsEntity.StockListBean stockListBean, GoodsChosePickerView.Tag tag);
}
