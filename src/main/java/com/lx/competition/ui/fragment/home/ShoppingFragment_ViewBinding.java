/*
 * Looks up the fragment's indicator, refresh layout and RecyclerView by id in the inflated view
 * and stores them in its fields. unbind later nulls those fields.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.indicator.ShopIndicatorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
    private ShoppingFragment target;

    @UiThread
    public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, with
        // a message naming the field.
        target.mShopIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_shop_indicator, "field 'mShopIndicatorLayout'", ShopIndicatorLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShoppingFragment target = this.target;
        // target is cleared before the fields, so a second unbind call reaches this check and
        // throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopIndicatorLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
