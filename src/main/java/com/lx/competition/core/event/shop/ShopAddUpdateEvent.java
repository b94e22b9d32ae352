/*
 * Wraps one address list entry in an event tagged with the shop-address-update filter string and
 * alias code, so a subscriber can recognise it by those two values and read the entry through
 * getListBean.
 */
package com.lx.competition.core.event.shop;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.entity.shop.AddressListEntity;

public class ShopAddUpdateEvent extends BaseEvent<String> {
    private AddressListEntity.ListBean mListBean;

    public ShopAddUpdateEvent(AddressListEntity.ListBean bean) {
        super("com.lx.competition.app.shop_address_update", EventAlias.CODE_SHOP_ADDRESS_UPDATE);
        mListBean = bean;
    }
    public static ShopAddUpdateEvent _default(AddressListEntity.ListBean bean) {
        return new ShopAddUpdateEvent(bean);
    }
    public AddressListEntity.ListBean getListBean() {
        return mListBean;
    }

    /**
     * Replaces the carried entry after construction; the filter string and code stay as the
     * constructor set them.
     */
    public void setListBean(AddressListEntity.ListBean listBean) {
        mListBean = listBean;
    }
}
