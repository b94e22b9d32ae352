/*
 * Holds the result of creating an order: a double total price, an order number string and an order
 * name string. Each value is set and read through plain accessors, which also record coverage in
 * slots 0 to 6 of the class's shared probe array.
 */
package com.lx.competition.entity.order;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 描述：订单结果实体类.
 */
public class OrderResultEntity {
    /**
     * Null until the first constructor or accessor call; from then on every instance shares the
     * same array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * 订单总价格
     */
    private double order_price;
    /**
     * 生成的订单编号
     */
    private String order_num;
    /**
     * 订单名称
     */
    private String order_name;

    /**
     * Leaves order_price at 0.0 and both strings null, so an unfilled result cannot be told apart
     * by price from one for a free order.
     */
    public OrderResultEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public double getOrder_price() {
        boolean[] $jacocoInit = $jacocoInit();
        double order_price = this.order_price;
        $jacocoInit[1] = true;
        return order_price;
    }

    /**
     * The total is taken as given; nothing here sums item prices or checks the value against them.
     */
    public void setOrder_price(double order_price) {
        boolean[] $jacocoInit = $jacocoInit();
        this.order_price = order_price;
        $jacocoInit[2] = true;
    }

    public String getOrder_num() {
        boolean[] $jacocoInit = $jacocoInit();
        String order_num = this.order_num;
        $jacocoInit[3] = true;
        return order_num;
    }

    public void setOrder_num(String order_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.order_num = order_num;
        $jacocoInit[4] = true;
    }

    public String getOrder_name() {
        boolean[] $jacocoInit = $jacocoInit();
        String order_name = this.order_name;
        $jacocoInit[5] = true;
        return order_name;
    }

    public void setOrder_name(String order_name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.order_name = order_name;
        $jacocoInit[6] = true;
    }

    /**
     * JaCoCo 离线插桩的探针数组
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 7 covers the constructor at slot 0 and the six accessors at slots 1 to 6.
            probes = Offline.getProbes(-3693202165303611066L, "com/lx/competition/entity/order/OrderResultEntity", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
