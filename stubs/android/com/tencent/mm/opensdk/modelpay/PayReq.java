// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.modelpay.PayReq), a billing stand-in: own code, written from the app's callers.
package com.tencent.mm.opensdk.modelpay;

/** A WeChat payment request, filled from the server's signed prepay answer. */
public class PayReq {

    public String transaction;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
