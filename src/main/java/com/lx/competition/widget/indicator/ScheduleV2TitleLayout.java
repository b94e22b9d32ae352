/*
 * Builds a schedule title bar from layout_schedule_v2_title with a sliding tab strip and two
 * clickable areas, a user center area and a guess area. Each area's click listener reads the
 * callback field at click time and forwards the click to the matching callback method, or drops it
 * while no callback is set. _bindTarget builds a BaseViewPagerAdapter from the page list, installs
 * it on the pager and then links the tab strip to the pager. The binder and the callback setter
 * both return the layout so calls can be chained.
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
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class ScheduleV2TitleLayout extends RelativeLayout {

    private SlidingTabLayout mSlidingTabLayout;
    private LinearLayout mLayoutUserCenter;
    private LinearLayout mLayoutGuess;
    private IProxyScheduleTitleV2Callback mIProxyScheduleTitleV2Callback;

    public ScheduleV2TitleLayout(Context context) {
        this(context, null);
    }

    public ScheduleV2TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleV2TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = inflate(context, R.layout.layout_schedule_v2_title, this);

        mLayoutUserCenter = rootView.findViewById(R.id.layout_user_center);
        mSlidingTabLayout = rootView.findViewById(R.id.sliding_tab_layout);
        mLayoutGuess = rootView.findViewById(R.id.layout_guess);

        //用户中心点击
        mLayoutUserCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user center click goes through three guards in turn: a null view, a view
                // that is not VISIBLE (INVISIBLE or GONE), and a missing callback. Any one of them
                // makes the click do nothing.
                if (v == null) {
                    return;
                }
                if (v.getVisibility() != VISIBLE) {
                    return;
                }
                if (mIProxyScheduleTitleV2Callback == null) {
                    return;
                }
                mIProxyScheduleTitleV2Callback.onUserCenterClick(v);
            }
        });

        //竟猜点击
        mLayoutGuess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the user center area, this listener does not check visibility; only a
                // missing callback stops the forward.
                if (mIProxyScheduleTitleV2Callback == null) {
                    return;
                }
                mIProxyScheduleTitleV2Callback.onGuessClick(v);
            }
        });
    }


    public ScheduleV2TitleLayout _bindTarget(ViewPager viewPager, FragmentManager fragmentManager,
                                             Context context, List<ViewPagerItem> list) {
        // Each null guard returns early before the adapter is built, so a partial call leaves the
        // pager and tab strip untouched. The page list itself is not checked and is passed to the
        // adapter as given.
        if (viewPager == null) {
            return this;
        }

        if (fragmentManager == null) {
            return this;
        }

        if (context == null) {
            return this;
        }

        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(fragmentManager, context, list);
        viewPager.setAdapter(baseViewPagerAdapter);
        // The tab strip is linked only after the pager has its adapter.
        mSlidingTabLayout.setViewPager(viewPager);

        return this;
    }

    public ScheduleV2TitleLayout setIProxyScheduleTitleV2Callback(IProxyScheduleTitleV2Callback iProxyScheduleTitleV2Callback) {
        mIProxyScheduleTitleV2Callback = iProxyScheduleTitleV2Callback;
        return this;
    }
}
