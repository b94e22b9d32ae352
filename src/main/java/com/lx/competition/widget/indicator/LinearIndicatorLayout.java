/*
 * Indicator row that combines a sliding tab strip with a header image. A click on the image goes
 * to an optional callback as onIndicatorRightCallback. _bindTarget builds an adapter from a list
 * of items, installs it on the nested pager and links the strip to that pager.
 */
package com.lx.competition.widget.indicator;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyIndicatorCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import java.util.List;

public class LinearIndicatorLayout extends LinearLayout {
    private SlidingTabLayout mSlidingTabLayout;
    private ImageView mImgUserHeader;
    /**
     * Null until setIProxyIndicatorCallback is called, and the image click is ignored while it
     * stays null.
     */
    private IProxyIndicatorCallback mIProxyIndicatorCallback;

    public LinearIndicatorLayout(Context context) {
        this(context, null);
    }

    public LinearIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearIndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_linear_indicator, this);
        mSlidingTabLayout = findViewById(R.id.sliding_tab_layout);
        mImgUserHeader = findViewById(R.id.img_header);
        mImgUserHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyIndicatorCallback == null) {
                    return;
                }
                mIProxyIndicatorCallback.onIndicatorRightCallback(v);
            }
        });
    }

    /**
     * Only the pager is null-checked; the fragment manager, context and list go to the adapter as
     * given. Returns this for chaining.
     */
    public LinearIndicatorLayout _bindTarget(LXNestedViewPager target, FragmentManager fragmentManager, Context context, List<ViewPagerItem> mList) {
        if (target == null) {
            return this;
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(fragmentManager, context, mList);
        target.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(target);
        return this;
    }

    /**
     * Replaces any earlier callback, and passing null stops click forwarding; returns nothing, so
     * it cannot be chained.
     */
    public void setIProxyIndicatorCallback(IProxyIndicatorCallback callback) {
        mIProxyIndicatorCallback = callback;
    }

}
