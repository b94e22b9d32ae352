/*
 * Pay-choice handlers: cancel with the view, or ensure with the view and the checked PayEntity.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.entity.shop.PayEntity;

public interface IProxyShopPayChoseCallback {
    void onCancel(View payChoseView);
    void onPayEnsureCallback(View payChoseView, PayEntity checkedPayEntity);
}
