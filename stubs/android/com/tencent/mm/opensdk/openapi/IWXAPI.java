// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.IWXAPI), a billing stand-in: own code, written from the app's callers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/** The app's link to WeChat. */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Whether the installed WeChat can pay. */
    boolean isWXAppSupportAPI();

    /** Hands the request to WeChat; false when it could not be sent. */
    boolean sendReq(PayReq request);
}
