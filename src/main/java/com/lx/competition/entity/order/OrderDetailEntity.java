package com.lx.competition.entity.order;

import com.lx.competition.entity.shop.AddressInfoEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Detail of one order (user/orderDetail). order_status: 1 waiting for payment, 2 waiting for
 * shipment, 3 shipped, 4 done, 5 cancelled; pay_status 1 unpaid; pay_type 1 WeChat, 2 Alipay.
 * The three amounts come as text. user_scores is the user's points now, can_stand_scores the
 * points the order used; the goods are grouped by supplier.
 */
public class OrderDetailEntity {

    private String order_num;
    private int order_status;
    private int pay_status;
    private int pay_type;
    private String create_time;
    private String shop_name;
    /**
     * The three amounts are text. Parse them as decimals, e.g. with BigDecimal, so 0.1 + 0.2 sums
     * to exactly 0.3.
     */
    private String goods_total_price;
    private String delivery_cash;
    private String real_price;
    /**
     * Points are doubles, unlike the text amounts.
     */
    private double user_scores;
    private double can_stand_scores;
    private AddressBean address;
    /**
     * The LinkedHashMap keeps suppliers in the order received; each key is a supplier and its
     * value is that supplier's goods.
     */
    private LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> goods_list;

    public String getOrder_num() {
        return order_num;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_total_price() {
        return goods_total_price;
    }

    public String getDelivery_cash() {
        return delivery_cash;
    }

    public String getReal_price() {
        return real_price;
    }

    public double getUser_scores() {
        return user_scores;
    }

    public double getCan_stand_scores() {
        return can_stand_scores;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * The map is returned as held, so changes made through it change this order's goods.
     */
    public LinkedHashMap<String, List<ShopGoodsEntity.StockListBean>> getGoods_list() {
        return goods_list;
    }

    /**
     * The receiving address of the order; the same shape as {@link AddressInfoEntity}.
     */
    public static class AddressBean extends AddressInfoEntity {
    }
}
