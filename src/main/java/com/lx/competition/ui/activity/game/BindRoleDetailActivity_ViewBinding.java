/*
 * Wires the activity's annotated views and back click. The constructor looks up each required view
 * in source, assigns it to the matching target field and puts a debouncing click listener on the
 * back row that calls onViewClicked. unbind undoes all of this and may run only once.
 */
package com.lx.competition.ui.activity.game;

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

public class BindRoleDetailActivity_ViewBinding implements Unbinder {
  private BindRoleDetailActivity target;

  private View rlBack;

  @UiThread
  public BindRoleDetailActivity_ViewBinding(BindRoleDetailActivity target) {
    // This form uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindRoleDetailActivity_ViewBinding(final BindRoleDetailActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the message string
    // names the field being bound.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LxX5WebView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls finish only once.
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
    BindRoleDetailActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mWebView = null;
    target.mProgressLayout = null;

    // The listener is removed so the back row no longer holds a reference to the activity.
    rlBack.setOnClickListener(null);
    rlBack = null;
  }
}
