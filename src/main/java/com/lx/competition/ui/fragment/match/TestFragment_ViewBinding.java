/*
 * Binds and releases TestFragment's web view: the constructor finds the required view by id and
 * type in the inflated layout, and unbind nulls the field so the fragment no longer holds it.
 */
package com.lx.competition.ui.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.webview.LxX5WebView;

public class TestFragment_ViewBinding implements Unbinder {
    private TestFragment target;

    @UiThread
    public TestFragment_ViewBinding(TestFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks R.id.webView or that view is not an LxX5WebView, naming the
        // field in the message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LxX5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestFragment target = this.target;
        // A second unbind fails fast, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
