package com.lx.competition.entity.shop;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Detail of one goods (goods/detail): names, prices and the points it needs, the user's points,
 * the description (JSON text {content}) and properties (JSON text {preview_img_list}), the spec
 * groups (names in spec_name_array, the specs of each group in spec_array) and one stock entry
 * per spec combination.
 */
public class ShopGoodsEntity {

    private String goods_name;
    private String brand_name;
    private String shop_name;
    private String supply_name;
    /**
     * JSON text, not an object: parse it to read the description held in content.
     */
    private String good_desc;
    private int hot_flag;
    /**
     * Both prices are doubles, so format them for display; arithmetic can drift, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double min_sell_price;
    private double max_sell_price;
    private double need_score;
    /**
     * JSON text, not an object: parse it again to reach preview_img_list.
     */
    private String properties;
    private List<String> spec_name_array;
    /**
     * One entry per spec group, in the order the JSON lists them; LinkedHashMap keeps that order
     * where a HashMap would not.
     */
    private LinkedHashMap<String, List<ScaleBean>> spec_array;
    /**
     * Stock of the goods as a whole; each stock entry also carries its own stock_num.
     */
    private int stock_num;
    /**
     * The user's points, sent with the detail; compare with need_score, e.g. 300 held against 500
     * needed falls short.
     */
    private double user_scores;
    private List<StockListBean> stock_list;

    public String getGoods_name() {
        return goods_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSupply_name() {
        return supply_name;
    }

    public String getGood_desc() {
        return good_desc;
    }

    public int getHot_flag() {
        return hot_flag;
    }

    public double getMin_sell_price() {
        return min_sell_price;
    }

    public double getMax_sell_price() {
        return max_sell_price;
    }

    public double getNeed_score() {
        return need_score;
    }

    public String getProperties() {
        return properties;
    }

    public List<String> getSpec_name_array() {
        return spec_name_array;
    }

    public LinkedHashMap<String, List<ScaleBean>> getSpec_array() {
        return spec_array;
    }

    public int getStock_num() {
        return stock_num;
    }

    public double getUser_scores() {
        return user_scores;
    }

    public List<StockListBean> getStock_list() {
        return stock_list;
    }

    /**
     * One spec a group offers (spec_array), e.g. a colour or a size.
     */
    public static class ScaleBean {

        private int id;
        private String spec_name;

        public int getId() {
            return id;
        }

        public String getSpec_name() {
            return spec_name;
        }
    }

    /**
     * One stock entry (a spec combination) of a goods, as the detail, the cart and the orders give
     * it. checkNumber, countNumber and shop_name are set on the client when the entry is bought.
     * Travels in Serializable extras.
     */
    public static class StockListBean implements Serializable {

        /**
         * 0 when the JSON has no cart_id, since an int defaults to 0.
         */
        private int cart_id;
        private int goods_id;
        private String goods_name;
        /**
         * sgoodsSn and s_goods_sn are separate fields, each filled only from its own JSON key; the
         * other stays null.
         */
        private String sgoodsSn;
        private String s_goods_sn;
        private String preview_img;
        private double sell_price;
        private double need_score;
        private int stock_num;
        private int goods_num;
        private String supply_name;
        private List<String> spec_name_list;
        /**
         * SpecListBean must stay Serializable, or writing this entry into an extra throws
         * NotSerializableException.
         */
        private List<SpecListBean> spec_list;

        /**
         * Client-side state, set before the entry is passed on; since the class is Serializable,
         * it travels together with the server fields.
         */
        private int checkNumber;
        private double countNumber;
        private String shop_name;

        public int getCart_id() {
            return cart_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSgoodsSn() {
            return sgoodsSn;
        }

        public String getS_goods_sn() {
            return s_goods_sn;
        }

        public String getPreview_img() {
            return preview_img;
        }

        public double getSell_price() {
            return sell_price;
        }

        public double getNeed_score() {
            return need_score;
        }

        public int getStock_num() {
            return stock_num;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getSupply_name() {
            return supply_name;
        }

        public List<String> getSpec_name_list() {
            return spec_name_list;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public int getCheckNumber() {
            return checkNumber;
        }

        public void setCheckNumber(int checkNumber) {
            this.checkNumber = checkNumber;
        }

        public void setCountNumber(double countNumber) {
            this.countNumber = countNumber;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * One spec of the entry, with the name of its group (parent_name).
         */
        public static class SpecListBean implements Serializable {

            private int id;
            private String parent_name;
            private String spec_name;

            public int getId() {
                return id;
            }

            public String getParent_name() {
                return parent_name;
            }

            public String getSpec_name() {
                return spec_name;
            }
        }
    }
}
