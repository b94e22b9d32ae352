package com.lx.competition.core.event.order;

import com.lx.competition.core.event.BaseEvent;

/**
 * 订单变更状态事件,仅支持付款事件！
 */
public class OrderPayEvent extends BaseEvent<String> {

    /**
     * 默认构造器
     *
     * @param filterContent 过滤符
     * @param filterCode    过滤码
     */
    public OrderPayEvent(String filterContent, byte filterCode) {
        // Carries no payload; the caller supplies both filter values, and matching depends on
        // them.
        super(filterContent, filterCode);
    }
}
