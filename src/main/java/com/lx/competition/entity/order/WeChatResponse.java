/*
 * Holds a payment reply made of status and message strings, seven fields typed Object for trade
 * numbers, product, buyer, amount and creation time, and a nested PropertiesBean with seven
 * strings. Accessors only store and return references; nothing validates or converts a value. The
 * outer class uses 21 probe slots, one for the constructor plus ten getter and setter pairs, and
 * the nested class uses 15, one for its constructor plus seven pairs. Each class keeps its array
 * in its own static field, filled on first use by its own $jacocoInit.
 */
package com.lx.competition.entity.order;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 描述：微信返回的数据类.
 */
public class WeChatResponse {
    /**
     * Static and shared by all instances; $jacocoInit sets it once, and later calls reuse the same
     * array.
     */
    private static transient boolean[] $jacocoData;

    private PropertiesBean properties;
    /**
     * Declared as Object, so whatever value is set comes back unchanged in its runtime type;
     * readers must check or cast it themselves before use.
     */
    private Object trade_no;
    private String rpc_msg;
    private Object plat_trade_no;
    private Object out_trade_no;
    private Object product_id;
    private Object buyer_id;
    /**
     * Also typed Object, so summing or comparing amounts needs an explicit conversion by the
     * caller.
     */
    private Object total_amount;
    private Object create_time;
    /**
     * One of only two String fields in the outer class; no accepted values are defined or checked
     * here.
     */
    private String status;

    /**
     * All ten fields start null, including properties, so getProperties on a fresh object returns
     * null.
     */
    public WeChatResponse() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public PropertiesBean getProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        PropertiesBean properties = this.properties;
        $jacocoInit[1] = true;
        return properties;
    }

    /**
     * Keeps the given PropertiesBean by reference, so later changes to that object show through
     * getProperties.
     */
    public void setProperties(PropertiesBean properties) {
        boolean[] $jacocoInit = $jacocoInit();
        this.properties = properties;
        $jacocoInit[2] = true;
    }

    public Object getTrade_no() {
        boolean[] $jacocoInit = $jacocoInit();
        Object trade_no = this.trade_no;
        $jacocoInit[3] = true;
        return trade_no;
    }

    public void setTrade_no(Object trade_no) {
        boolean[] $jacocoInit = $jacocoInit();
        this.trade_no = trade_no;
        $jacocoInit[4] = true;
    }

    public String getRpc_msg() {
        boolean[] $jacocoInit = $jacocoInit();
        String rpc_msg = this.rpc_msg;
        $jacocoInit[5] = true;
        return rpc_msg;
    }

    public void setRpc_msg(String rpc_msg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rpc_msg = rpc_msg;
        $jacocoInit[6] = true;
    }

    public Object getPlat_trade_no() {
        boolean[] $jacocoInit = $jacocoInit();
        Object plat_trade_no = this.plat_trade_no;
        $jacocoInit[7] = true;
        return plat_trade_no;
    }

    public void setPlat_trade_no(Object plat_trade_no) {
        boolean[] $jacocoInit = $jacocoInit();
        this.plat_trade_no = plat_trade_no;
        $jacocoInit[8] = true;
    }

    public Object getOut_trade_no() {
        boolean[] $jacocoInit = $jacocoInit();
        Object out_trade_no = this.out_trade_no;
        $jacocoInit[9] = true;
        return out_trade_no;
    }

    public void setOut_trade_no(Object out_trade_no) {
        boolean[] $jacocoInit = $jacocoInit();
        this.out_trade_no = out_trade_no;
        $jacocoInit[10] = true;
    }

    public Object getProduct_id() {
        boolean[] $jacocoInit = $jacocoInit();
        Object product_id = this.product_id;
        $jacocoInit[11] = true;
        return product_id;
    }

    public void setProduct_id(Object product_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.product_id = product_id;
        $jacocoInit[12] = true;
    }

    public Object getBuyer_id() {
        boolean[] $jacocoInit = $jacocoInit();
        Object buyer_id = this.buyer_id;
        $jacocoInit[13] = true;
        return buyer_id;
    }

    public void setBuyer_id(Object buyer_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.buyer_id = buyer_id;
        $jacocoInit[14] = true;
    }

    /**
     * Returns the stored object exactly as set, with no numeric conversion, so a caller adding it
     * to a double must convert first.
     */
    public Object getTotal_amount() {
        boolean[] $jacocoInit = $jacocoInit();
        Object total_amount = this.total_amount;
        $jacocoInit[15] = true;
        return total_amount;
    }

    public void setTotal_amount(Object total_amount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.total_amount = total_amount;
        $jacocoInit[16] = true;
    }

    public Object getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        Object create_time = this.create_time;
        $jacocoInit[17] = true;
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[18] = true;
    }

    public String getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        String status = this.status;
        $jacocoInit[19] = true;
        return status;
    }

    public void setStatus(String status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.status = status;
        $jacocoInit[20] = true;
    }

    /**
     * JaCoCo 离线插桩的探针数组
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 21 matches slot 0 for the constructor plus slots 1 to 20 for the ten
            // getter and setter pairs.
            probes = Offline.getProbes(-4456283850908144899L, "com/lx/competition/entity/order/WeChatResponse", 21);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Shares its simple name with AlipayResponse.PropertiesBean in the same package, so code that
     * uses both must write them as WeChatResponse.PropertiesBean and
     * AlipayResponse.PropertiesBean.
     */
    public static class PropertiesBean {
        private static transient boolean[] $jacocoData;

        private String wx_appid;
        private String wx_nonce_str;
        private String wx_partnerid;
        private String wx_prepay_id;
        /**
         * Stored as given; nothing here computes the signature or checks it against the other six
         * fields.
         */
        private String wx_sign;
        /**
         * A string, not a number, so no time parsing or range check happens when it is set or
         * read.
         */
        private String wx_timestamp;
        private String wx_trade_type;

        public PropertiesBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public String getWx_appid() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_appid = this.wx_appid;
            $jacocoInit[1] = true;
            return wx_appid;
        }

        public void setWx_appid(String wx_appid) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_appid = wx_appid;
            $jacocoInit[2] = true;
        }

        public String getWx_nonce_str() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_nonce_str = this.wx_nonce_str;
            $jacocoInit[3] = true;
            return wx_nonce_str;
        }

        public void setWx_nonce_str(String wx_nonce_str) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_nonce_str = wx_nonce_str;
            $jacocoInit[4] = true;
        }

        public String getWx_partnerid() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_partnerid = this.wx_partnerid;
            $jacocoInit[5] = true;
            return wx_partnerid;
        }

        public void setWx_partnerid(String wx_partnerid) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_partnerid = wx_partnerid;
            $jacocoInit[6] = true;
        }

        public String getWx_prepay_id() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_prepay_id = this.wx_prepay_id;
            $jacocoInit[7] = true;
            return wx_prepay_id;
        }

        public void setWx_prepay_id(String wx_prepay_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_prepay_id = wx_prepay_id;
            $jacocoInit[8] = true;
        }

        public String getWx_sign() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_sign = this.wx_sign;
            $jacocoInit[9] = true;
            return wx_sign;
        }

        public void setWx_sign(String wx_sign) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_sign = wx_sign;
            $jacocoInit[10] = true;
        }

        public String getWx_timestamp() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_timestamp = this.wx_timestamp;
            $jacocoInit[11] = true;
            return wx_timestamp;
        }

        public void setWx_timestamp(String wx_timestamp) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_timestamp = wx_timestamp;
            $jacocoInit[12] = true;
        }

        public String getWx_trade_type() {
            boolean[] $jacocoInit = $jacocoInit();
            String wx_trade_type = this.wx_trade_type;
            $jacocoInit[13] = true;
            return wx_trade_type;
        }

        public void setWx_trade_type(String wx_trade_type) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wx_trade_type = wx_trade_type;
            $jacocoInit[14] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The count 15 covers the constructor at slot 0 and the fourteen accessors at
                // slots 1 to 14.
                probes = Offline.getProbes(8610420115611474357L,
                        "com/lx/competition/entity/order/WeChatResponse$PropertiesBean", 15);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
