/*
 * A ViewPager filling the layout shows one ImageView per image, built by an inner adapter that
 * loads each one through the GlideImageLoader and reports clicks with the page index. A row of
 * dots at the bottom is recoloured on each page change. A posted Runnable advances the pager every
 * DELAY_TIME ms, wrapping to the first page, and reposts itself while mAutoPlay is set. The
 * setters only store values; start() rebuilds the pages and dots.
 */
package com.lx.competition.widget.banner.choice;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lx.competition.widget.banner.choice.listener.OnBannerListener;
import com.lx.competition.widget.banner.choice.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: one page per image, turned automatically every few seconds once started,
 * with a row of dots for the current page. It is set up with its chained setters, then
 * {@link #start()}.
 */
public class BannerLayout extends FrameLayout {

    /** Banner style: no indicator. */
    public static final int STYLE_NONE = 0;
    /** Banner style: a dot per page. */
    public static final int STYLE_CIRCLE_INDICATOR = 1;

    /** Indicator gravity: left, centre, right. */
    public static final int INDICATOR_LEFT = 5;
    public static final int INDICATOR_CENTER = 6;
    public static final int INDICATOR_RIGHT = 7;

    private static final long DELAY_TIME = 3000L;

    private final ViewPager mViewPager;

    private final LinearLayout mIndicatorLayout;

    private final List<Object> mImages = new ArrayList<>();

    private GlideImageLoader mImageLoader;

    private OnBannerListener mOnBannerListener;

    private int mBannerStyle = STYLE_CIRCLE_INDICATOR;

    private boolean mAutoPlay;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            // Returns without reposting when auto play is off or there is at most one image, so
            // the chain ends until startAutoPlay posts it again.
            if (!mAutoPlay || count <= 1) {
                return;
            }
            // Wraps after the last page: with 3 images, page 2 goes to (2 + 1) % 3 = 0.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            postDelayed(this, DELAY_TIME);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 8 dp of padding around the dot row, which is 16 px at density 2.
        int padding = dp(8);
        mIndicatorLayout.setPadding(padding, padding, padding, padding);
        addView(mIndicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Manual swipes and automatic turns both pass through here, so the dots follow either.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public BannerLayout setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs an accessible no-argument constructor. If it cannot be
            // created, the error is printed and the pager keeps its previous transformer.
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * @param gravity {@link #INDICATOR_LEFT}, {@link #INDICATOR_CENTER} or {@link #INDICATOR_RIGHT}
     */
    public BannerLayout setIndicatorGravity(int gravity) {
        // LEFT and RIGHT map to their Gravity; any other value, INDICATOR_CENTER included, centres
        // the dots, and the vertical part stays BOTTOM.
        int horizontal = gravity == INDICATOR_LEFT ? Gravity.LEFT
                : gravity == INDICATOR_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) mIndicatorLayout.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        mIndicatorLayout.requestLayout();
        return this;
    }

    /**
     * @param bannerStyle {@link #STYLE_NONE} or {@link #STYLE_CIRCLE_INDICATOR}
     */
    public BannerLayout setBannerStyle(int bannerStyle) {
        // Read only in start(), so a change shows after the next start.
        mBannerStyle = bannerStyle;
        return this;
    }

    public BannerLayout setImages(List<?> images) {
        // The images are copied into the banner's own list, and null leaves it empty; the pager is
        // updated only by start().
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public BannerLayout setImageLoader(GlideImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public BannerLayout setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
        return this;
    }

    /**
     * Builds the pages from the images and starts turning them.
     */
    public BannerLayout start() {
        // A new adapter on each call, so the pages match the current image list.
        mViewPager.setAdapter(new BannerPagerAdapter());
        mIndicatorLayout.removeAllViews();
        // Dots are hidden for STYLE_NONE or fewer than two images, though the loop below still
        // creates them.
        mIndicatorLayout.setVisibility(mBannerStyle == STYLE_CIRCLE_INDICATOR && mImages.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < mImages.size(); i++) {
            View dot = new View(getContext());
            // Each dot is 6 dp square with 3 dp on each side: 12 px with 6 px margins at density
            // 2.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicatorLayout.addView(dot, lp);
        }
        updateIndicator(mViewPager.getCurrentItem());
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        // Removing first keeps repeated calls from queuing more than one pending turn.
        removeCallbacks(mPlayTask);
        postDelayed(mPlayTask, DELAY_TIME);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        removeCallbacks(mPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending turns are dropped when the view leaves the window. mAutoPlay keeps its value, so
        // turning resumes only on a later startAutoPlay.
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the rest translucent; a position outside the
            // dot range leaves every dot translucent.
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without a loader the page stays a blank ImageView.
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(position), imageView);
            }
            // position is fixed when the page is created, so the click reports that page's index.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerListener != null) {
                        mOnBannerListener.OnBannerClick(position);
                    }
                }
            });
            // The ImageView itself is the key object, which is why isViewFromObject compares the
            // two directly and destroyItem removes it by casting.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
