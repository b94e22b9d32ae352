/*
 * Binds RankListActivity's title, filter layout, title-right text and image, tab strip and pager
 * views into its fields, looking each one up under a root view. It also routes clicks on the
 * filter layout and the back button to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind undoes all of this: it clears the target,
 * nulls every bound field and detaches both click listeners, so it can run only once per binding.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.RankListFilterLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  /**
   * Holds the filter layout so unbind can detach its click listener after the target is cleared.
   */
  private View view2131296804;

  /**
   * Holds the back button for the same reason; the activity keeps no field for it.
   */
  private View view2131297301;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // The filter layout is fetched once as a plain View because it serves both as a field and as a
    // click source. The lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'mLayoutFilter' and method 'onViewClicked'");
    target.mLayoutFilter = Utils.castView(view, R.id.layout_filter, "field 'mLayoutFilter'", RankListFilterLayout.class);
    view2131296804 = view;
    // The debounced listener drops rapid repeat taps, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
    target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Only a click handler is bound here, so no cast or field assignment is needed.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mLayoutFilter = null;
    target.mTxtTitleRight = null;
    target.mImgTitleRight = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
