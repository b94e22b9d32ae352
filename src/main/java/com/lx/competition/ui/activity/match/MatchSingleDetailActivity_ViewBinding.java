/*
 * Binds the views of a single-match detail screen to the activity's fields and wires its click
 * handlers, then undoes that binding later. The one-argument constructor uses the window's decor
 * view as the search root and passes it to the two-argument constructor. That constructor looks up
 * each required view by id and casts it to the field's type. It also registers debouncing click
 * listeners on the share and back views, and both listeners forward to onViewClicked. Those two
 * views are kept in fields so unbind can detach their listeners. unbind can succeed only once per
 * instance; a second call throws.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.input.LxInputLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

public class MatchSingleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MatchSingleDetailActivity target;

  /**
   * Share layout kept only so unbind can remove its click listener.
   */
  private View view2131296858;

  /**
   * Back button kept for the same reason; the target has no field for it.
   */
  private View view2131297301;

  @UiThread
  public MatchSingleDetailActivity_ViewBinding(MatchSingleDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchSingleDetailActivity_ViewBinding(final MatchSingleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is of another
    // class; the quoted text names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'mShareLayout' and method 'onViewClicked'");
    target.mShareLayout = Utils.castView(view, R.id.layout_share, "field 'mShareLayout'", RelativeLayout.class);
    view2131296858 = view;
    // The debouncing listener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and the target tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.mMatchAdv = Utils.findRequiredViewAsType(source, R.id.img_match_adv, "field 'mMatchAdv'", ImageView.class);
    target.mMatchTheme = Utils.findRequiredViewAsType(source, R.id.txt_match_theme, "field 'mMatchTheme'", TextView.class);
    target.mProjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_project, "field 'mProjectRecyclerView'", RecyclerView.class);
    target.mChoseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chose, "field 'mChoseRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_match_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSignUpLayout = Utils.findRequiredViewAsType(source, R.id.layout_sign_up, "field 'mSignUpLayout'", ScaleLayout.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mInputLayout'", LxInputLayout.class);
    // The back button has only a click binding and no field.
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
    MatchSingleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind fail at the check above.
    this.target = null;

    target.mAppBarLayout = null;
    target.mTxtTitle = null;
    target.mShareLayout = null;
    target.mMatchAdv = null;
    target.mMatchTheme = null;
    target.mProjectRecyclerView = null;
    target.mChoseRecyclerView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSignUpLayout = null;
    target.mInputLayout = null;

    // Removing the listeners drops the anonymous classes' references to the old target activity.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
