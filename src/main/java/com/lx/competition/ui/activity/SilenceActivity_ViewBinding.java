/*
 * Binds SilenceActivity's views and button with Butter Knife. The constructor looks up the
 * progress view, the sign-in layout and both edit texts under a root view, which is the window's
 * decor view by default, and assigns them to the activity. It also wires the btn_1 click to
 * onViewClicked. unbind nulls every field and detaches the click listener.
 */
package com.lx.competition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxSignInLayout;
import com.lx.competition.widget.LxTaskProgress;

public class SilenceActivity_ViewBinding implements Unbinder {
  private SilenceActivity target;

  /**
   * The button is kept so unbind can remove the listener that holds a reference to the activity.
   */
  private View btn1;

  @UiThread
  public SilenceActivity_ViewBinding(SilenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SilenceActivity_ViewBinding(final SilenceActivity target, View source) {
    this.target = target;

    target.mProgressView =
        Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'",
            LxTaskProgress.class);
    target.mLayoutSign =
        Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'mLayoutSign'",
            LxSignInLayout.class);
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'mEt2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClicked'");
    btn1 = view;
    // The debouncing listener drops further clicks that arrive before the current click has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SilenceActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.mLayoutSign = null;
    target.mEt1 = null;
    target.mEt2 = null;

    // Detaches the listener so the button no longer references the activity.
    btn1.setOnClickListener(null);
    btn1 = null;
  }
}
