/*
 * Binds SignUpCompleteActivity's five annotated views from a root view into its fields and
 * attaches a debounced listener to the back button that calls click. The one-argument constructor
 * roots the lookups at the window's decor view. unbind nulls the fields and removes the listener,
 * and it throws if called twice.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class SignUpCompleteActivity_ViewBinding implements Unbinder {
  private SignUpCompleteActivity target;

  /**
   * Keeps the back button so unbind can remove its listener; the activity has no field for it.
   */
  private View view2131297301;

  @UiThread
  public SignUpCompleteActivity_ViewBinding(SignUpCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpCompleteActivity_ViewBinding(final SignUpCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source or has the wrong type, so a layout
    // change fails fast here.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mBackToMatchLayout = Utils.findRequiredViewAsType(source, R.id.rl_back_to_match, "field 'mBackToMatchLayout'", ScaleLayout.class);
    target.mSeeSignUpInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_see_sign_up_info, "field 'mSeeSignUpInfoLayout'", ScaleLayout.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mLlChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'mLlChat'", LinearLayout.class);
    // The back button gets only a click binding, with no cast or field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpCompleteActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mBackToMatchLayout = null;
    target.mSeeSignUpInfoLayout = null;
    target.mTxtTime = null;
    target.mLlChat = null;

    // Detaching the listener stops a late click from reaching an activity whose views are already
    // nulled.
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
  }
}
