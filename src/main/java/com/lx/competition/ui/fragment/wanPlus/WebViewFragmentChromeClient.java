/*
 * Links the page's load progress to the fragment's overlay and decides how JS alerts are shown.
 * Progress below 100 shows show_pressbar, and 100 hides it. An alert is either confirmed at once
 * or shown in a DialogContext whose listener confirms or cancels it.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.view.View;

import com.lx.competition.widget.DialogContext;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebViewFragmentChromeClient extends WebChromeClient {
    final WebViewFragment fragment;

    WebViewFragmentChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // For example, a callback with 40 shows the overlay and a later one with 100 hides it.
        if (newProgress == 100) {
            fragment.show_pressbar.setVisibility(View.GONE);
        } else {
            fragment.show_pressbar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult jsResult) {
        // When is_LoadDilog is false the alert is consumed without any dialog and confirmed at once.
        if (!fragment.is_LoadDilog) {
            jsResult.confirm();
            return true;
        }
        // Returning true marks the alert as handled here, so the page waits until the listener
        // calls confirm or cancel on jsResult.
        DialogContext dialogContext = new DialogContext(fragment.getActivity(), message, new WebViewFragmentDialogListener(this,jsResult), false, false, "取消");
        return true;
    }
}
