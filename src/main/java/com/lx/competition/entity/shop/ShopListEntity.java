/*
 * Holds one page of goods rows. Each row's numeric min_sell_price is the source for showPrice,
 * which stays null after parsing until setShowPrice is called. Views that read getShowPrice must
 * therefore run after that formatting step.
 */
package com.lx.competition.entity.shop;

import java.util.List;

/**
 * One page of the goods list (goods/list). showPrice is the formatted lowest price, filled on the
 * client.
 */
public class ShopListEntity {

    private List<ShopBean> list;

    public List<ShopBean> getList() {
        return list;
    }

    /**
     * One goods row of the page: id, name, preview image and lowest price.
     */
    public static class ShopBean {

        private int id;
        private String goods_name;
        private String preview_img;
        private double min_sell_price;

        private String showPrice;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPreview_img() {
            return preview_img;
        }

        public double getMin_sell_price() {
            return min_sell_price;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(String showPrice) {
            this.showPrice = showPrice;
        }
    }
}
