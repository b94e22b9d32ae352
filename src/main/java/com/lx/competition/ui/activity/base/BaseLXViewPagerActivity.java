/*
 * A base activity that shows a title bar, a sliding tab strip and a pager of fragment pages, with
 * a progress layout that starts in the loading state. onInitialized sets the title bar's
 * visibility, lets the subclass set up the tab strip, and then calls _onViewpagerInitialized. That
 * method wires the back area, the title and the right area, and builds tabs if getPagerList
 * supplies pages. Otherwise the subclass calls refreshTab once its data is ready, and that call
 * switches the progress layout to content. Subclasses change behaviour through the small hook
 * methods, which all have defaults except the tab setup and the title.
 */
package com.lx.competition.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import java.util.List;

public abstract class BaseLXViewPagerActivity<P extends BasePresenter, M extends BaseModel>
        extends BaseLXActivity<P, M> {

    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.rl_right)
    RelativeLayout mRightLayout;

    @BindView(R.id.img_title_right)
    ImageView mImgTitleRight;

    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;

    @BindView(R.id.progress_root)
    ProgressLayout mProgressRoot;

    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.view_pager)
    protected LXNestedViewPager mViewPager;

    /**
     * The list most recently passed to refreshTab, which also built the adapter; reset clears this
     * list and then notifies the adapter.
     */
    protected List<ViewPagerItem> mPagerItemList;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;

    @BindView(R.id.layout_title_root)
    RelativeLayout mLayoutTitleRoot;

    /**
     * The page refreshTab selects after building the tabs; for example, with 3 pages a value of 2
     * opens the third page, while 0 or 3 leaves the selection alone.
     */
    protected int mDefaultPosition = 0;

    /**
     * Returning null or an empty list skips building tabs during setup, so the subclass must call
     * refreshTab itself.
     */
    protected List<ViewPagerItem> getPagerList() {
        return null;
    }


    protected abstract void initTabLayout(SlidingTabLayout slidingTabLayout);


    /**
     * When this returns true, tapping the back area calls onTitleLeftClick instead of finishing
     * the activity.
     */
    protected boolean ifNeedCustomTitleLeftEvent() {
        return false;
    }

    protected void onTitleLeftClick() {
    }


    /**
     * Returning false makes the back area INVISIBLE rather than GONE, so the title bar keeps its
     * space.
     */
    protected boolean setTitleLeftVisible() {
        return true;
    }


    protected boolean isShowTitleRoot() {
        return true;
    }

    /**
     * Decides whether the right area is VISIBLE; both setTitleRightCallback overloads do nothing
     * unless it is.
     */
    public boolean isUserTitleRight() {
        return false;
    }

    public int getDefaultPosition() {
        return mDefaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.mDefaultPosition = defaultPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_view_page_activity;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // GONE takes the whole title bar out of the layout, unlike the INVISIBLE used for the back
        // and right areas.
        mLayoutTitleRoot.setVisibility(isShowTitleRoot() ? View.VISIBLE : View.GONE);
        initTabLayout(mSlidingTabLayout);
        _onViewpagerInitialized(savedInstanceState, argumentsData);
    }

    protected void _onViewpagerInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        mBackLayout.setVisibility(setTitleLeftVisible() ? View.VISIBLE : View.INVISIBLE);
        // Loading stays on until refreshTab calls showContent or another show method replaces it.
        mProgressRoot.showLoading();
        // Tabs are only built here when the subclass supplies a page list up front
        if (getPagerList() != null && !getPagerList().isEmpty()) {
            refreshTab(getPagerList());
        }

        // The right area's visibility is set only here, so setTitleRightCallback has an effect
        // only after setup.
        mRightLayout.setVisibility(isUserTitleRight() ? View.VISIBLE : View.INVISIBLE);
        mTxtTitle.setText(getPageTitle());
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifNeedCustomTitleLeftEvent()) {
                    onTitleLeftClick();
                } else {
                    finish();
                }
            }
        });
    }

    protected abstract String getPageTitle();

    /**
     * Empties the pages and returns to the first tab; a null or already empty list is left as it
     * is, with no notify.
     */
    public void reset() {
        if (mPagerItemList == null) {
            return;
        } else if (mPagerItemList.isEmpty()) {
            return;
        }
        mPagerItemList.clear();
        if (mBaseViewPagerAdapter != null) {
            mBaseViewPagerAdapter.notifyDataSetChanged();
        }
        mSlidingTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
    }

    /**
     * This sets only the image resource and never changes the image view's own visibility.
     */
    public void setTitleRightCallback(int imgResId, View.OnClickListener callback) {
        if (mRightLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        mImgTitleRight.setImageResource(imgResId);
        mTxtTitleRight.setVisibility(View.GONE);
        mRightLayout.setOnClickListener(callback);

    }

    public void setTitleRightCallback(String desc, int textColor, View.OnClickListener callback) {
        if (mRightLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        mImgTitleRight.setVisibility(View.GONE);
        mTxtTitleRight.setText(desc);
        mTxtTitleRight.setTextColor(textColor);
        mRightLayout.setOnClickListener(callback);
    }


    /**
     * Each call builds a new adapter on the given list and replaces the previous one; nothing
     * happens once the activity is finishing.
     */
    protected void refreshTab(List<ViewPagerItem> fragmentList) {
        if (this.isFinishing()) {
            return;
        }
        this.mPagerItemList = fragmentList;


        mBaseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(),
                mContext, mPagerItemList);
        mViewPager.setAdapter(mBaseViewPagerAdapter);

        // Equal spacing also gives the strip full width and a fixed height of 40 dp, converted to
        // pixels for this screen.
        if (isTabSpaceEqual()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    UIUtils.dip2px(this, 40.0F));
            mSlidingTabLayout.setLayoutParams(layoutParams);
            mSlidingTabLayout.setTabSpaceEqual(isTabSpaceEqual());
        }

        mSlidingTabLayout.setViewPager(mViewPager);
        //设置预加载数据缓存，防止每次切换Tab都重新加载数据
        mViewPager.setOffscreenPageLimit(mPagerItemList.size() - 1);
        mProgressRoot.showContent();
        // Position 0 needs no call because the page is already at the first item.
        if (getDefaultPosition() == 0) {
            return;
        }
        if (getDefaultPosition() >= mPagerItemList.size()) {
            return;
        }
        mViewPager.setCurrentItem(getDefaultPosition());

    }

    public int setDividerColor() {
        return 0;
    }


    /**
     * 是否等分Tab宽度
     */
    public boolean isTabSpaceEqual() {
        return false;
    }

    /**
     * These show methods ignore calls once the activity is finishing, so late callbacks leave its
     * views alone.
     */
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        mProgressRoot.showLoading();
    }

    public void showNone(View.OnClickListener retry) {
        if (isFinishing()) {
            return;
        }
        mProgressRoot.showNone(retry);
    }

    public void showNetError(View.OnClickListener retry) {
        if (isFinishing()) {
            return;
        }
        mProgressRoot.showNetError(retry);
    }

}
