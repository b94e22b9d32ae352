package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.indicator.ShopIndicatorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMainActivity_ViewBinding implements Unbinder {
    private ShopMainActivity target;

    @UiThread
    public ShopMainActivity_ViewBinding(ShopMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopMainActivity_ViewBinding(ShopMainActivity target, View source) {
        this.target = target;
        target.mShopIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_shop_indicator, "field 'mShopIndicatorLayout'", ShopIndicatorLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mShopIndicatorLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
