package com.lx.competition.core.event.order;

import com.lx.competition.core.event.BaseEvent;

public class OrderLogisticEvent extends BaseEvent<String> {

    /**
     * 默认构造器
     *
     * @param filterContent 过滤符
     * @param filterCode    过滤码
     */
    public OrderLogisticEvent(String filterContent, byte filterCode) {
        // Carries no payload; instances differ only by the filter content and code the caller
        // passes.
        super(filterContent, filterCode);
    }
}
