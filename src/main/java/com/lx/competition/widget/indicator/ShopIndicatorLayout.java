/*
 * Builds a shop title bar from layout_shop_indicator with three ScaleLayout areas: back, browse
 * record and shopping bus. Each area gets an IProxyScaleLayoutCallback that forwards its click to
 * one method of the IProxyShopTitleCallback set through setIProxyShopTitleCallback. While that
 * field is null, clicks are dropped. The shopping bus image and its layout are public fields, so
 * callers can reach them directly.
 */
package com.lx.competition.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.IProxyShopTitleCallback;
import com.lx.competition.widget.ScaleLayout;

public class ShopIndicatorLayout extends RelativeLayout {
    /**
     * Clicks on these areas arrive through ScaleLayout's own callback hook rather than through
     * setOnClickListener.
     */
    private ScaleLayout mBrowseRecordLayout, mBackLayout;
    private IProxyShopTitleCallback mIProxyShopTitleCallback;
    /**
     * These are public, unlike the other views, so outside code can use the bus image and layout
     * without going through this class.
     */
    public ImageView mImgShopBus;
    public ScaleLayout mShopBusLayout;

    public ShopIndicatorLayout(Context context) {
        this(context, null);
    }

    public ShopIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(context, R.layout.layout_shop_indicator, this);

        mBrowseRecordLayout = rootView.findViewById(R.id.rl_browse_record);
        mBackLayout = rootView.findViewById(R.id.layout_back);
        mShopBusLayout = rootView.findViewById(R.id.rl_shop_bus);
        mImgShopBus = rootView.findViewById(R.id.img_shop_bus);
        mBackLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // The callback field is read when the click arrives, so a callback set after
                // construction is used. Back routes to onTitleBackCallback.
                if (mIProxyShopTitleCallback == null) {
                    return;
                } else {
                    mIProxyShopTitleCallback.onTitleBackCallback(v);
                }
            }
        });


        mBrowseRecordLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // Browse record clicks route to onTitleBrowseRecordCallback, under the same null
                // check as back.
                if (mIProxyShopTitleCallback == null) {
                    return;
                } else {
                    mIProxyShopTitleCallback.onTitleBrowseRecordCallback(v);
                }
            }
        });

        mShopBusLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // Shopping bus clicks route to onTitleShopBusCallback, under the same null check.
                if (mIProxyShopTitleCallback == null) {
                    return;
                } else {
                    mIProxyShopTitleCallback.onTitleShopBusCallback(v);
                }
            }
        });
    }

    //外部设置回调
    public ShopIndicatorLayout setIProxyShopTitleCallback(IProxyShopTitleCallback iProxyShopTitleCallback) {
        // Returns this so the setter can be chained. A later call replaces the earlier callback,
        // and passing null stops all three areas from forwarding clicks.
        mIProxyShopTitleCallback = iProxyShopTitleCallback;
        return this;
    }
}
