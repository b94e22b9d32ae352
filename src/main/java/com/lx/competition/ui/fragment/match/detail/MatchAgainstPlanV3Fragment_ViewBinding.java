/*
 * Fills the fragment's web view field from the inflated layout when the constructor runs, and
 * clears it again on unbind.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.webview.LxNestedX5WebView;

public class MatchAgainstPlanV3Fragment_ViewBinding implements Unbinder {
    private MatchAgainstPlanV3Fragment target;

    @UiThread
    public MatchAgainstPlanV3Fragment_ViewBinding(MatchAgainstPlanV3Fragment target, View source) {
        this.target = target;

        // The lookup throws if R.id.webView is absent or is not an LxNestedX5WebView, and the text
        // names the field in that error.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LxNestedX5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchAgainstPlanV3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.mWebView = null;
    }
}
