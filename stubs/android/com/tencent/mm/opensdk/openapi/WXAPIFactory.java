// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory), a billing stand-in: no WeChat here, nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Makes the app's link to WeChat. WeChat is not installed here: the link says so, and sends no
 * request, so nothing is paid.
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NoWeChat();
    }

    private static class NoWeChat implements IWXAPI {
        private String mAppId;

        @Override
        public boolean registerApp(String appId) {
            mAppId = appId;
            return false;
        }

        @Override
        public boolean isWXAppInstalled() {
            // This is always false here, unlike the WeChat SDK, which checks the device.
            return false;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return false;
        }

        @Override
        public boolean sendReq(PayReq request) {
            return isWXAppSupportAPI() && mAppId != null && mAppId.equals(request.appId);
        }
    }
}
