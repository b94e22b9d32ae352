/*
 * Reports a payment outcome to the order-detail page as one of three PayResult values. Each value
 * carries a Chinese description in mDesc, and the event has its own filter string, distinct from
 * the confirm-order payment event.
 */
package com.lx.competition.core.event.pay;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 订单详情页的支付结果(微信支付结果页发出)
 */
public class DetailPayProgressEvent extends BaseEvent<String> {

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

    public DetailPayProgressEvent(PayResult payResult) {
        super("com.lx.competition.app.pay_by_order_detail", EventAlias.CODE_PAY_BY_ORDER_DETAIL);
        mPayResult = payResult;
    }

    public PayResult getPayResult() {
        return mPayResult;
    }

    public static DetailPayProgressEvent _default(PayResult payResult) {
        return new DetailPayProgressEvent(payResult);
    }
}
