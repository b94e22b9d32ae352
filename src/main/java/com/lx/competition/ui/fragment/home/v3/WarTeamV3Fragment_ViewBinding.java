/*
 * Connects the fragment to its inflated layout: the constructor fills each view field by id and
 * routes clicks on layout_search to the fragment's onViewClicked, while unbind nulls those fields
 * and detaches the listener. Each instance supports one unbind; a second call throws because
 * target is already null.
 */
package com.lx.competition.ui.fragment.home.v3;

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
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

public class WarTeamV3Fragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; used to detect a repeated unbind.
   */
  private WarTeamV3Fragment target;

  private View layoutSearchView;

  @UiThread
  public WarTeamV3Fragment_ViewBinding(final WarTeamV3Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRightLayout'", RelativeLayout.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgRight'", ImageView.class);
    target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
    target.mProgressRoot = Utils.findRequiredViewAsType(source, R.id.progress_root, "field 'mProgressRoot'", ProgressLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", LXNestedViewPager.class);
    target.mLayoutTitleRoot = Utils.findRequiredViewAsType(source, R.id.layout_title_root, "field 'mLayoutTitleRoot'", RelativeLayout.class);
    target.mLayoutCreate = Utils.findRequiredViewAsType(source, R.id.layout_create, "field 'mLayoutCreate'", ScaleLayout.class);
    // Kept in a field so unbind can remove the listener from this exact view.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
    layoutSearchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WarTeamV3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTxtTitle = null;
    target.mRightLayout = null;
    target.mImgRight = null;
    target.mTxtTitleRight = null;
    target.mProgressRoot = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mLayoutTitleRoot = null;
    target.mLayoutCreate = null;

    // Dropping the listener stops the view from holding the listener, which holds this binding and
    // the fragment.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
