/*
 * Shows the shop detail video layout, doing no setup after inflation and subscribing to no
 * EventBus events.
 */
package com.lx.competition.ui.fragment.shop;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;

public class ShopDetailVideoFragment extends BaseLXFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_shop_detail_video;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
