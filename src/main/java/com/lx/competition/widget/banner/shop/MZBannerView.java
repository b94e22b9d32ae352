/*
 * Keeps its own copy of the items in mDatas, which both the pager adapter and the auto-turn task
 * read. setPages rebuilds the adapter and one dot per item, and each page the ViewPager selects
 * repaints the dots. start() posts mPlayTask, which moves one page forward and re-posts itself
 * until pause(), detaching or a list of one page or fewer stops it. Call setPages before start(),
 * or the task finds no pages and ends at once.
 */
package com.lx.competition.widget.banner.shop;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lx.competition.widget.banner.shop.holder.MZHolderCreator;
import com.lx.competition.widget.banner.shop.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner carousel whose pages are made by holders: {@link #setPages} gives the items and the
 * holder creator, {@link #start()} shows them and turns them every few seconds. A click on a page
 * goes to the {@link BannerPageClickListener} with the page's position.
 */
public class MZBannerView<T> extends FrameLayout {

    /**
     * Milliseconds between two automatic page turns, and also the wait before the first turn after
     * start().
     */
    private static final long DELAY_TIME = 3000L;

    private final ViewPager mViewPager;

    private final LinearLayout mIndicatorLayout;

    private final List<T> mDatas = new ArrayList<>();

    private MZHolderCreator mHolderCreator;

    private BannerPageClickListener mBannerPageClickListener;

    private boolean mIndicatorVisible = true;

    /**
     * Advances one page and re-posts itself, wrapping to page 0 after the last: with 3 pages the
     * order is 0, 1, 2, 0.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            // With zero or one page there is nothing to turn, and since the task is not re-posted,
            // the cycle ends until start() is called again.
            if (count <= 1) {
                return;
            }
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            postDelayed(this, DELAY_TIME);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        int padding = dp(8);
        mIndicatorLayout.setPadding(padding, padding, padding, padding);
        addView(mIndicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorVisible = visible;
        // The dots show only when enabled and there are at least two pages; the flag is kept so
        // setPages can re-apply it after the page count changes.
        mIndicatorLayout.setVisibility(visible && mDatas.size() > 1 ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mBannerPageClickListener = listener;
    }

    public void setPages(List<T> datas, MZHolderCreator holderCreator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mHolderCreator = holderCreator;
        // A new adapter each time, so the pager drops the old page views and builds its pages from
        // the new items.
        mViewPager.setAdapter(new BannerPagerAdapter());
        mIndicatorLayout.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicatorLayout.addView(new View(getContext()), lp);
        }
        setIndicatorVisible(mIndicatorVisible);
        updateIndicator(mViewPager.getCurrentItem());
    }

    /**
     * Starts turning the pages.
     */
    public void start() {
        // Clears any pending turn first, so calling start() twice does not queue two tasks and
        // turn pages twice as fast.
        removeCallbacks(mPlayTask);
        postDelayed(mPlayTask, DELAY_TIME);
    }

    /**
     * Stops turning the pages.
     */
    public void pause() {
        removeCallbacks(mPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so the task does not keep running for a view off screen; start()
        // has to be called again after the view is attached.
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white and the rest half-transparent white; a position with
            // no dot leaves all dots dim.
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates: dp(6) at density 2.75 gives 16.5, so 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface BannerPageClickListener {

        void onPageClick(View view, int position);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so the view and the key are
            // compared by identity.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh holder and view per page; position is captured so a click reports the page
            // it was built for.
            MZViewHolder holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerPageClickListener != null) {
                        mBannerPageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
