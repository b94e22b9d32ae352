/*
 * Fills MainActivity's two view fields from the view tree by id, each required to be present;
 * unbind can run once per instance.
 */
package com.lx.competition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.bottom.v3.BottomNavigationV3View;

/**
 * Binds MainActivity's bottom navigator and fragment container; unbind clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window through its decor view when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomNavigator = Utils.findRequiredViewAsType(source, R.id.bottom_navigator, "field 'mBottomNavigator'", BottomNavigationV3View.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigator = null;
    target.mContainer = null;
  }
}
