/*
 * Fills a ScheduleDetailActivity's view fields from its layout and sends clicks on the back,
 * refresh and send areas to the activity's single onViewClicked handler, then undoes all of it in
 * unbind. The constructor looks up each required view under the source view, casts it to the
 * field's type, and keeps the three clickable views so unbind can detach their listeners later.
 * The target reference doubles as the bound flag, so unbind may run only once and a second call
 * throws.
 */
package com.lx.competition.ui.activity.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks this binding as
   * released.
   */
  private ScheduleDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the next two fields serve the same
   * purpose.
   */
  private View backClickView;

  private View refreshClickView;

  private View sendClickView;

  @UiThread
  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleDetailActivity_ViewBinding(final ScheduleDetailActivity target, View source) {
    this.target = target;

    // The description names both the field and the handler, so a missing or mistyped id reports
    // which binding failed.
    View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
    backClickView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three areas call the same handler with the clicked view, so onViewClicked must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'mRefreshLayout' and method 'onViewClicked'");
    target.mRefreshLayout = Utils.castView(view, R.id.rl_refresh, "field 'mRefreshLayout'", RelativeLayout.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_input_area, "field 'mInputLayout'", LinearLayout.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.et_chat_input, "field 'mInputView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'mSendLayout' and method 'onViewClicked'");
    target.mSendLayout = Utils.castView(view, R.id.rl_send, "field 'mSendLayout'", RelativeLayout.class);
    sendClickView = view;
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
    ScheduleDetailActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer points at the view hierarchy after
    // unbinding.
    target.mBackLayout = null;
    target.mTxtTitle = null;
    target.mRefreshLayout = null;
    target.mContainer = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mInputLayout = null;
    target.mInputView = null;
    target.mSendLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
