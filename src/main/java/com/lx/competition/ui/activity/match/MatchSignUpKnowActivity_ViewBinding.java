/*
 * Binds the sign-up notice activity's views by id into its fields and routes back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears every bound field and the listener,
 * and may run only once.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class MatchSignUpKnowActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second call sees null and throws.
   */
  private MatchSignUpKnowActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View mBackLayoutView;

  @UiThread
  public MatchSignUpKnowActivity_ViewBinding(MatchSignUpKnowActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchSignUpKnowActivity_ViewBinding(final MatchSignUpKnowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // Debouncing drops rapid repeat taps, so finish is not triggered twice by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSignUpContent = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_content, "field 'mTxtSignUpContent'", TextView.class);
    target.mCBAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCBAgree'", CheckBox.class);
    target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mEtInvite'", EditText.class);
    target.mEnsureSignUpLayout = Utils.findRequiredViewAsType(source, R.id.rl_ensure_sign_up, "field 'mEnsureSignUpLayout'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSignUpKnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTxtTitle = null;
    target.mTxtSignUpContent = null;
    target.mCBAgree = null;
    target.mEtInvite = null;
    target.mEnsureSignUpLayout = null;

    // Removing the listener drops its reference to the activity along with the field bindings.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
