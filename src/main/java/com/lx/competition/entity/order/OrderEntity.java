/*
 * Mutable beans hold one page of order records: OrderEntity carries the paging counters and a list
 * of ListBean rows, and each row holds an AddressBean plus its goods as StockBean lists in an
 * insertion-ordered map. No class validates input or derives one field from another; int and
 * double fields read 0 and reference fields read null until their setters run. Every constructor
 * and accessor first calls its own class's static $jacocoInit, which fetches a boolean probe array
 * from JaCoCo's Offline runtime on the first call and caches it. After doing its work, the
 * constructor or accessor sets its own slot in that array to true, so coverage can show which
 * members ran.
 */
package com.lx.competition.entity.order;

import com.lx.competition.entity.shop.ShopGoodsEntity;

import java.util.LinkedHashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Page wrapper for order rows. A new instance has page, size, total and totalPages at 0 and list
 * at null, so code that reads getList before any setList call must handle null rather than an
 * empty list.
 */
public class OrderEntity {
    /**
     * Static, so one probe array serves every OrderEntity instance. It stays null until the first
     * constructor or accessor call runs $jacocoInit. Static fields are never written as part of an
     * instance's serialized state, so the transient flag changes nothing here.
     */
    private static transient boolean[] $jacocoData;

    /**
     * 当前第几页
     */
    private int page;
    /**
     * 每页的数目
     */
    private int size;
    /**
     * 总数据量
     */
    private int total;
    /**
     * 页码总数
     */
    private int totalPages;
    /**
     * 数据集合
     */
    private List<ListBean> list;
    /**
     * Sets up no fields. It only marks slot 0, the first of this class's 11 slots, so the array is
     * fetched and construction is recorded before any setter can run.
     */
    public OrderEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Reads the field into a local before marking slot 1. The probe is therefore set only after
     * the read, just before the value returns. The same pattern repeats in every getter in this
     * file.
     */
    public int getPage() {
        boolean[] probes = $jacocoInit();
        int page = this.page;
        probes[1] = true;
        return page;
    }

    /**
     * Stores the value as given, with no range check, so 0 or negative page numbers are kept.
     * Nothing compares it with totalPages, so a page past the last one is accepted.
     */
    public void setPage(int page) {
        boolean[] probes = $jacocoInit();
        this.page = page;
        probes[2] = true;
    }

    /**
     * Returns the per-page count, which stays 0 until setSize is called. A caller that divides by
     * it must guard against that zero.
     */
    public int getSize() {
        boolean[] probes = $jacocoInit();
        int size = this.size;
        probes[3] = true;
        return size;
    }

    /**
     * Accepts any int, including 0 and negatives. Slot 4 is marked only after the assignment
     * completes.
     */
    public void setSize(int size) {
        boolean[] probes = $jacocoInit();
        this.size = size;
        probes[4] = true;
    }

    /**
     * Returns the stored total row count. It is not the size of the list held here, and neither
     * value is checked against the other.
     */
    public int getTotal() {
        boolean[] probes = $jacocoInit();
        int total = this.total;
        probes[5] = true;
        return total;
    }

    /**
     * Stores the total as given. A list with fewer rows than this is normal for one page, and
     * nothing checks the two against each other.
     */
    public void setTotal(int total) {
        boolean[] probes = $jacocoInit();
        this.total = total;
        probes[6] = true;
    }

    public int getTotalPages() {
        boolean[] probes = $jacocoInit();
        int totalPages = this.totalPages;
        probes[7] = true;
        return totalPages;
    }

    /**
     * Stores the page count as given. Nothing in this class recomputes it from total and size, so
     * the four counters agree only when the caller sets them together.
     */
    public void setTotalPages(int totalPages) {
        boolean[] probes = $jacocoInit();
        this.totalPages = totalPages;
        probes[8] = true;
    }

    /**
     * Returns the stored list reference itself, not a copy. Rows a caller adds or removes through
     * the result change what this entity holds. The result is null until setList runs.
     */
    public List<ListBean> getList() {
        boolean[] probes = $jacocoInit();
        List<ListBean> list = this.list;
        probes[9] = true;
        return list;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getList. Passing null puts the field back to its initial state.
     */
    public void setList(List<ListBean> list) {
        boolean[] probes = $jacocoInit();
        this.list = list;
        probes[10] = true;
    }

    /**
     * Fetches this class's probe array on the first call and caches it in $jacocoData, and every
     * later call returns the cached array. The count 11 covers slots 0 to 10: slot 0 for the
     * constructor, then 1 to 10 for the five getter and setter pairs in declaration order.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // The field is null only before the first fetch. Once the assignment below has run, later
        // calls skip straight to the return.
        if (probes == null) {
            probes = Offline.getProbes(1907017828484221469L, "com/lx/competition/entity/order/OrderEntity", 11);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * One order row, with nested holders for its address, goods and spec data. Its probe array has
     * 69 slots: slot 0 for the constructor and 1 to 68 for its 34 getter and setter pairs. Slots
     * follow method order, not field order, so invoice_desc's pair takes 67 and 68.
     */
    public static class ListBean {
        /**
         * This array is separate from OrderEntity's, because each nested class declares its own
         * static probe field and its own fetch method.
         */
        private static transient boolean[] $jacocoData;

        /**
         * 属性map
         */
        private String properties;
        /**
         * MapBean declares no fields, so this object holds no data and is only stored and returned
         * as given. It is null until setMap runs.
         */
        private MapBean map;

        /**
         * 用户id
         */
        private int uid;
        /**
         * 地址
         */
        private AddressBean address;
        /**
         * 详情id
         */
        private int detail_id;
        /**
         * 店铺id
         */
        private int shop_id;
        /**
         * 店铺名称
         */
        private String shop_name;
        /**
         * 订单编号
         */
        private String order_num;
        /**
         * 订单名称
         */
        private String order_name;
        /**
         * 订单价格
         */
        private double order_price;
        /**
         * 订单状态
         */
        private int order_status;
        /**
         * 支付状态
         */
        private int pay_status;
        /**
         * 支付时间
         */
        private String pay_time;
        /**
         * 支付类型
         */
        private int pay_type;
        /**
         * 发票描述
         */
        private String invoice_desc;
        /**
         * 运费
         */
        private double delivery_cash;
        /**
         * 运送保护
         */
        private String delivery_protect;
        /**
         * 接收类型
         */
        private String receive_type;
        /**
         * 快递id
         */
        private String express_id;
        /**
         * 快递名称
         */
        private String express_name;
        /**
         * 地址id
         */
        private int addr_id;
        /**
         * 关闭时间
         */
        private long close_time;
        /**
         * 优惠价格
         */
        private double coupon_price;
        /**
         * 真实价格
         */
        private double real_price;
        /**
         * 需要开发票
         */
        private int need_invoice;
        /**
         * 订单积分
         */
        private int order_scores;
        /**
         * 发送时间
         */
        private String delivery_time;
        /**
         * 删除标志
         */
        private int delete_flag;
        /**
         * 更新时间
         */
        private String update_time;
        /**
         * 创建时间
         */
        private String create_time;
        /**
         * 交易编号
         */
        private String trade_no;
        /**
         * 平台交易编号
         */
        private String plat_trade_no;
        /**
         * 商品列表
         */
        private LinkedHashMap<String, List<StockBean>> goods_list;

        /**
         * Kept apart from goods_list. Each has its own setter and neither updates the other, so
         * the JSON text and the map can disagree unless the caller sets both.
         */
        private String goods_list_json;
        /**
         * Only marks slot 0. All int and double fields start at 0, the long close_time starts at
         * 0, and every reference field starts at null, including goods_list, address and map.
         */
        public ListBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        public String getProperties() {
            boolean[] probes = $jacocoInit();
            String properties = this.properties;
            probes[1] = true;
            return properties;
        }

        public void setProperties(String properties) {
            boolean[] probes = $jacocoInit();
            this.properties = properties;
            probes[2] = true;
        }

        /**
         * Returns the stored MapBean reference, or null if none was set. Since that class has no
         * fields, the result carries no values to read.
         */
        public MapBean getMap() {
            boolean[] probes = $jacocoInit();
            MapBean map = this.map;
            probes[3] = true;
            return map;
        }

        public void setMap(MapBean map) {
            boolean[] probes = $jacocoInit();
            this.map = map;
            probes[4] = true;
        }

        public int getUid() {
            boolean[] probes = $jacocoInit();
            int uid = this.uid;
            probes[5] = true;
            return uid;
        }

        /**
         * The row has its own uid field, separate from AddressBean's uid. Setting one does not
         * change the other, so the two can differ.
         */
        public void setUid(int uid) {
            boolean[] probes = $jacocoInit();
            this.uid = uid;
            probes[6] = true;
        }

        /**
         * Returns the nested AddressBean itself, not a copy, so edits through it change this row.
         * It is null until setAddress runs, so a chained call such as getAddress().getCity() needs
         * a null check first.
         */
        public AddressBean getAddress() {
            boolean[] probes = $jacocoInit();
            AddressBean address = this.address;
            probes[7] = true;
            return address;
        }

        public void setAddress(AddressBean address) {
            boolean[] probes = $jacocoInit();
            this.address = address;
            probes[8] = true;
        }

        /**
         * Returns detail_id, which is 0 until set. Nothing distinguishes an unset id from a stored
         * 0.
         */
        public int getDetail_id() {
            boolean[] probes = $jacocoInit();
            int detail_id = this.detail_id;
            probes[9] = true;
            return detail_id;
        }

        public void setDetail_id(int detail_id) {
            boolean[] probes = $jacocoInit();
            this.detail_id = detail_id;
            probes[10] = true;
        }

        public int getShop_id() {
            boolean[] probes = $jacocoInit();
            int shop_id = this.shop_id;
            probes[11] = true;
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            boolean[] probes = $jacocoInit();
            this.shop_id = shop_id;
            probes[12] = true;
        }

        public String getShop_name() {
            boolean[] probes = $jacocoInit();
            String shop_name = this.shop_name;
            probes[13] = true;
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            boolean[] probes = $jacocoInit();
            this.shop_name = shop_name;
            probes[14] = true;
        }

        public String getOrder_num() {
            boolean[] probes = $jacocoInit();
            String order_num = this.order_num;
            probes[15] = true;
            return order_num;
        }

        public void setOrder_num(String order_num) {
            boolean[] probes = $jacocoInit();
            this.order_num = order_num;
            probes[16] = true;
        }

        public String getOrder_name() {
            boolean[] probes = $jacocoInit();
            String order_name = this.order_name;
            probes[17] = true;
            return order_name;
        }

        public void setOrder_name(String order_name) {
            boolean[] probes = $jacocoInit();
            this.order_name = order_name;
            probes[18] = true;
        }

        /**
         * The price is a binary double, so sums and products built from it follow double rounding:
         * for example, 3 × 0.1 gives 0.30000000000000004. Comparing such results with == can
         * therefore fail.
         */
        public double getOrder_price() {
            boolean[] probes = $jacocoInit();
            double order_price = this.order_price;
            probes[19] = true;
            return order_price;
        }

        public void setOrder_price(double order_price) {
            boolean[] probes = $jacocoInit();
            this.order_price = order_price;
            probes[20] = true;
        }

        /**
         * Returns the raw int code. This class defines no set of allowed values, so any int that
         * was stored comes back unchanged.
         */
        public int getOrder_status() {
            boolean[] probes = $jacocoInit();
            int order_status = this.order_status;
            probes[21] = true;
            return order_status;
        }

        public void setOrder_status(int order_status) {
            boolean[] probes = $jacocoInit();
            this.order_status = order_status;
            probes[22] = true;
        }

        public int getPay_status() {
            boolean[] probes = $jacocoInit();
            int pay_status = this.pay_status;
            probes[23] = true;
            return pay_status;
        }

        /**
         * Accepts any int without checking it against pay_time or pay_type. The three payment
         * fields change independently.
         */
        public void setPay_status(int pay_status) {
            boolean[] probes = $jacocoInit();
            this.pay_status = pay_status;
            probes[24] = true;
        }

        public String getPay_time() {
            boolean[] probes = $jacocoInit();
            String pay_time = this.pay_time;
            probes[25] = true;
            return pay_time;
        }

        /**
         * Stores the time as a String with no parsing or format check, so any text, including an
         * empty string, is kept as given.
         */
        public void setPay_time(String pay_time) {
            boolean[] probes = $jacocoInit();
            this.pay_time = pay_time;
            probes[26] = true;
        }

        public int getPay_type() {
            boolean[] probes = $jacocoInit();
            int pay_type = this.pay_type;
            probes[27] = true;
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            boolean[] probes = $jacocoInit();
            this.pay_type = pay_type;
            probes[28] = true;
        }

        /**
         * Returns the delivery charge as a double, 0.0 until set. It is not folded into
         * order_price or real_price by anything in this class.
         */
        public double getDelivery_cash() {
            boolean[] probes = $jacocoInit();
            double delivery_cash = this.delivery_cash;
            probes[29] = true;
            return delivery_cash;
        }

        public void setDelivery_cash(double delivery_cash) {
            boolean[] probes = $jacocoInit();
            this.delivery_cash = delivery_cash;
            probes[30] = true;
        }

        public String getDelivery_protect() {
            boolean[] probes = $jacocoInit();
            String delivery_protect = this.delivery_protect;
            probes[31] = true;
            return delivery_protect;
        }

        public void setDelivery_protect(String delivery_protect) {
            boolean[] probes = $jacocoInit();
            this.delivery_protect = delivery_protect;
            probes[32] = true;
        }

        public String getReceive_type() {
            boolean[] probes = $jacocoInit();
            String receive_type = this.receive_type;
            probes[33] = true;
            return receive_type;
        }

        public void setReceive_type(String receive_type) {
            boolean[] probes = $jacocoInit();
            this.receive_type = receive_type;
            probes[34] = true;
        }

        public String getExpress_id() {
            boolean[] probes = $jacocoInit();
            String express_id = this.express_id;
            probes[35] = true;
            return express_id;
        }

        public void setExpress_id(String express_id) {
            boolean[] probes = $jacocoInit();
            this.express_id = express_id;
            probes[36] = true;
        }

        public String getExpress_name() {
            boolean[] probes = $jacocoInit();
            String express_name = this.express_name;
            probes[37] = true;
            return express_name;
        }

        public void setExpress_name(String express_name) {
            boolean[] probes = $jacocoInit();
            this.express_name = express_name;
            probes[38] = true;
        }

        /**
         * Returns the row's addr_id. It is stored apart from the nested AddressBean's own id, and
         * nothing here checks that the two match.
         */
        public int getAddr_id() {
            boolean[] probes = $jacocoInit();
            int addr_id = this.addr_id;
            probes[39] = true;
            return addr_id;
        }

        public void setAddr_id(int addr_id) {
            boolean[] probes = $jacocoInit();
            this.addr_id = addr_id;
            probes[40] = true;
        }

        /**
         * The only long field in the row; the other time fields are Strings. No conversion between
         * the two forms happens in this class, and 0 is returned until set.
         */
        public long getClose_time() {
            boolean[] probes = $jacocoInit();
            long close_time = this.close_time;
            probes[41] = true;
            return close_time;
        }

        public void setClose_time(long close_time) {
            boolean[] probes = $jacocoInit();
            this.close_time = close_time;
            probes[42] = true;
        }

        /**
         * Returns the coupon amount as a double. It is never subtracted from order_price by this
         * class.
         */
        public double getCoupon_price() {
            boolean[] probes = $jacocoInit();
            double coupon_price = this.coupon_price;
            probes[43] = true;
            return coupon_price;
        }

        public void setCoupon_price(double coupon_price) {
            boolean[] probes = $jacocoInit();
            this.coupon_price = coupon_price;
            probes[44] = true;
        }

        /**
         * Stored independently of order_price, coupon_price and delivery_cash. This class never
         * computes real_price from them, so it holds only what the caller set.
         */
        public double getReal_price() {
            boolean[] probes = $jacocoInit();
            double real_price = this.real_price;
            probes[45] = true;
            return real_price;
        }

        public void setReal_price(double real_price) {
            boolean[] probes = $jacocoInit();
            this.real_price = real_price;
            probes[46] = true;
        }

        /**
         * Declared as int rather than boolean, so any int can be stored. Nothing restricts it to
         * two values.
         */
        public int getNeed_invoice() {
            boolean[] probes = $jacocoInit();
            int need_invoice = this.need_invoice;
            probes[47] = true;
            return need_invoice;
        }

        public void setNeed_invoice(int need_invoice) {
            boolean[] probes = $jacocoInit();
            this.need_invoice = need_invoice;
            probes[48] = true;
        }

        public int getOrder_scores() {
            boolean[] probes = $jacocoInit();
            int order_scores = this.order_scores;
            probes[49] = true;
            return order_scores;
        }

        public void setOrder_scores(int order_scores) {
            boolean[] probes = $jacocoInit();
            this.order_scores = order_scores;
            probes[50] = true;
        }

        public String getDelivery_time() {
            boolean[] probes = $jacocoInit();
            String delivery_time = this.delivery_time;
            probes[51] = true;
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            boolean[] probes = $jacocoInit();
            this.delivery_time = delivery_time;
            probes[52] = true;
        }

        /**
         * Returns the stored flag as a plain int. Setting it changes no other field and removes
         * nothing from any list.
         */
        public int getDelete_flag() {
            boolean[] probes = $jacocoInit();
            int delete_flag = this.delete_flag;
            probes[53] = true;
            return delete_flag;
        }

        public void setDelete_flag(int delete_flag) {
            boolean[] probes = $jacocoInit();
            this.delete_flag = delete_flag;
            probes[54] = true;
        }

        public String getUpdate_time() {
            boolean[] probes = $jacocoInit();
            String update_time = this.update_time;
            probes[55] = true;
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            boolean[] probes = $jacocoInit();
            this.update_time = update_time;
            probes[56] = true;
        }

        public String getCreate_time() {
            boolean[] probes = $jacocoInit();
            String create_time = this.create_time;
            probes[57] = true;
            return create_time;
        }

        public void setCreate_time(String create_time) {
            boolean[] probes = $jacocoInit();
            this.create_time = create_time;
            probes[58] = true;
        }

        /**
         * Returns trade_no. It is a field separate from plat_trade_no, and neither setter touches
         * the other.
         */
        public String getTrade_no() {
            boolean[] probes = $jacocoInit();
            String trade_no = this.trade_no;
            probes[59] = true;
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            boolean[] probes = $jacocoInit();
            this.trade_no = trade_no;
            probes[60] = true;
        }

        public String getPlat_trade_no() {
            boolean[] probes = $jacocoInit();
            String plat_trade_no = this.plat_trade_no;
            probes[61] = true;
            return plat_trade_no;
        }

        public void setPlat_trade_no(String plat_trade_no) {
            boolean[] probes = $jacocoInit();
            this.plat_trade_no = plat_trade_no;
            probes[62] = true;
        }

        /**
         * The map is a LinkedHashMap, so iterating it gives keys in the order they were first
         * inserted. The live map and its lists are returned, so edits through the result change
         * this row.
         */
        public LinkedHashMap<String, List<StockBean>> getGoods_list() {
            boolean[] probes = $jacocoInit();
            LinkedHashMap<String, List<StockBean>> goods_list = this.goods_list;
            probes[63] = true;
            return goods_list;
        }

        /**
         * The parameter type is LinkedHashMap, so a caller must pass that class or a subclass of
         * it; a plain HashMap does not compile here. The reference is stored without copying.
         */
        public void setGoods_list(LinkedHashMap<String, List<StockBean>> goods_list) {
            boolean[] probes = $jacocoInit();
            this.goods_list = goods_list;
            probes[64] = true;
        }

        /**
         * Returns the stored text exactly as it was set. No serialization from goods_list takes
         * place, so the result is null until setGoods_list_json runs.
         */
        public String getGoods_list_json() {
            boolean[] probes = $jacocoInit();
            String goods_list_json = this.goods_list_json;
            probes[65] = true;
            return goods_list_json;
        }

        public void setGoods_list_json(String goods_list_json) {
            boolean[] probes = $jacocoInit();
            this.goods_list_json = goods_list_json;
            probes[66] = true;
        }

        /**
         * This accessor pair comes last among the methods, so it takes slots 67 and 68 even though
         * the field is declared in the middle of the class.
         */
        public String getInvoice_desc() {
            boolean[] probes = $jacocoInit();
            String invoice_desc = this.invoice_desc;
            probes[67] = true;
            return invoice_desc;
        }

        public void setInvoice_desc(String invoice_desc) {
            boolean[] probes = $jacocoInit();
            this.invoice_desc = invoice_desc;
            probes[68] = true;
        }

        /**
         * Works the same way as the outer class's fetch, but has its own cached array and a count
         * of 69. Marking a slot here never touches OrderEntity's probes.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6493990598340554704L, "com/lx/competition/entity/order/OrderEntity$ListBean", 69);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Declares no fields and no accessors. Its probe array has a single slot, which the
         * constructor sets.
         */
        public static class MapBean {
            private static transient boolean[] $jacocoData;

            public MapBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            /**
             * The count of 1 covers only slot 0, the constructor's slot.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-1124630520588253269L,
                            "com/lx/competition/entity/order/OrderEntity$ListBean$MapBean", 1);
                    $jacocoData = probes;
                }
                return probes;
            }
        }

        /**
         * A shipping address attached to one row. It has 35 probe slots: slot 0 for the
         * constructor and 1 to 34 for its 17 getter and setter pairs.
         */
        public static class AddressBean {
            private static transient boolean[] $jacocoData;

            private String properties;
            /**
             * MapBeanX is a separate class from MapBean even though both declare nothing, so an
             * instance of one cannot be assigned where the other is expected.
             */
            private MapBeanX map;
            /**
             * id and uid are two separate ints. Both read 0 until set, and neither setter changes
             * the other.
             */
            private int id;
            private int uid;
            private String mobile;
            /**
             * Typed Object, so it accepts a value of any type. A caller must check the runtime
             * type before casting, and the field is null until set.
             */
            private Object tel;
            private String province;
            private String city;
            private String area;
            private String user_name;
            /**
             * Typed Object like tel, so the stored value may be a String, a number or anything
             * else, and casts need an instanceof check.
             */
            private Object post_code;
            private String detail_addr;
            /**
             * Stored as an int. Nothing here keeps the flag set on only one address or limits its
             * values.
             */
            private int default_flag;
            private int delete_flag;
            /**
             * update_time is Object while create_time below is a String, so the two time fields
             * need different handling when read.
             */
            private Object update_time;
            private String create_time;
            /**
             * Typed Object here, whereas SpecListBean declares its sort_flag as int. Code moving
             * the value between them must convert it.
             */
            private Object sort_flag;

            /**
             * Only marks slot 0. Every reference field, including the Object-typed ones, starts as
             * null.
             */
            public AddressBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getProperties() {
                boolean[] probes = $jacocoInit();
                String properties = this.properties;
                probes[1] = true;
                return properties;
            }

            public void setProperties(String properties) {
                boolean[] probes = $jacocoInit();
                this.properties = properties;
                probes[2] = true;
            }

            public MapBeanX getMap() {
                boolean[] probes = $jacocoInit();
                MapBeanX map = this.map;
                probes[3] = true;
                return map;
            }

            public void setMap(MapBeanX map) {
                boolean[] probes = $jacocoInit();
                this.map = map;
                probes[4] = true;
            }

            public int getId() {
                boolean[] probes = $jacocoInit();
                int id = this.id;
                probes[5] = true;
                return id;
            }

            public void setId(int id) {
                boolean[] probes = $jacocoInit();
                this.id = id;
                probes[6] = true;
            }

            public int getUid() {
                boolean[] probes = $jacocoInit();
                int uid = this.uid;
                probes[7] = true;
                return uid;
            }

            public void setUid(int uid) {
                boolean[] probes = $jacocoInit();
                this.uid = uid;
                probes[8] = true;
            }

            public String getMobile() {
                boolean[] probes = $jacocoInit();
                String mobile = this.mobile;
                probes[9] = true;
                return mobile;
            }

            public void setMobile(String mobile) {
                boolean[] probes = $jacocoInit();
                this.mobile = mobile;
                probes[10] = true;
            }

            /**
             * Returns the stored Object unchanged. A caller expecting text must check the type
             * first, or a cast can throw ClassCastException.
             */
            public Object getTel() {
                boolean[] probes = $jacocoInit();
                Object tel = this.tel;
                probes[11] = true;
                return tel;
            }

            public void setTel(Object tel) {
                boolean[] probes = $jacocoInit();
                this.tel = tel;
                probes[12] = true;
            }

            public String getProvince() {
                boolean[] probes = $jacocoInit();
                String province = this.province;
                probes[13] = true;
                return province;
            }

            public void setProvince(String province) {
                boolean[] probes = $jacocoInit();
                this.province = province;
                probes[14] = true;
            }

            public String getCity() {
                boolean[] probes = $jacocoInit();
                String city = this.city;
                probes[15] = true;
                return city;
            }

            public void setCity(String city) {
                boolean[] probes = $jacocoInit();
                this.city = city;
                probes[16] = true;
            }

            public String getArea() {
                boolean[] probes = $jacocoInit();
                String area = this.area;
                probes[17] = true;
                return area;
            }

            public void setArea(String area) {
                boolean[] probes = $jacocoInit();
                this.area = area;
                probes[18] = true;
            }

            /**
             * Returns the recipient name as stored, with no trimming or check for emptiness.
             */
            public String getUser_name() {
                boolean[] probes = $jacocoInit();
                String user_name = this.user_name;
                probes[19] = true;
                return user_name;
            }

            public void setUser_name(String user_name) {
                boolean[] probes = $jacocoInit();
                this.user_name = user_name;
                probes[20] = true;
            }

            /**
             * Returns whatever object was stored, or null. No conversion to String is performed.
             */
            public Object getPost_code() {
                boolean[] probes = $jacocoInit();
                Object post_code = this.post_code;
                probes[21] = true;
                return post_code;
            }

            public void setPost_code(Object post_code) {
                boolean[] probes = $jacocoInit();
                this.post_code = post_code;
                probes[22] = true;
            }

            public String getDetail_addr() {
                boolean[] probes = $jacocoInit();
                String detail_addr = this.detail_addr;
                probes[23] = true;
                return detail_addr;
            }

            public void setDetail_addr(String detail_addr) {
                boolean[] probes = $jacocoInit();
                this.detail_addr = detail_addr;
                probes[24] = true;
            }

            public int getDefault_flag() {
                boolean[] probes = $jacocoInit();
                int default_flag = this.default_flag;
                probes[25] = true;
                return default_flag;
            }

            public void setDefault_flag(int default_flag) {
                boolean[] probes = $jacocoInit();
                this.default_flag = default_flag;
                probes[26] = true;
            }

            public int getDelete_flag() {
                boolean[] probes = $jacocoInit();
                int delete_flag = this.delete_flag;
                probes[27] = true;
                return delete_flag;
            }

            public void setDelete_flag(int delete_flag) {
                boolean[] probes = $jacocoInit();
                this.delete_flag = delete_flag;
                probes[28] = true;
            }

            /**
             * Returns Object, unlike getCreate_time, which returns a String. Callers cannot treat
             * the two time fields the same way.
             */
            public Object getUpdate_time() {
                boolean[] probes = $jacocoInit();
                Object update_time = this.update_time;
                probes[29] = true;
                return update_time;
            }

            public void setUpdate_time(Object update_time) {
                boolean[] probes = $jacocoInit();
                this.update_time = update_time;
                probes[30] = true;
            }

            public String getCreate_time() {
                boolean[] probes = $jacocoInit();
                String create_time = this.create_time;
                probes[31] = true;
                return create_time;
            }

            public void setCreate_time(String create_time) {
                boolean[] probes = $jacocoInit();
                this.create_time = create_time;
                probes[32] = true;
            }

            /**
             * Returns the Object-typed sort flag. Unboxing it to an int requires a type check and
             * a cast.
             */
            public Object getSort_flag() {
                boolean[] probes = $jacocoInit();
                Object sort_flag = this.sort_flag;
                probes[33] = true;
                return sort_flag;
            }

            public void setSort_flag(Object sort_flag) {
                boolean[] probes = $jacocoInit();
                this.sort_flag = sort_flag;
                probes[34] = true;
            }

            /**
             * Fetches and caches AddressBean's own array. The count of 35 matches slot 0 plus the
             * slots 1 to 34 used by its accessors.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6620133387897269719L,
                            "com/lx/competition/entity/order/OrderEntity$ListBean$AddressBean", 35);
                    $jacocoData = probes;
                }
                return probes;
            }

            /**
             * Holds no data, like MapBean, but has its own probe array and is a distinct type from
             * it.
             */
            public static class MapBeanX {
                private static transient boolean[] $jacocoData;

                public MapBeanX() {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                /**
                 * Its own one-slot array, set only when an instance is constructed.
                 */
                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(1755620218898296771L,
                                "com/lx/competition/entity/order/OrderEntity$ListBean$AddressBean$MapBeanX", 1);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            }
        }

        /**
         * One goods line inside a row's goods_list. It has 27 probe slots: slot 0 for the
         * constructor and 1 to 26 for its 13 getter and setter pairs.
         */
        public static class StockBean {
            private static transient boolean[] $jacocoData;

            /**
             * 属性
             */
            private String properties;
            /**
             * MapBeanXX holds no data. It is a separate type from the map holders on the row and
             * the address.
             */
            private MapBeanXX map;
            /**
             * 商家编号
             */
            private String sgoodsSn;
            /**
             * 商品id
             */
            private int goods_id;
            /**
             * 商品编号
             */
            private String goods_sn;
            /**
             * 规格编号
             */
            private String s_goods_sn;
            /**
             * 预览图片
             */
            private String preview_img;
            /**
             * 供应链id
             */
            private int supply_id;
            /**
             * 供应链名称
             */
            private String supply_name;

            /**
             * 商品名称
             */
            private String goods_name;
            /**
             * 商品数量
             */
            private int goods_num;
            /**
             * 销售价格
             */
            private double sell_price;
            /**
             * 规格列表
             */
            private List<ShopGoodsEntity.StockListBean.SpecListBean> spec_list;
            /**
             * Only marks slot 0. goods_num, goods_id and supply_id start at 0, sell_price at 0.0,
             * and spec_list at null.
             */
            public StockBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getProperties() {
                boolean[] probes = $jacocoInit();
                String properties = this.properties;
                probes[1] = true;
                return properties;
            }

            public void setProperties(String properties) {
                boolean[] probes = $jacocoInit();
                this.properties = properties;
                probes[2] = true;
            }

            public MapBeanXX getMap() {
                boolean[] probes = $jacocoInit();
                MapBeanXX map = this.map;
                probes[3] = true;
                return map;
            }

            public void setMap(MapBeanXX map) {
                boolean[] probes = $jacocoInit();
                this.map = map;
                probes[4] = true;
            }

            /**
             * sgoodsSn and s_goods_sn below are two separate fields with separate accessors.
             * Setting one leaves the other unchanged.
             */
            public String getSgoodsSn() {
                boolean[] probes = $jacocoInit();
                String sgoodsSn = this.sgoodsSn;
                probes[5] = true;
                return sgoodsSn;
            }

            public void setSgoodsSn(String sgoodsSn) {
                boolean[] probes = $jacocoInit();
                this.sgoodsSn = sgoodsSn;
                probes[6] = true;
            }

            /**
             * Returns goods_id, 0 until set. Nothing ties it to the String key under which this
             * StockBean sits in goods_list.
             */
            public int getGoods_id() {
                boolean[] probes = $jacocoInit();
                int goods_id = this.goods_id;
                probes[7] = true;
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                boolean[] probes = $jacocoInit();
                this.goods_id = goods_id;
                probes[8] = true;
            }

            public String getGoods_sn() {
                boolean[] probes = $jacocoInit();
                String goods_sn = this.goods_sn;
                probes[9] = true;
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                boolean[] probes = $jacocoInit();
                this.goods_sn = goods_sn;
                probes[10] = true;
            }

            /**
             * Returns s_goods_sn, which is independent of sgoodsSn. Each must be set on its own if
             * both are needed.
             */
            public String getS_goods_sn() {
                boolean[] probes = $jacocoInit();
                String s_goods_sn = this.s_goods_sn;
                probes[11] = true;
                return s_goods_sn;
            }

            public void setS_goods_sn(String s_goods_sn) {
                boolean[] probes = $jacocoInit();
                this.s_goods_sn = s_goods_sn;
                probes[12] = true;
            }

            public String getPreview_img() {
                boolean[] probes = $jacocoInit();
                String preview_img = this.preview_img;
                probes[13] = true;
                return preview_img;
            }

            public void setPreview_img(String preview_img) {
                boolean[] probes = $jacocoInit();
                this.preview_img = preview_img;
                probes[14] = true;
            }

            /**
             * Returns supply_id. It is stored apart from supply_name, and nothing checks that the
             * two match.
             */
            public int getSupply_id() {
                boolean[] probes = $jacocoInit();
                int supply_id = this.supply_id;
                probes[15] = true;
                return supply_id;
            }

            public void setSupply_id(int supply_id) {
                boolean[] probes = $jacocoInit();
                this.supply_id = supply_id;
                probes[16] = true;
            }

            public String getSupply_name() {
                boolean[] probes = $jacocoInit();
                String supply_name = this.supply_name;
                probes[17] = true;
                return supply_name;
            }

            public void setSupply_name(String supply_name) {
                boolean[] probes = $jacocoInit();
                this.supply_name = supply_name;
                probes[18] = true;
            }


            public String getGoods_name() {
                boolean[] probes = $jacocoInit();
                String goods_name = this.goods_name;
                probes[19] = true;
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                boolean[] probes = $jacocoInit();
                this.goods_name = goods_name;
                probes[20] = true;
            }

            /**
             * No lower bound is enforced, so 0 or negative quantities are kept as given. No line
             * total is stored, so a caller multiplying this by sell_price gets double rounding, as
             * in 3 × 0.1 = 0.30000000000000004.
             */
            public int getGoods_num() {
                boolean[] probes = $jacocoInit();
                int goods_num = this.goods_num;
                probes[21] = true;
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                boolean[] probes = $jacocoInit();
                this.goods_num = goods_num;
                probes[22] = true;
            }

            /**
             * Returns the unit price as a double. Subtotals are not stored in this class.
             */
            public double getSell_price() {
                boolean[] probes = $jacocoInit();
                double sell_price = this.sell_price;
                probes[23] = true;
                return sell_price;
            }

            public void setSell_price(double sell_price) {
                boolean[] probes = $jacocoInit();
                this.sell_price = sell_price;
                probes[24] = true;
            }

            /**
             * The list's element type is ShopGoodsEntity.StockListBean.SpecListBean, not the
             * SpecListBean declared inside this class. These are different classes, so instances
             * of the nested one cannot go into this list.
             */
            public List<ShopGoodsEntity.StockListBean.SpecListBean> getSpec_list() {
                boolean[] probes = $jacocoInit();
                List<ShopGoodsEntity.StockListBean.SpecListBean> spec_list = this.spec_list;
                probes[25] = true;
                return spec_list;
            }

            /**
             * Stores the caller's list reference without copying it. The declared element type
             * requires ShopGoodsEntity's spec class.
             */
            public void setSpec_list(List<ShopGoodsEntity.StockListBean.SpecListBean> spec_list) {
                boolean[] probes = $jacocoInit();
                this.spec_list = spec_list;
                probes[26] = true;
            }

            /**
             * Fetches and caches StockBean's own array. The count of 27 matches slot 0 plus the
             * accessor slots 1 to 26.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4614350346645833179L,
                            "com/lx/competition/entity/order/OrderEntity$ListBean$StockBean", 27);
                    $jacocoData = probes;
                }
                return probes;
            }

            /**
             * A spec record with 23 probe slots: slot 0 for the constructor and 1 to 22 for its 11
             * getter and setter pairs. It is a distinct type from ShopGoodsEntity's spec class
             * with the same simple name.
             */
            public static class SpecListBean {
                private static transient boolean[] $jacocoData;

                private String properties;
                private MapBeanXXX map;
                private int id;
                /**
                 * parent_id and id both read 0 until set, so an unset parent cannot be told apart
                 * from a stored 0.
                 */
                private int parent_id;
                private String parent_name;
                private String spec_name;
                private int delete_flag;
                /**
                 * Typed Object, while create_time below is a String. Reading the two takes
                 * different handling.
                 */
                private Object update_time;
                private String create_time;
                /**
                 * Declared int here, whereas AddressBean's sort_flag is Object. An unset value
                 * reads 0, not null.
                 */
                private int sort_flag;
                /**
                 * The wildcard type means elements read back as Object, and the compiler rejects
                 * adding anything except null through this reference.
                 */
                private List<?> sub_list;
                /**
                 * Only marks slot 0. The int fields start at 0, and sub_list and map start at
                 * null.
                 */
                public SpecListBean() {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                public String getProperties() {
                    boolean[] probes = $jacocoInit();
                    String properties = this.properties;
                    probes[1] = true;
                    return properties;
                }

                public void setProperties(String properties) {
                    boolean[] probes = $jacocoInit();
                    this.properties = properties;
                    probes[2] = true;
                }

                public MapBeanXXX getMap() {
                    boolean[] probes = $jacocoInit();
                    MapBeanXXX map = this.map;
                    probes[3] = true;
                    return map;
                }

                public void setMap(MapBeanXXX map) {
                    boolean[] probes = $jacocoInit();
                    this.map = map;
                    probes[4] = true;
                }

                public int getId() {
                    boolean[] probes = $jacocoInit();
                    int id = this.id;
                    probes[5] = true;
                    return id;
                }

                public void setId(int id) {
                    boolean[] probes = $jacocoInit();
                    this.id = id;
                    probes[6] = true;
                }

                /**
                 * Returns the stored parent id. Nothing here checks that it names an existing spec
                 * record.
                 */
                public int getParent_id() {
                    boolean[] probes = $jacocoInit();
                    int parent_id = this.parent_id;
                    probes[7] = true;
                    return parent_id;
                }

                public void setParent_id(int parent_id) {
                    boolean[] probes = $jacocoInit();
                    this.parent_id = parent_id;
                    probes[8] = true;
                }

                public String getParent_name() {
                    boolean[] probes = $jacocoInit();
                    String parent_name = this.parent_name;
                    probes[9] = true;
                    return parent_name;
                }

                public void setParent_name(String parent_name) {
                    boolean[] probes = $jacocoInit();
                    this.parent_name = parent_name;
                    probes[10] = true;
                }

                public String getSpec_name() {
                    boolean[] probes = $jacocoInit();
                    String spec_name = this.spec_name;
                    probes[11] = true;
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    boolean[] probes = $jacocoInit();
                    this.spec_name = spec_name;
                    probes[12] = true;
                }

                public int getDelete_flag() {
                    boolean[] probes = $jacocoInit();
                    int delete_flag = this.delete_flag;
                    probes[13] = true;
                    return delete_flag;
                }

                public void setDelete_flag(int delete_flag) {
                    boolean[] probes = $jacocoInit();
                    this.delete_flag = delete_flag;
                    probes[14] = true;
                }

                public Object getUpdate_time() {
                    boolean[] probes = $jacocoInit();
                    Object update_time = this.update_time;
                    probes[15] = true;
                    return update_time;
                }

                public void setUpdate_time(Object update_time) {
                    boolean[] probes = $jacocoInit();
                    this.update_time = update_time;
                    probes[16] = true;
                }

                public String getCreate_time() {
                    boolean[] probes = $jacocoInit();
                    String create_time = this.create_time;
                    probes[17] = true;
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    boolean[] probes = $jacocoInit();
                    this.create_time = create_time;
                    probes[18] = true;
                }

                /**
                 * Returns a primitive int, so there is no null case, unlike the Object-typed sort
                 * flag on AddressBean.
                 */
                public int getSort_flag() {
                    boolean[] probes = $jacocoInit();
                    int sort_flag = this.sort_flag;
                    probes[19] = true;
                    return sort_flag;
                }

                public void setSort_flag(int sort_flag) {
                    boolean[] probes = $jacocoInit();
                    this.sort_flag = sort_flag;
                    probes[20] = true;
                }

                /**
                 * Returns the stored list reference itself, or null if none was set. Its elements
                 * can only be read as Object.
                 */
                public List<?> getSub_list() {
                    boolean[] probes = $jacocoInit();
                    List<?> sub_list = this.sub_list;
                    probes[21] = true;
                    return sub_list;
                }

                /**
                 * Accepts a list of any element type and keeps the reference without copying it.
                 */
                public void setSub_list(List<?> sub_list) {
                    boolean[] probes = $jacocoInit();
                    this.sub_list = sub_list;
                    probes[22] = true;
                }

                /**
                 * Fetches and caches SpecListBean's own array. The count of 23 matches slot 0 plus
                 * the accessor slots 1 to 22.
                 */
                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-3099408693170827328L,
                                "com/lx/competition/entity/order/OrderEntity$ListBean$StockBean$SpecListBean", 23);
                        $jacocoData = probes;
                    }
                    return probes;
                }

                /**
                 * Another holder with no data and its own one-slot probe array.
                 */
                public static class MapBeanXXX {
                    private static transient boolean[] $jacocoData;

                    public MapBeanXXX() {
                        boolean[] probes = $jacocoInit();
                        probes[0] = true;
                    }

                    /**
                     * The count of 1 covers slot 0, which only the constructor sets.
                     */
                    private static boolean[] $jacocoInit() {
                        boolean[] probes = $jacocoData;
                        if (probes == null) {
                            probes = Offline.getProbes(31580376482482047L,
                                    "com/lx/competition/entity/order/OrderEntity$ListBean$StockBean$SpecListBean$MapBeanXXX",
                                    1);
                            $jacocoData = probes;
                        }
                        return probes;
                    }
                }
            }

            /**
             * Holds no data. It is used only as the type of StockBean.map and has its own one-slot
             * probe array.
             */
            public static class MapBeanXX {
                private static transient boolean[] $jacocoData;

                public MapBeanXX() {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                /**
                 * Fetches and caches this class's one-slot array on first construction, and later
                 * constructions reuse it.
                 */
                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(6355766173614194409L,
                                "com/lx/competition/entity/order/OrderEntity$ListBean$StockBean$MapBeanXX", 1);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            }
        }
    }
}
