/*
 * Holds a delivery-fee record with an int id, a company or area string, a double fee and two time
 * values kept as plain strings. No value is parsed, range-checked or derived. Each constructor and
 * accessor takes the class's shared probe array and sets its own slot. The slots run from 0 for
 * the constructor to 10 for the last setter.
 */
package com.lx.competition.entity.order;

import com.lx.competition.annotation.LxStatus;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 描述：运费实体类.
 */
@LxStatus("运费实体类.")
public class GoodsCashEntity {
    /**
     * Shared by all instances and null until first use; $jacocoInit fills it once and every later
     * call reuses it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Defaults to 0 until setId is called; nothing here checks that ids are unique or positive.
     */
    private int id;
    /**
     * 配送公司，配送区域
     */
    private String delivery_company;
    /**
     * 配送运费
     */
    private double delivery_cash;
    /**
     * Both times are raw strings, so their format is whatever the caller sets, and no order
     * between create and update time is checked.
     */
    private String update_time;
    private String create_time;

    public GoodsCashEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public int getId() {
        boolean[] $jacocoInit = $jacocoInit();
        int id = this.id;
        $jacocoInit[1] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[2] = true;
    }

    public String getDelivery_company() {
        boolean[] $jacocoInit = $jacocoInit();
        String delivery_company = this.delivery_company;
        $jacocoInit[3] = true;
        return delivery_company;
    }

    public void setDelivery_company(String delivery_company) {
        boolean[] $jacocoInit = $jacocoInit();
        this.delivery_company = delivery_company;
        $jacocoInit[4] = true;
    }

    public double getDelivery_cash() {
        boolean[] $jacocoInit = $jacocoInit();
        // A negative or zero fee is returned exactly as set, since setDelivery_cash accepts any
        // double.
        double delivery_cash = this.delivery_cash;
        $jacocoInit[5] = true;
        return delivery_cash;
    }

    public void setDelivery_cash(double delivery_cash) {
        boolean[] $jacocoInit = $jacocoInit();
        this.delivery_cash = delivery_cash;
        $jacocoInit[6] = true;
    }

    public String getUpdate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String update_time = this.update_time;
        $jacocoInit[7] = true;
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.update_time = update_time;
        $jacocoInit[8] = true;
    }

    public String getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String create_time = this.create_time;
        $jacocoInit[9] = true;
        return create_time;
    }

    public void setCreate_time(String create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[10] = true;
    }

    /**
     * JaCoCo 离线插桩的探针数组
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 11 matches slot 0 for the constructor plus slots 1 to 10 for the five
            // getter and setter pairs.
            probes = Offline.getProbes(2336068281190463725L, "com/lx/competition/entity/order/GoodsCashEntity", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
