/*
 * Looks up LxWebActivity's required views by id and assigns them to its fields, and makes taps on
 * the back area call onViewClicked; unbind undoes this once per instance.
 */
package com.lx.competition.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.webview.LxX5WebView;

/**
 * Binds LxWebActivity's title, web view, progress layout and back button; unbind clears them.
 */
public class LxWebActivity_ViewBinding implements Unbinder {
  private LxWebActivity target;

  private View rlBack;

  @UiThread
  public LxWebActivity_ViewBinding(LxWebActivity target) {
    // With no source view given, the search covers the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LxWebActivity_ViewBinding(final LxWebActivity target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LxX5WebView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    View view;
    // The back area is kept only for its click listener, which is debounced, so rapid repeat taps
    // do not each reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBack = view;
    rlBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LxWebActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws here instead of working on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mWebView = null;
    target.mProgressLayout = null;

    // Removing the listener stops the back view from holding the activity through the anonymous
    // listener.
    rlBack.setOnClickListener(null);
    rlBack = null;
  }
}
