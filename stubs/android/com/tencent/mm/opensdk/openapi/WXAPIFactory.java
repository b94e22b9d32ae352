// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory), a billing stand-in: no WeChat here, nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Makes the app's link to WeChat. WeChat is not installed here: the link says so, and sends no
 * request, so nothing is paid. Only a test may say otherwise, through
 * {@link #setWeChatForTests(boolean, boolean)}; even then a sent request pays nothing.
 */
public final class WXAPIFactory {

    private static volatile boolean sInstalled;
    private static volatile boolean sSupportsApi;

    private WXAPIFactory() {
    }

    /** For tests only: whether WeChat counts as installed and able to pay. */
    public static void setWeChatForTests(boolean installed, boolean supportsApi) {
        sInstalled = installed;
        sSupportsApi = supportsApi;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NoWeChat();
    }

    private static class NoWeChat implements IWXAPI {
        private String mAppId;

        @Override
        public boolean registerApp(String appId) {
            mAppId = appId;
            return sInstalled;
        }

        @Override
        public boolean isWXAppInstalled() {
            return sInstalled;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return sInstalled && sSupportsApi;
        }

        @Override
        public boolean sendReq(PayReq request) {
            return isWXAppSupportAPI() && mAppId != null && mAppId.equals(request.appId);
        }
    }
}
