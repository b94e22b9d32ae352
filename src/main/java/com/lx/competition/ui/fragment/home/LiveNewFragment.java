/*
 * Declares a live screen built from layout_live_main_new, whose progress layout, indicator and
 * nested view pager Butter Knife binds from their view ids. onInitialized leaves these views
 * unconfigured, and isBindEventBusHere returns false.
 */
package com.lx.competition.ui.fragment.home;

import android.os.Bundle;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.indicator.LinearIndicatorLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

public class LiveNewFragment extends BaseLXFragment {
    /**
     * These fields must stay non-private so that Butter Knife can inject them.
     */
    @BindView(R.id.progress_layout_live)
    ProgressLayout mProgressLayoutLive;
    @BindView(R.id.indicator_live)
    LinearIndicatorLayout mIndicatorLive;
    @BindView(R.id.view_pager_live)
    LXNestedViewPager mViewPagerLive;

    public LiveNewFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_live_main_new;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
