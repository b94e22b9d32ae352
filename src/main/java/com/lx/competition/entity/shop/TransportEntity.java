/*
 * Carries shipment tracking data: three text identifiers for the carrier and order, plus an
 * ordered list of TraceBean entries that each hold a station text and a time text. Accessors only
 * store or return values and mark a slot in their class's JaCoCo probe array, which is fetched
 * once from Offline and then cached in a static field. No method sorts the trace, parses the times
 * or checks that any string is present.
 */
package com.lx.competition.entity.shop;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TransportEntity {

    private static transient boolean[] $jacocoData;
    /**
     * Express id, express name and order number are all strings, so leading zeros and non-numeric
     * codes are kept unchanged.
     */
    private String expressId;
    private String expressName;
    private String orderNum;
    /**
     * Kept in the order given; getTrace returns the same list reference that setTrace stored, or
     * null before any call.
     */
    private List<TraceBean> trace;

    public String getExpressId() {
        boolean[] $jacocoInit = $jacocoInit();
        String expressId = this.expressId;
        $jacocoInit[1] = true;
        return expressId;
    }

    public void setExpressId(String expressId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.expressId = expressId;
        $jacocoInit[2] = true;
    }

    public String getExpressName() {
        boolean[] $jacocoInit = $jacocoInit();
        String expressName = this.expressName;
        $jacocoInit[3] = true;
        return expressName;
    }

    public void setExpressName(String expressName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.expressName = expressName;
        $jacocoInit[4] = true;
    }

    public String getOrderNum() {
        boolean[] $jacocoInit = $jacocoInit();
        String orderNum = this.orderNum;
        $jacocoInit[5] = true;
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        boolean[] $jacocoInit = $jacocoInit();
        this.orderNum = orderNum;
        $jacocoInit[6] = true;
    }

    public List<TraceBean> getTrace() {
        boolean[] $jacocoInit = $jacocoInit();
        List<TraceBean> list = this.trace;
        $jacocoInit[7] = true;
        return list;
    }

    public void setTrace(List<TraceBean> trace) {
        boolean[] $jacocoInit = $jacocoInit();
        this.trace = trace;
        $jacocoInit[8] = true;
    }

    /**
     * One trace step; its own 5-slot probe array covers the constructor (slot 0) and its two
     * getter/setter pairs (slots 1 to 4).
     */
    public static class TraceBean {
        private static transient boolean[] $jacocoData;

        private String acceptStation;
        /**
         * The time stays a string, and no ordering by it is applied here.
         */
        private String acceptTime;

        public String getAcceptStation() {
            boolean[] $jacocoInit = $jacocoInit();
            String acceptStation = this.acceptStation;
            $jacocoInit[1] = true;
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            boolean[] $jacocoInit = $jacocoInit();
            this.acceptStation = acceptStation;
            $jacocoInit[2] = true;
        }

        public String getAcceptTime() {
            boolean[] $jacocoInit = $jacocoInit();
            String acceptTime = this.acceptTime;
            $jacocoInit[3] = true;
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.acceptTime = acceptTime;
            $jacocoInit[4] = true;
        }

        public TraceBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(4523429993886071931L, "com/lx/competition/entity/shop/TransportEntity$TraceBean", 5);
            $jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 9 slots: the constructor uses 0, and the getters and setters use 1 to 8; an index above
        // 8 would throw ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(5762870596408150576L, "com/lx/competition/entity/shop/TransportEntity", 9);
        $jacocoData = probes;
        return probes;
    }

    public TransportEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
