/*
 * Holds a payment reply made of a status string, a message string and a nested PropertiesBean
 * whose one alipay_body string carries the body text; no method parses or checks any of them.
 * Every constructor and accessor first fetches its class's shared coverage probe array through
 * $jacocoInit and then sets its own slot. The outer class uses slots 0 to 6 and the nested class
 * uses slots 0 to 2, so the two arrays never share indices.
 */
package com.lx.competition.entity.order;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 描述：支付宝返回的数据
 */
public class AlipayResponse {
    /**
     * Static, so one array serves every instance; it stays null until the first constructor or
     * accessor call fills it through $jacocoInit.
     */
    private static transient boolean[] $jacocoData;

    private PropertiesBean properties;
    private String rpc_msg;
    private String status;

    public AlipayResponse() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public PropertiesBean getProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        // The field is copied to a local and the probe is set before the return, so slot 1 records
        // that the getter ran to its end.
        PropertiesBean properties = this.properties;
        $jacocoInit[1] = true;
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        boolean[] $jacocoInit = $jacocoInit();
        this.properties = properties;
        $jacocoInit[2] = true;
    }

    public String getRpc_msg() {
        boolean[] $jacocoInit = $jacocoInit();
        String rpc_msg = this.rpc_msg;
        $jacocoInit[3] = true;
        return rpc_msg;
    }

    public void setRpc_msg(String rpc_msg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rpc_msg = rpc_msg;
        $jacocoInit[4] = true;
    }

    public String getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        String status = this.status;
        $jacocoInit[5] = true;
        return status;
    }

    public void setStatus(String status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.status = status;
        $jacocoInit[6] = true;
    }

    /**
     * JaCoCo 离线插桩的探针数组
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 7 covers slots 0 to 6: the constructor at 0, then one slot for each of the
            // six getters and setters, in declaration order.
            probes = Offline.getProbes(-8011730102917244641L, "com/lx/competition/entity/order/AlipayResponse", 7);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * A static nested class, so it can be built without an outer instance; setProperties stores
     * the passed object by reference, and later changes to it show through getProperties.
     */
    public static class PropertiesBean {
        private static transient boolean[] $jacocoData;

        private String alipay_body;

        public PropertiesBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public String getAlipay_body() {
            boolean[] $jacocoInit = $jacocoInit();
            String alipay_body = this.alipay_body;
            $jacocoInit[1] = true;
            return alipay_body;
        }

        public void setAlipay_body(String alipay_body) {
            boolean[] $jacocoInit = $jacocoInit();
            this.alipay_body = alipay_body;
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Three slots: the constructor at 0, the getter at 1 and the setter at 2, kept
                // apart from the outer class's seven.
                probes = Offline.getProbes(-8707434092064609887L,
                        "com/lx/competition/entity/order/AlipayResponse$PropertiesBean", 3);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
