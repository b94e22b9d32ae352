/*
 * Binds SetNameActivity's view fields and wires its two buttons. The constructor finds each
 * required view by id and casts it to the field's type. The back and confirm views get debouncing
 * listeners that forward clicks to onViewClicked. References to the activity and to both clickable
 * views are retained for unbind. unbind nulls the injected fields, removes the listeners and
 * clears target, so it may be called only once.
 */
package com.lx.competition.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SetNameActivity_ViewBinding implements Unbinder {
  private SetNameActivity target;

  /**
   * Retained so unbind can detach the listener from the back view.
   */
  private View viewRlBack;

  private View viewRlEnsure;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    // Searches from the decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameActivity_ViewBinding(final SetNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, naming both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Debouncing drops quick repeated taps, so confirm cannot return a result twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ensure, "field 'mRlEnsure' and method 'onViewClicked'");
    target.mRlEnsure = Utils.castView(view, R.id.rl_ensure, "field 'mRlEnsure'", RelativeLayout.class);
    viewRlEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNameActivity target = this.target;
    // Guards against a double unbind: target is null after the first call, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mRlEnsure = null;
    target.mEtInput = null;

    // Removing listeners releases the activity reference the anonymous listeners hold.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlEnsure.setOnClickListener(null);
    viewRlEnsure = null;
  }
}
