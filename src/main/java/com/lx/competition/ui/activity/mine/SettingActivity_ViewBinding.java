/*
 * Fills SettingActivity's @BindView fields with views looked up under a root view and attaches the
 * debounced back-click listener. unbind reverses this by clearing the fields and the listener, and
 * may run only once per binding.
 */
package com.lx.competition.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View mRlBackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    // Kept so unbind can detach the click listener later.
    mRlBackView = view;
    view.setOnClickListener(new SettingActivityClickListener(this, target));
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'mTxtCache'", TextView.class);
    target.mLoginOutLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'mLoginOutLayout'", LinearLayout.class);
    target.mLayoutDebug = Utils.findRequiredViewAsType(source, R.id.layout_develop, "field 'mLayoutDebug'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A cleared target marks a second unbind, which fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mTxtCache = null;
    target.mLoginOutLayout = null;
    target.mLayoutDebug = null;

    // Detaching the listener drops its reference to the activity held by the view.
    mRlBackView.setOnClickListener(null);
    mRlBackView = null;
  }
}
