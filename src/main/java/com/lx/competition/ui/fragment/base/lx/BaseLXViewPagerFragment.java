/*
 * Base fragment for a page with a title bar, a ViewPager and a sliding tab bar, built on the base
 * fragment's setup. onInitialized sets title bar visibility, calls initTabLayout and then
 * _onViewpagerInitialized, which shows the loading view and builds the pager through refreshTab if
 * getPagerList already has items. Subclasses that load pages later call refreshTab themselves,
 * which swaps the loading view for the content. showLoading, showNone and showNetError switch the
 * progress layout. The title-right callbacks work only when isUserTitleRight made the right area
 * visible.
 */
package com.lx.competition.ui.fragment.base.lx;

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
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import java.util.List;

/**
 * 描述：
 * 这里实现需要导航栏的单元
 *
 * 需要加载数据时：重写 getPagerList 获取数据
 */

public abstract class BaseLXViewPagerFragment<P extends BasePresenter, M extends BaseModel> extends BaseLXFragment<P, M> {
    /**
     * Holds the same list object passed to refreshTab, not a copy, so reset clears the caller's
     * list.
     */
    public List<ViewPagerItem> mPagerItemList;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;

    @BindView(R.id.layout_title_root) RelativeLayout mLayoutTitleRoot;

    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;

    @BindView(R.id.txt_title) TextView mTxtTitle;

    @BindView(R.id.rl_right) RelativeLayout mRightLayout;
    @BindView(R.id.txt_title_right) TextView mTxtTitleRight;
    @BindView(R.id.img_title_right) ImageView mImgRight;

    @BindView(R.id.progress_root) ProgressLayout mProgressRoot;

    @BindView(R.id.view_pager) LXNestedViewPager mViewPager;
    @BindView(R.id.sliding_tablayout) SlidingTabLayout mSlidingTabLayout;

    /***标题名称*/
    protected abstract String getPageTitle();
    /**
     * Called up to three times during setup, so overrides should return the same list without side
     * effects; null or empty leaves the loading view until refreshTab is called.
     */
    protected List<ViewPagerItem> getPagerList() {return null;}

    protected boolean setTitleLeftVisible() {return true;}

    protected boolean isShowTitleRoot() {return true;}

    /***
     * 初始化导航栏
     * */
    protected abstract void initTabLayout(SlidingTabLayout mSlidingTabLayout);

    protected boolean isShowDivider() {return true;}

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_view_page;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle data) {
        mLayoutTitleRoot.setVisibility(isShowTitleRoot() ? View.VISIBLE : View.GONE);
        initTabLayout(mSlidingTabLayout);
        _onViewpagerInitialized(savedInstanceState , data);
    }

    protected void _onViewpagerInitialized(Bundle savedInstanceState, Bundle data) {
        mBackLayout.setVisibility(setTitleLeftVisible() ? View.VISIBLE : View.INVISIBLE);
        mProgressRoot.showLoading();

        if(getPagerList() != null && !getPagerList().isEmpty()) {
            refreshTab(getPagerList());
        }

        // Decided once during setup; setTitleRightCallback does nothing unless this made the right
        // area visible.
        mRightLayout.setVisibility(isUserTitleRight() ? View.VISIBLE : View.INVISIBLE);
        mTxtTitle.setText(getPageTitle());
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // The back action finishes the activity only while the back area is visible.
                if(v.getVisibility() != View.VISIBLE) return;
                getActivity().finish();
            }
        });
    }

    /**
     * Returns without change when detached or finishing, leaving the loading view; otherwise each
     * call builds a new adapter on the child fragment manager and replaces the previous one.
     */
    protected void refreshTab(List<ViewPagerItem> mPagerItemList) {
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) {
            return;
        }
        this.mPagerItemList = mPagerItemList;
        mBaseViewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), getActivity(), this.mPagerItemList);
        mViewPager.setAdapter(mBaseViewPagerAdapter);
        mSlidingTabLayout.setTabSpaceEqual(isTabSpaceEqual());
        mSlidingTabLayout.setViewPager(mViewPager);
        // Keeps every page in memory: for 4 items the limit is 3. The list must not be empty,
        // which the check in _onViewpagerInitialized ensures on that path.
        mViewPager.setOffscreenPageLimit(mPagerItemList.size() - 1);
        mProgressRoot.showContent();
    }
    
    public boolean isTabSpaceEqual() {
        return false;
    }

    public boolean isUserTitleRight() {
        return false;
    }

    public int getTitleRightColor() {
        return 0;
    }

    /**
     * This and the two methods below are ignored once the fragment is detached or its activity is
     * finishing.
     */
    public void showLoading() {
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) {
            return;
        }
        mProgressRoot.showLoading();
    }

    public void showNone(View.OnClickListener onClickListener) {
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) {
            return;
        }
        mProgressRoot.showNone(onClickListener);
    }

    public void showNetError(View.OnClickListener onClickListener) {
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) {
            return;
        }
        mProgressRoot.showNetError(onClickListener);
    }

    public void setTitleRightCallback(int resId , final View.OnClickListener onClickListener) {

        if(mRightLayout.getVisibility() != View.VISIBLE) return;
        // Image mode hides the text view; the text overload below hides the image view instead.
        mImgRight.setImageResource(resId);
        mTxtTitleRight.setVisibility(View.GONE);
        mRightLayout.setOnClickListener(onClickListener);
    }

    public void setTitleRightCallback(final String text , int color, final View.OnClickListener onClickListener) {

        if(mRightLayout.getVisibility() != View.VISIBLE) return;

        mImgRight.setVisibility(View.GONE);
        mTxtTitleRight.setText(text);
        mTxtTitleRight.setTextColor(color);
        mRightLayout.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing when there are no items; the adapter is notified of the cleared list here.
     */
    public void reset() {
        if(mPagerItemList != null && !mPagerItemList.isEmpty()) {
            mPagerItemList.clear();
            if(mBaseViewPagerAdapter != null) {
                mBaseViewPagerAdapter.notifyDataSetChanged();
            }
            // After clearing, the tab bar and the pager both go back to the first position.
            mSlidingTabLayout.setCurrentTab(0);
            mViewPager.setCurrentItem(0);
        }
    }
}
