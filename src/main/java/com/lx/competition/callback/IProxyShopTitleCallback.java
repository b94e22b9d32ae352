/*
 * Shop title bar handlers for back, browse record and shop bus, each given its own view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyShopTitleCallback {

    void onTitleBackCallback(View titleBackIv);

    void onTitleBrowseRecordCallback(View titleBrowseRecordTv);

    void onTitleShopBusCallback(View titleShopBusIv);
}
