/*
 * Fills the @BindView fields of BaseLXViewPagerActivity by looking up each view by id and casting
 * it to the field's type. unbind then sets those fields back to null. The constructor must run
 * before the activity reads any of these fields.
 */
package com.lx.competition.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

public class BaseLXViewPagerActivity_ViewBinding implements Unbinder {
  private BaseLXViewPagerActivity target;

  @UiThread
  public BaseLXViewPagerActivity_ViewBinding(BaseLXViewPagerActivity target) {
    // Without a separate root view, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLXViewPagerActivity_ViewBinding(BaseLXViewPagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRightLayout'", RelativeLayout.class);
    target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
    target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
    target.mProgressRoot = Utils.findRequiredViewAsType(source, R.id.progress_root, "field 'mProgressRoot'", ProgressLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", LXNestedViewPager.class);
    target.mLayoutTitleRoot = Utils.findRequiredViewAsType(source, R.id.layout_title_root, "field 'mLayoutTitleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLXViewPagerActivity target = this.target;
    // A second unbind fails at once rather than clearing a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity alive.
    this.target = null;

    // Nulling the fields releases the views, so any use of them after unbind fails instead of
    // touching stale views.
    target.mBackLayout = null;
    target.mTxtTitle = null;
    target.mRightLayout = null;
    target.mImgTitleRight = null;
    target.mTxtTitleRight = null;
    target.mProgressRoot = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mLayoutTitleRoot = null;
  }
}
