/*
 * Bundles the order acted on in the order list, given by its list index and order id, with the
 * chosen Operate. Receivers read the three getters and take Operate.type as the numeric action.
 */
package com.lx.competition.core.event.order;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 订单列表中取消/确认收货/删除订单的操作
 * position 为订单列表页的位置，只有该页处理
 */
public class OrderOperateEvent extends BaseEvent<String> {

    /**
     * type 为提交给服务器的操作类型
     */
    public enum Operate {
        CANCEL(1),
        ENSURE(2),
        DELETE(3);

        /**
         * Fixed for each constant: CANCEL is 1, ENSURE is 2 and DELETE is 3. Changing a value
         * changes the number a receiver reads from getOperate().type.
         */
        public final int type;

        Operate(int type) {
            this.type = type;
        }
    }

    private int mPosition;
    private String mOrderId;
    private Operate mOperate;

    public OrderOperateEvent(int position, String orderId, Operate operate) {
        super("com.lx.competition.app.order_operate", EventAlias.CODE_ORDER_OPERATE);
        mPosition = position;
        mOrderId = orderId;
        mOperate = operate;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public Operate getOperate() {
        return mOperate;
    }

    public static OrderOperateEvent _default(int position, String orderId, Operate operate) {
        return new OrderOperateEvent(position, orderId, operate);
    }
}
