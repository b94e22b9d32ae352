/*
 * Describes one payment option row: a Platform constant, an image resource id, a label and a
 * checked flag, all set once by the constructor.
 */
package com.lx.competition.entity.shop;

/**
 * 支付方式选择项: 支付平台、图标、名称、是否选中
 */
public class PayEntity {

    /**
     * 支付平台, mPayId 为提交订单时的 pay_type (1 微信, 2 支付宝)
     */
    public enum Platform {
        /**
         * Use mPayId for pay_type rather than ordinal(). ordinal() starts at 0, so WeChat would
         * give 0 instead of 1.
         */
        WeChat(1),
        AliPay(2);

        public final int mPayId;

        Platform(int payId) {
            mPayId = payId;
        }
    }

    private Platform platform;
    private int imgResId;
    private String name;
    private boolean isChecked;

    public PayEntity(Platform platform, int imgResId, String name, boolean isChecked) {
        this.platform = platform;
        this.imgResId = imgResId;
        this.name = name;
        this.isChecked = isChecked;
    }

    public Platform getPlatform() {
        return platform;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }
}
