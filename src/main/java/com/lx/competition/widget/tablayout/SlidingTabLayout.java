/*
 * Keeps one row of TextView tabs in a LinearLayout, with each child's index equal to its page
 * position, plus mCurrentTab, the index that clicks, the page listener, styling, scrolling and the
 * bar drawn in onDraw all share. setViewPager hooks the page listener and builds the tabs through
 * notifyDataSetChanged, which has to run again whenever the adapter's pages change. A click goes
 * through setCurrentTab, which turns the pager, and the page change then comes back through the
 * listener.
 */
package com.lx.competition.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * A row of text tabs bound to a {@link ViewPager}: one tab per page, titled with the adapter's
 * page title, with a bar under the current tab. A tab click turns the pager to that page; a page
 * change (click or swipe) moves the bar and restyles the tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Text is never bold. */
    public static final int TEXT_BOLD_NONE = 0;
    /** Only the current tab's text is bold. */
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    /** All tab texts are bold. */
    public static final int TEXT_BOLD_BOTH = 2;

    /**
     * The scroll view's single child; it holds only tabs made by addTab, which updateTabStyles
     * relies on when it casts each child to TextView.
     */
    private final LinearLayout mTabsContainer;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager mViewPager;

    /**
     * Index of the marked tab and page; it is not clamped when the tabs are rebuilt, so an index
     * past the end marks no tab.
     */
    private int mCurrentTab;

    private boolean mTabSpaceEqual;

    private int mTextSelectColor;

    private int mTextUnselectColor;

    private int mTextBold;

    private float mTextSize;

    private int mTabPadding;

    private int mIndicatorHeight;

    private int mIndicatorWidth;

    private OnTabSelectListener mOnTabSelectListener;

    private OnViewPagerSelectListener mOnViewPagerSelectListener;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Runs for swipes and also after setCurrentTab turns the pager, so
            // mOnViewPagerSelectListener hears both kinds of change.
            mCurrentTab = position;
            updateTabStyles();
            scrollToCurrentTab();
            invalidate();
            if (mOnViewPagerSelectListener != null) {
                mOnViewPagerSelectListener.onPagerSelected(position);
            }
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the container stretch to the view's width when the tabs are narrower, which the
        // equal-space weights need to share out.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator bar would never be
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mTextSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFFFFB300);
        mTextUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xFF888888);
        mTextSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp(14));
        mTextBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, TEXT_BOLD_NONE);
        mTabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding, dp(15));
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_width, dp(16));
        mIndicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFFFFC107));
        a.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        // A null pager only detaches; the old tabs stay until notifyDataSetChanged runs.
        if (mViewPager == null) {
            return;
        }
        // Removing first keeps the listener registered at most once, even when the same pager is
        // passed again.
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mCurrentTab = mViewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Builds the tabs again from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        // With no pager or no adapter the count is 0 and the row ends up empty.
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        updateTabStyles();
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tabView = new TextView(getContext());
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine(true);
        tabView.setText(title);
        // mTextSize is already in pixels, resolved from the attribute or from sp(14), so it is
        // applied as raw pixels.
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mOnTabSelectListener != null) {
                        mOnTabSelectListener.onTabSelect(position);
                    }
                } else if (mOnTabSelectListener != null) {
                    mOnTabSelectListener.onTabReselect(position);
                }
            }
        });
        // Inserting at position keeps the child index equal to the page index, which
        // setCurrentTab, scrolling and drawing depend on.
        mTabsContainer.addView(tabView, position, tabLayoutParams());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Equal mode gives each tab width 0 and weight 1, so three tabs in a 360 px row get 120 px
        // each; otherwise a tab is its text plus padding.
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        return lp;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tabView = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tabView.setSelected(selected);
            tabView.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            // Side padding applies only in wrap mode; in equal mode the weights set the widths.
            tabView.setPadding(mTabSpaceEqual ? 0 : mTabPadding, 0, mTabSpaceEqual ? 0 : mTabPadding, 0);
            // TEXT_BOLD_WHEN_SELECT bolds only the current index; any value besides TEXT_BOLD_BOTH
            // and TEXT_BOLD_WHEN_SELECT leaves all tabs regular.
            boolean bold = mTextBold == TEXT_BOLD_BOTH || (mTextBold == TEXT_BOLD_WHEN_SELECT && selected);
            tabView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Centres the tab: in a 360 px view, a 100 px tab at left 500 gives 500 - 130 = 370; the
        // scroll view clamps targets past either end.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        // An empty row, a stale index or a zero bar height means nothing is drawn.
        if (tab == null || mIndicatorHeight <= 0) {
            return;
        }
        int width = Math.min(mIndicatorWidth, tab.getWidth());
        // A 120 px tab at left 120 with a 48 px bar gives left 156 and right 204; the canvas
        // scrolls with the content, so the bar stays under its tab.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - mIndicatorHeight, left + width, bottom, mIndicatorPaint);
    }

    public void setCurrentTab(int currentTab) {
        // Indices outside the built tabs are ignored, so nothing happens before any tabs exist.
        if (currentTab < 0 || currentTab >= getTabCount()) {
            return;
        }
        mCurrentTab = currentTab;
        // Turning the pager fires onPageSelected, which repeats the styling, scrolling and redraw
        // below with the same index.
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /**
     * @param textBold {@link #TEXT_BOLD_NONE}, {@link #TEXT_BOLD_WHEN_SELECT} or {@link #TEXT_BOLD_BOTH}
     */
    public void setTextBold(int textBold) {
        mTextBold = textBold;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mOnTabSelectListener = listener;
    }

    public void setOnViewPagerSelectListener(OnViewPagerSelectListener listener) {
        mOnViewPagerSelectListener = listener;
    }

    private int dp(float value) {
        // Truncates to whole pixels: dp(15) at density 1.5 gives 22; sp keeps the fraction because
        // the text size takes a float.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
