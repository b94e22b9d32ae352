/*
 * Holds one paged result: goods lists grouped under string keys, paging counters, user_scores,
 * delivery_cash and a list of strings in supply_array. The nested GoodsBean, SpecListBean and
 * MapBean form a second tree, goods to specs to an empty map, that no ShopBusEntity field refers
 * to. Every setter stores the value or reference it is given and derives nothing, so callers must
 * keep related fields consistent themselves. Each class also fetches its own static boolean array
 * once through $jacocoInit, and each method marks one slot of it true when it runs.
 */
package com.lx.competition.entity.shop;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Default Java serialization writes every non-static, non-transient field. The lists and map
 * values held here must therefore also be serializable for writing to succeed. $jacocoData is
 * static, so it is never written with an instance.
 */
public class ShopBusEntity implements Serializable {
    private static transient boolean[] $jacocoData;
    /**
     * These amounts are stored as double, so they carry binary rounding. For example, if callers
     * add 0.1 and 0.2 they get 0.30000000000000004.
     */
    private double user_scores;
    private double delivery_cash;
    /**
     * The four paging counters are independent ints that default to 0. Nothing here checks that
     * page stays within totalPages or that count matches any list size.
     */
    private int page;
    private int size;
    private int totalPages;
    private int count;
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating goods_list returns groups in the
     * order they were put in. Putting a repeated key replaces its earlier list but keeps the key
     * in its original position.
     */
    private LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> goods_list;
    /**
     * A LinkedList of strings, kept in the order given.
     */
    private LinkedList<String> supply_array;

    public double getUser_scores() {
        $jacocoInit()[1] = true;
        return this.user_scores;
    }

    public void setUser_scores(double user_scores) {
        boolean[] probes = $jacocoInit();
        this.user_scores = user_scores;
        probes[2] = true;
    }

    public double getDelivery_cash() {
        $jacocoInit()[3] = true;
        return this.delivery_cash;
    }

    public void setDelivery_cash(double delivery_cash) {
        boolean[] probes = $jacocoInit();
        this.delivery_cash = delivery_cash;
        probes[4] = true;
    }

    public int getCount() {
        $jacocoInit()[5] = true;
        return this.count;
    }

    public void setCount(int count) {
        boolean[] probes = $jacocoInit();
        this.count = count;
        probes[6] = true;
    }

    public int getPage() {
        $jacocoInit()[7] = true;
        return this.page;
    }

    public void setPage(int page) {
        boolean[] probes = $jacocoInit();
        this.page = page;
        probes[8] = true;
    }

    public int getSize() {
        $jacocoInit()[9] = true;
        return this.size;
    }

    public void setSize(int size) {
        boolean[] probes = $jacocoInit();
        this.size = size;
        probes[10] = true;
    }

    public int getTotalPages() {
        $jacocoInit()[11] = true;
        return this.totalPages;
    }

    public void setTotalPages(int totalPages) {
        boolean[] probes = $jacocoInit();
        this.totalPages = totalPages;
        probes[12] = true;
    }

    /**
     * Returns the live map, not a copy, so edits made through it change this entity.
     */
    public LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> getGoods_list() {
        $jacocoInit()[13] = true;
        return this.goods_list;
    }

    /**
     * Replaces the whole map and accepts null, in which case getGoods_list then returns null.
     */
    public void setGoods_list(LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> goods_list) {
        boolean[] probes = $jacocoInit();
        this.goods_list = goods_list;
        probes[14] = true;
    }

    public LinkedList<String> getSupply_array() {
        $jacocoInit()[15] = true;
        return this.supply_array;
    }

    public void setSupply_array(LinkedList<String> supply_array) {
        boolean[] probes = $jacocoInit();
        this.supply_array = supply_array;
        probes[16] = true;
    }

    /**
     * One goods entry with its ids, names, price figures, flags, timestamps and spec list, plus a
     * local isSelected flag. Unlike ShopBusEntity it does not implement Serializable, so default
     * serialization cannot write it on its own.
     */
    public static class GoodsBean {
        private static transient boolean[] $jacocoData;
        /**
         * sgoodsSn and s_goods_sn are two distinct fields with separate accessors; setting one
         * never updates the other.
         */
        private String sgoodsSn;
        private int cart_id;
        private int uid;
        private int goods_id;
        private String goods_name;
        private String goods_img;
        private String s_goods_sn;
        private String brand_name;
        private String shop_name;
        private String supply_name;
        private int goods_num;
        private int goods_price;
        /**
         * This value is stored, not computed. With goods_num 2 and goods_price 50 it keeps
         * whatever value was last set until setItem_total_price is called.
         */
        private int item_total_price;//总价
        private int warn_stock;
        /**
         * Typed as Object, so any value fits and readers must check its type before casting.
         * GoodsBean's sort_flag is Object while SpecListBean's sort_flag is an int.
         */
        private Object batch_no;
        private Object sort_flag;
        private int sale_flag;
        /**
         * Timestamps are kept as plain strings, so no parsing or ordering check happens here.
         */
        private String create_time;
        private String update_time;
        /**
         * Defaults to false for each new instance. It is read by isSelected() and written by
         * setSelected.
         */
        private boolean isSelected;
        /**
         * Holds the reference passed in and stays null until set, so callers iterating it must
         * handle null.
         */
        private List<SpecListBean> spec_list;

        public boolean isSelected() {
            $jacocoInit()[1] = true;
            return this.isSelected;
        }

        public void setSelected(boolean selected) {
            boolean[] probes = $jacocoInit();
            this.isSelected = selected;
            probes[2] = true;
        }

        /**
         * The field behind these accessors is declared further down, which Java allows. Here it is
         * an Object, while SpecListBean.properties is a String.
         */
        public Object getProperties() {
            $jacocoInit()[3] = true;
            return this.properties;
        }

        public void setProperties(Object properties) {
            boolean[] probes = $jacocoInit();
            this.properties = properties;
            probes[4] = true;
        }

        private Object properties;

        public int getUid() {
            $jacocoInit()[5] = true;
            return this.uid;
        }

        public void setUid(int uid) {
            boolean[] probes = $jacocoInit();
            this.uid = uid;
            probes[6] = true;
        }

        public String getSgoodsSn() {
            $jacocoInit()[7] = true;
            return this.sgoodsSn;
        }

        public void setSgoodsSn(String sgoodsSn) {
            boolean[] probes = $jacocoInit();
            this.sgoodsSn = sgoodsSn;
            probes[8] = true;
        }

        public int getCart_id() {
            $jacocoInit()[9] = true;
            return this.cart_id;
        }

        public void setCart_id(int cart_id) {
            boolean[] probes = $jacocoInit();
            this.cart_id = cart_id;
            probes[10] = true;
        }

        public int getGoods_id() {
            $jacocoInit()[11] = true;
            return this.goods_id;
        }

        public void setGoods_id(int goods_id) {
            boolean[] probes = $jacocoInit();
            this.goods_id = goods_id;
            probes[12] = true;
        }

        public String getGoods_name() {
            $jacocoInit()[13] = true;
            return this.goods_name;
        }

        public void setGoods_name(String goods_name) {
            boolean[] probes = $jacocoInit();
            this.goods_name = goods_name;
            probes[14] = true;
        }

        public String getGoods_img() {
            $jacocoInit()[15] = true;
            return this.goods_img;
        }

        public void setGoods_img(String goods_img) {
            boolean[] probes = $jacocoInit();
            this.goods_img = goods_img;
            probes[16] = true;
        }

        public String getS_goods_sn() {
            $jacocoInit()[17] = true;
            return this.s_goods_sn;
        }

        public void setS_goods_sn(String s_goods_sn) {
            boolean[] probes = $jacocoInit();
            this.s_goods_sn = s_goods_sn;
            probes[18] = true;
        }

        public String getBrand_name() {
            $jacocoInit()[19] = true;
            return this.brand_name;
        }

        public void setBrand_name(String brand_name) {
            boolean[] probes = $jacocoInit();
            this.brand_name = brand_name;
            probes[20] = true;
        }

        public String getShop_name() {
            $jacocoInit()[21] = true;
            return this.shop_name;
        }

        public void setShop_name(String shop_name) {
            boolean[] probes = $jacocoInit();
            this.shop_name = shop_name;
            probes[22] = true;
        }

        public String getSupply_name() {
            $jacocoInit()[23] = true;
            return this.supply_name;
        }

        public void setSupply_name(String supply_name) {
            boolean[] probes = $jacocoInit();
            this.supply_name = supply_name;
            probes[24] = true;
        }

        public int getGoods_num() {
            $jacocoInit()[25] = true;
            return this.goods_num;
        }

        /**
         * Accepts any int, including zero or negatives; nothing compares it with warn_stock.
         */
        public void setGoods_num(int goods_num) {
            boolean[] probes = $jacocoInit();
            this.goods_num = goods_num;
            probes[26] = true;
        }

        public int getGoods_price() {
            $jacocoInit()[27] = true;
            return this.goods_price;
        }

        public void setGoods_price(int goods_price) {
            boolean[] probes = $jacocoInit();
            this.goods_price = goods_price;
            probes[28] = true;
        }

        public int getItem_total_price() {
            $jacocoInit()[29] = true;
            return this.item_total_price;
        }

        public void setItem_total_price(int item_total_price) {
            boolean[] probes = $jacocoInit();
            this.item_total_price = item_total_price;
            probes[30] = true;
        }

        public int getWarn_stock() {
            $jacocoInit()[31] = true;
            return this.warn_stock;
        }

        public void setWarn_stock(int warn_stock) {
            boolean[] probes = $jacocoInit();
            this.warn_stock = warn_stock;
            probes[32] = true;
        }

        public Object getBatch_no() {
            $jacocoInit()[33] = true;
            return this.batch_no;
        }

        public void setBatch_no(Object batch_no) {
            boolean[] probes = $jacocoInit();
            this.batch_no = batch_no;
            probes[34] = true;
        }

        public Object getSort_flag() {
            $jacocoInit()[35] = true;
            return this.sort_flag;
        }

        public void setSort_flag(Object sort_flag) {
            boolean[] probes = $jacocoInit();
            this.sort_flag = sort_flag;
            probes[36] = true;
        }

        public int getSale_flag() {
            $jacocoInit()[37] = true;
            return this.sale_flag;
        }

        public void setSale_flag(int sale_flag) {
            boolean[] probes = $jacocoInit();
            this.sale_flag = sale_flag;
            probes[38] = true;
        }

        public String getCreate_time() {
            $jacocoInit()[39] = true;
            return this.create_time;
        }

        public void setCreate_time(String create_time) {
            boolean[] probes = $jacocoInit();
            this.create_time = create_time;
            probes[40] = true;
        }

        public String getUpdate_time() {
            $jacocoInit()[41] = true;
            return this.update_time;
        }

        public void setUpdate_time(String update_time) {
            boolean[] probes = $jacocoInit();
            this.update_time = update_time;
            probes[42] = true;
        }

        public List<SpecListBean> getSpec_list() {
            $jacocoInit()[43] = true;
            return this.spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            boolean[] probes = $jacocoInit();
            this.spec_list = spec_list;
            probes[44] = true;
        }

        /**
         * One spec entry with its own id, a parent id and name, a spec name, delete and sort
         * flags, timestamps, an empty MapBean and an untyped sub_list. Its probes live in an array
         * separate from GoodsBean's, so its slot numbers start again at 0.
         */
        public static class SpecListBean {
            private static transient boolean[] $jacocoData;

            private String properties;
            /**
             * MapBean declares no fields, so this only records whether a map object is present or
             * null.
             */
            private MapBean map;
            private int id;
            private int parent_id;
            private String parent_name;
            private String spec_name;
            private int delete_flag;
            private String update_time;
            private String create_time;
            private int sort_flag;
            /**
             * List<?> lets a list of any element type be stored. Through this type, callers can
             * read elements only as Object and can add nothing but null.
             */
            private List<?> sub_list;

            public String getProperties() {
                $jacocoInit()[1] = true;
                return this.properties;
            }

            public void setProperties(String properties) {
                boolean[] probes = $jacocoInit();
                this.properties = properties;
                probes[2] = true;
            }

            public MapBean getMap() {
                $jacocoInit()[3] = true;
                return this.map;
            }

            public void setMap(MapBean map) {
                boolean[] probes = $jacocoInit();
                this.map = map;
                probes[4] = true;
            }

            public int getId() {
                $jacocoInit()[5] = true;
                return this.id;
            }

            public void setId(int id) {
                boolean[] probes = $jacocoInit();
                this.id = id;
                probes[6] = true;
            }

            /**
             * parent_id and parent_name are set separately and are never checked against each
             * other.
             */
            public int getParent_id() {
                $jacocoInit()[7] = true;
                return this.parent_id;
            }

            public void setParent_id(int parent_id) {
                boolean[] probes = $jacocoInit();
                this.parent_id = parent_id;
                probes[8] = true;
            }

            public String getParent_name() {
                $jacocoInit()[9] = true;
                return this.parent_name;
            }

            public void setParent_name(String parent_name) {
                boolean[] probes = $jacocoInit();
                this.parent_name = parent_name;
                probes[10] = true;
            }

            public String getSpec_name() {
                $jacocoInit()[11] = true;
                return this.spec_name;
            }

            public void setSpec_name(String spec_name) {
                boolean[] probes = $jacocoInit();
                this.spec_name = spec_name;
                probes[12] = true;
            }

            public int getDelete_flag() {
                $jacocoInit()[13] = true;
                return this.delete_flag;
            }

            /**
             * An int flag stored as given; this class attaches no meaning to any of its values.
             */
            public void setDelete_flag(int delete_flag) {
                boolean[] probes = $jacocoInit();
                this.delete_flag = delete_flag;
                probes[14] = true;
            }

            public String getUpdate_time() {
                $jacocoInit()[15] = true;
                return this.update_time;
            }

            public void setUpdate_time(String update_time) {
                boolean[] probes = $jacocoInit();
                this.update_time = update_time;
                probes[16] = true;
            }

            public String getCreate_time() {
                $jacocoInit()[17] = true;
                return this.create_time;
            }

            public void setCreate_time(String create_time) {
                boolean[] probes = $jacocoInit();
                this.create_time = create_time;
                probes[18] = true;
            }

            public int getSort_flag() {
                $jacocoInit()[19] = true;
                return this.sort_flag;
            }

            public void setSort_flag(int sort_flag) {
                boolean[] probes = $jacocoInit();
                this.sort_flag = sort_flag;
                probes[20] = true;
            }

            public List<?> getSub_list() {
                $jacocoInit()[21] = true;
                return this.sub_list;
            }

            public void setSub_list(List<?> sub_list) {
                boolean[] probes = $jacocoInit();
                this.sub_list = sub_list;
                probes[22] = true;
            }

            /**
             * Declares no data. Its array needs only slot 0, which the constructor sets.
             */
            public static class MapBean {
                private static transient boolean[] $jacocoData;

                public MapBean() {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-5849893943700479118L, "com/lx/competition/entity/shop/ShopBusEntity$GoodsBean$SpecListBean$MapBean", 1);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            }

            public SpecListBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(4357784497671121864L, "com/lx/competition/entity/shop/ShopBusEntity$GoodsBean$SpecListBean", 23);
                    $jacocoData = probes;
                }
                return probes;
            }
        }

        public GoodsBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Reads the static cache and, only while it is null, asks Offline.getProbes for this
         * class's array and stores it, so later calls reuse one array. The requested size, 45,
         * covers slots 0 to 44 used by this class.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4228362640220448577L, "com/lx/competition/entity/shop/ShopBusEntity$GoodsBean", 45);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * The no-argument constructor only marks slot 0. Fields start at Java defaults: 0 for ints,
     * 0.0 for doubles and null for the map and list.
     */
    public ShopBusEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Performs the same lazy lookup as the nested classes, with 17 slots covering indexes 0 to 16.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5924082091989412129L, "com/lx/competition/entity/shop/ShopBusEntity", 17);
            $jacocoData = probes;
        }
        return probes;
    }
}
