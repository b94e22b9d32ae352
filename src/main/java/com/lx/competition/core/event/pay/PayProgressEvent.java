/*
 * Reports a payment outcome to the confirm-order page. Its PayResult mirrors the order-detail
 * event's enum but is a separate type, and the filter string passed to the superclass differs from
 * the order-detail one.
 */
package com.lx.competition.core.event.pay;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 确认订单页的支付结果(微信支付结果页发出)
 */
public class PayProgressEvent extends BaseEvent<String> {

    public enum PayResult {
        SUCCESS("支付成功"),
        CANCEL("支付已取消"),
        FAILED("支付失败");

        public final String mDesc;

        PayResult(String desc) {
            mDesc = desc;
        }
    }

    private PayResult mPayResult;

    public PayProgressEvent(PayResult payResult) {
        super("com.lx.competition.app.pay_progress_status", EventAlias.CODE_PAY_PROGRESS_STATUS);
        mPayResult = payResult;
    }

    public PayResult getPayResult() {
        return mPayResult;
    }

    public static PayProgressEvent _default(PayResult payResult) {
        return new PayProgressEvent(payResult);
    }
}
