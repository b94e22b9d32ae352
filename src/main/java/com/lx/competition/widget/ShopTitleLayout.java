/*
 * Inflates a title bar and forwards clicks on its browse-record and shop-bus `ScaleLayout`
 * children to an `IProxyShopTitleCallback`, one callback method per child. Both click hooks are
 * installed in the constructor, but the listener is read only when a click arrives, so
 * `setIProxyShopTitleCallback` can be called later or replaced at any time.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.IProxyShopTitleCallback;

public class ShopTitleLayout extends RelativeLayout {

    private ScaleLayout mRlBrowserRecord;
    private ScaleLayout mRlShopBus;
    private IProxyShopTitleCallback mIProxyShopTitleCallback;

    public ShopTitleLayout(Context context) {
        this(context, null);

    }

    public ShopTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_shop_title, this);

        // Both ids must exist in the inflated layout; a missing one leaves a null field, and the
        // next line fails during construction.
        mRlBrowserRecord = findViewById(R.id.rl_browse_record);
        mRlShopBus = findViewById(R.id.rl_shop_bus);
        mRlBrowserRecord.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View childAt) {

                // Clicks that arrive before a listener is set are dropped.
                if (mIProxyShopTitleCallback == null) {
                    return;
                }
                mIProxyShopTitleCallback.onTitleBrowseRecordCallback(childAt);

            }
        });
        mRlShopBus.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View childAt) {

                if (mIProxyShopTitleCallback == null) {
                    return;
                }
                mIProxyShopTitleCallback.onTitleShopBusCallback(childAt);

            }
        });
    }

    /**
     * Passing null turns both click forwards off again.
     */
    public void setIProxyShopTitleCallback(IProxyShopTitleCallback proxyShopTitleCallback) {
        this.mIProxyShopTitleCallback = proxyShopTitleCallback;
    }

}
