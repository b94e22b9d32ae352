/*
 * Holds one page of shop history: paging counters on the outer object and a list of ListBean rows,
 * each with ids, a goods name and image, a price range kept as text, a visit time and a nested
 * MapBean that has no fields. Every accessor reads or writes one field and then sets its own slot
 * in a static boolean array from JaCoCo's Offline runtime, which records which accessors ran. No
 * method checks or derives a value, and no code here ties the paging numbers to the list size.
 * Each class fetches its probe array lazily on its first constructor or accessor call.
 */
package com.lx.competition.entity.shop;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopHistoryEntity {

    /**
     * Probe array shared by all instances of this class; it stays null until the first constructor
     * or accessor call fills it through $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    /**
     * page, size, total and totalPages are stored exactly as set, and all four read 0 on a new
     * object; nothing checks that totalPages fits total and size, or that page lies within
     * totalPages.
     */
    private int page;
    private int size;
    private int total;
    private int totalPages;
    /**
     * Null until setList is called; setList keeps the caller's list reference, so later changes to
     * that list show through getList.
     */
    private List<ListBean> list;

    public int getPage() {
        boolean[] $jacocoInit = $jacocoInit();
        int page = this.page;
        // Slot numbers are fixed per method: the constructor uses 0, and getPage through setList
        // use 1 to 10, which is why getProbes is asked for 11 slots; a slot index of 11 or more
        // would throw ArrayIndexOutOfBoundsException.
        $jacocoInit[1] = true;
        return page;
    }

    public void setPage(int page) {
        boolean[] $jacocoInit = $jacocoInit();
        this.page = page;
        $jacocoInit[2] = true;
    }

    public int getSize() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = this.size;
        $jacocoInit[3] = true;
        return size;
    }

    public void setSize(int size) {
        boolean[] $jacocoInit = $jacocoInit();
        this.size = size;
        $jacocoInit[4] = true;
    }

    public int getTotal() {
        boolean[] $jacocoInit = $jacocoInit();
        int total = this.total;
        $jacocoInit[5] = true;
        return total;
    }

    public void setTotal(int total) {
        boolean[] $jacocoInit = $jacocoInit();
        this.total = total;
        $jacocoInit[6] = true;
    }

    public int getTotalPages() {
        boolean[] $jacocoInit = $jacocoInit();
        int totalPages = this.totalPages;
        $jacocoInit[7] = true;
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        boolean[] $jacocoInit = $jacocoInit();
        this.totalPages = totalPages;
        $jacocoInit[8] = true;
    }

    public List<ListBean> getList() {
        boolean[] $jacocoInit = $jacocoInit();
        List<ListBean> list = this.list;
        $jacocoInit[9] = true;
        return list;
    }

    public void setList(List<ListBean> list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.list = list;
        $jacocoInit[10] = true;
    }

    /**
     * One history row; its probe array is separate from the outer class's, so the constructor uses
     * slot 0 and its ten getter/setter pairs use 1 to 20.
     */
    public static class ListBean {
        private static transient boolean[] $jacocoData;

        private String properties;
        /**
         * MapBean holds no fields of its own; this reference is stored as given and stays null
         * unless setMap is called.
         */
        private MapBean map;
        private int uid;
        private int visit_id;
        private int goods_id;
        private String goods_name;
        private String goods_img;
        /**
         * Both prices are strings, so no parsing, rounding or check that the minimum does not
         * exceed the maximum happens here.
         */
        private String min_sell_price;
        private String max_sell_price;
        /**
         * Visit time is plain text; no format is parsed or enforced.
         */
        private String visit_time;

        public String getProperties() {
            boolean[] $jacocoInit = $jacocoInit();
            String properties = this.properties;
            $jacocoInit[1] = true;
            return properties;
        }

        public void setProperties(String properties) {
            boolean[] $jacocoInit = $jacocoInit();
            this.properties = properties;
            $jacocoInit[2] = true;
        }

        public MapBean getMap() {
            boolean[] $jacocoInit = $jacocoInit();
            MapBean mapBean = this.map;
            $jacocoInit[3] = true;
            return mapBean;
        }

        public void setMap(MapBean map) {
            boolean[] $jacocoInit = $jacocoInit();
            this.map = map;
            $jacocoInit[4] = true;
        }

        public int getUid() {
            boolean[] $jacocoInit = $jacocoInit();
            int uid = this.uid;
            $jacocoInit[5] = true;
            return uid;
        }

        public void setUid(int uid) {
            boolean[] $jacocoInit = $jacocoInit();
            this.uid = uid;
            $jacocoInit[6] = true;
        }

        public int getVisit_id() {
            boolean[] $jacocoInit = $jacocoInit();
            int visit_id = this.visit_id;
            $jacocoInit[7] = true;
            return visit_id;
        }

        public void setVisit_id(int visit_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.visit_id = visit_id;
            $jacocoInit[8] = true;
        }

        public int getGoods_id() {
            boolean[] $jacocoInit = $jacocoInit();
            int goods_id = this.goods_id;
            $jacocoInit[9] = true;
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.goods_id = goods_id;
            $jacocoInit[10] = true;
        }

        public String getGoods_name() {
            boolean[] $jacocoInit = $jacocoInit();
            String goods_name = this.goods_name;
            $jacocoInit[11] = true;
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            boolean[] $jacocoInit = $jacocoInit();
            this.goods_name = goods_name;
            $jacocoInit[12] = true;
        }

        public String getGoods_img() {
            boolean[] $jacocoInit = $jacocoInit();
            String goods_img = this.goods_img;
            $jacocoInit[13] = true;
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            boolean[] $jacocoInit = $jacocoInit();
            this.goods_img = goods_img;
            $jacocoInit[14] = true;
        }

        public String getMin_sell_price() {
            boolean[] $jacocoInit = $jacocoInit();
            String min_sell_price = this.min_sell_price;
            $jacocoInit[15] = true;
            return min_sell_price;
        }

        public void setMin_sell_price(String min_sell_price) {
            boolean[] $jacocoInit = $jacocoInit();
            this.min_sell_price = min_sell_price;
            $jacocoInit[16] = true;
        }

        public String getMax_sell_price() {
            boolean[] $jacocoInit = $jacocoInit();
            String max_sell_price = this.max_sell_price;
            $jacocoInit[17] = true;
            return max_sell_price;
        }

        public void setMax_sell_price(String max_sell_price) {
            boolean[] $jacocoInit = $jacocoInit();
            this.max_sell_price = max_sell_price;
            $jacocoInit[18] = true;
        }

        public String getVisit_time() {
            boolean[] $jacocoInit = $jacocoInit();
            String visit_time = this.visit_time;
            $jacocoInit[19] = true;
            return visit_time;
        }

        public void setVisit_time(String visit_time) {
            boolean[] $jacocoInit = $jacocoInit();
            this.visit_time = visit_time;
            $jacocoInit[20] = true;
        }

        /**
         * Empty nested type: it has only a constructor, which marks its single probe slot, and its
         * probe loader.
         */
        public static class MapBean {
            private static transient boolean[] $jacocoData;

            public MapBean() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // Requests this class's array by id, internal class name with a $ for each nesting
                // level, and a slot count of 1, then caches it.
                boolean[] probes = Offline.getProbes(-1646269033369390804L, "com/lx/competition/entity/shop/ShopHistoryEntity$ListBean$MapBean", 1);
                $jacocoData = probes;
                return probes;
            }
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            // 21 slots, which is the constructor's slot 0 plus 20 accessor slots (1 to 20).
            boolean[] probes = Offline.getProbes(7527069646984262936L, "com/lx/competition/entity/shop/ShopHistoryEntity$ListBean", 21);
            $jacocoData = probes;
            return probes;
        }

        public ListBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        // Once the static field holds an array, later calls return it without asking Offline
        // again.
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(6325451459821011051L, "com/lx/competition/entity/shop/ShopHistoryEntity", 11);
        $jacocoData = probes;
        return probes;
    }

    public ShopHistoryEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only marks slot 0; fields keep their defaults, so the ints read 0 and list is null.
        $jacocoInit[0] = true;
    }
}
