/*
 * Builds a header bar with a sliding tab strip and a header image from layout_relative_indicator.
 * A click on the image is passed to the callback given through setIProxyIndicatorCallback, and is
 * ignored while that callback is null. _bindTarget wraps the given pages in a
 * BaseViewPagerAdapter, installs it on the pager and then links the tab strip to that pager. It
 * returns the layout so calls can be chained.
 */
package com.lx.competition.widget.indicator;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyIndicatorCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import java.util.List;

public class RelativeIndicatorLayout extends RelativeLayout {
    private SlidingTabLayout mSlidingTabLayout;
    private IProxyIndicatorCallback mIProxyIndicatorCallback;
    private ImageView mImgHeader;

    public RelativeIndicatorLayout(Context context) {
        this(context, null);
    }

    public RelativeIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this layout, so rootView is
        // this view and the lookups below search its new children.
        View rootView = inflate(context, R.layout.layout_relative_indicator, this);

        mSlidingTabLayout = rootView.findViewById(R.id.sliding_tab_layout);
        mImgHeader = rootView.findViewById(R.id.img_header);


        mImgHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time rather than captured here, so a callback set
                // after construction still receives clicks.
                if (mIProxyIndicatorCallback == null) {
                    return;
                }
                mIProxyIndicatorCallback.onIndicatorRightCallback(v);
            }
        });
    }

    //外部设置回调
    public void setIProxyIndicatorCallback(IProxyIndicatorCallback iProxyIndicatorCallback) {
        mIProxyIndicatorCallback = iProxyIndicatorCallback;
    }

    /**
     * 主要作用：绑定值
     */
    public RelativeIndicatorLayout _bindTarget(LXNestedViewPager viewPager, FragmentManager fragmentManager,
                                           Context context, List<ViewPagerItem> list) {

        // With no pager nothing is bound and the tab strip stays unlinked, but the call still
        // returns this so a chain does not break.
        if (viewPager==null) {
            return this;
        }

        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(fragmentManager, context, list);
        // The adapter is installed on the pager before the tab strip is linked to that pager.
        viewPager.setAdapter(baseViewPagerAdapter);
        mSlidingTabLayout.setViewPager(viewPager);

        return this;

    }


}
