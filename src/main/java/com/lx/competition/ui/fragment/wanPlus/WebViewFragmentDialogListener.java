/*
 * Relays the user's choice in a DialogContext back to one pending JS alert. It keeps the JsResult
 * that onJsAlert received, and either button ends that alert, letting the page's script continue.
 */
package com.lx.competition.ui.fragment.wanPlus;

import com.lx.competition.widget.DialogContext;
import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * The confirm button confirms the JS alert; the cancel button cancels it.
 */
class WebViewFragmentDialogListener implements DialogContext.OnDialogClickListener {
    final WebViewFragmentChromeClient chromeClient;
    /**
     * Holds the blocked alert from one onJsAlert call.
     */
    final JsResult jsResult;

    WebViewFragmentDialogListener(WebViewFragmentChromeClient chromeClient, JsResult jsResult) {
        this.chromeClient = chromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public void onDialogSureClick() {
        jsResult.confirm();
    }

    @Override
    public void onDialogCancleClick() {
        jsResult.cancel();
    }
}
