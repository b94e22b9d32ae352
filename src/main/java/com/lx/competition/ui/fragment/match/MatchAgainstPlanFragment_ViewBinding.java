/*
 * Binds the fragment's web view field to the view with id webView in the inflated layout and
 * clears it again on unbind; the lookup fails if that view is missing or of another type.
 */
package com.lx.competition.ui.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.webview.LxNestedX5WebView;

public class MatchAgainstPlanFragment_ViewBinding implements Unbinder {
  private MatchAgainstPlanFragment target;

  @UiThread
  public MatchAgainstPlanFragment_ViewBinding(MatchAgainstPlanFragment target, View source) {
    this.target = target;

    target.mLxWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mLxWebView'", LxNestedX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAgainstPlanFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLxWebView = null;
  }
}
