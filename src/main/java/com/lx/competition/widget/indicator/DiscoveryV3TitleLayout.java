/*
 * Title bar that inflates a sliding tab strip and two clickable areas, then forwards their events
 * to one optional callback. Clicks on the user-center area, clicks on the guess area and page
 * selections on the tab strip each go to the callback set through
 * setIProxyScheduleTitleV2Callback, and are dropped while none is set. _bindTarget builds a pager
 * adapter from a list of items, installs it and links the tab strip to the pager. _resetPosition
 * then moves the strip to a tab, but only to an index below the strip's current tab count.
 */
package com.lx.competition.widget.indicator;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.v2.IProxyScheduleTitleV2Callback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.tablayout.OnViewPagerSelectListener;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class DiscoveryV3TitleLayout extends RelativeLayout {
    private SlidingTabLayout mSlidingTabLayout;
    private LinearLayout mLayoutGuess;
    private LinearLayout mLayoutUserCenter;
    /**
     * Null until setIProxyScheduleTitleV2Callback is called; every listener checks it first, so
     * events that arrive before registration are ignored.
     */
    private IProxyScheduleTitleV2Callback mIProxyScheduleTitleV2Callback;

    public DiscoveryV3TitleLayout(Context context) {
        this(context, null);
    }

    public DiscoveryV3TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoveryV3TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view must come first, because the lookups below search the inflated
        // children by id.
        inflate(context, R.layout.layout_schedule_v2_title, this);
        mLayoutUserCenter = findViewById(R.id.layout_user_center);
        mSlidingTabLayout = findViewById(R.id.sliding_tab_layout);
        mLayoutGuess = findViewById(R.id.layout_guess);
        mLayoutUserCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == null) {
                    return;
                }
                // A click on the user-center area is forwarded only while that area is visible.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (mIProxyScheduleTitleV2Callback == null) {
                    return;
                }
                mIProxyScheduleTitleV2Callback.onUserCenterClick(v);
            }
        });
        mLayoutGuess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyScheduleTitleV2Callback == null) {
                    return;
                }
                mIProxyScheduleTitleV2Callback.onGuessClick(v);
            }
        });

        mSlidingTabLayout.setOnViewPagerSelectListener(new OnViewPagerSelectListener() {
            @Override
            public void onPagerSelected(int position) {
                LogUtils.i("###onPagerSelected  "+ position);
                if (mIProxyScheduleTitleV2Callback == null) {
                    return;
                }
                // Every page selection is forwarded as its index, whether or not the page changed
                // because of a tap on the strip.
                mIProxyScheduleTitleV2Callback.onValidIfLogin(position);
            }
        });
    }

    /**
     * Returns this for chaining; a null pager, fragment manager or context leaves everything
     * unchanged, while the item list is passed to the adapter without a check.
     */
    public DiscoveryV3TitleLayout _bindTarget(ViewPager viewPager, FragmentManager fm, Context context, List<ViewPagerItem> mList) {
        if (viewPager == null) {
            return this;
        }
        if (fm == null) {
            return this;
        }
        if (context == null) {
            return this;
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(fm, context, mList);
        viewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(viewPager);
        return this;
    }


    /**
     * Indices at or beyond the tab count are ignored, e.g. with 3 tabs a position of 3 returns
     * early; negative positions are not checked here.
     */
    public void _resetPosition(int position) {
        if (mSlidingTabLayout == null) {
            return;
        }
        if (mSlidingTabLayout.getTabCount() <= position) {
            return;
        }
        mSlidingTabLayout.setCurrentTab(position);
    }

    /**
     * Replaces any earlier callback, and null silences all three event kinds; returns this so it
     * can be chained after _bindTarget.
     */
    public DiscoveryV3TitleLayout setIProxyScheduleTitleV2Callback(IProxyScheduleTitleV2Callback callback) {
        mIProxyScheduleTitleV2Callback = callback;
        return this;
    }

}
