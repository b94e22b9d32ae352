/*
 * Builds an event that carries one address list entry under the delete-address-validate filter
 * string and alias code.
 */
package com.lx.competition.core.event.shop;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.entity.shop.AddressListEntity;

public class ShopDelAddValidateEvent extends BaseEvent<String> {
    /**
     * Set only by the constructor; the class has no getter or setter for it.
     */
    private AddressListEntity.ListBean mListBean;
    public ShopDelAddValidateEvent(AddressListEntity.ListBean listBean) {
        super("com.lx.competition.app.shop_address_del_validate",
                EventAlias.CODE_SHOP_DEL_ADDRESS_VALIDATE);
        mListBean = listBean;
    }

    public static ShopDelAddValidateEvent _default(AddressListEntity.ListBean listBean) {
        return new ShopDelAddValidateEvent(listBean);
    }

}
