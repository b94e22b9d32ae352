/*
 * Carries the numeric id of an address to delete, tagged with the shop-address-delete filter
 * string and alias code; _default is a static shorthand for the constructor, and the setter can
 * change the id later.
 */
package com.lx.competition.core.event.shop;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ShopDeleteAddressEvent extends BaseEvent<String> {
    private int mAddressId;

    public ShopDeleteAddressEvent(int addressId) {
        super("com.lx.competition.app.shop_address_delete", EventAlias.CODE_SHOP_ADDRESS_DELETE);
        mAddressId = addressId;
    }


    public static ShopDeleteAddressEvent _default(int addressId) {
        return new ShopDeleteAddressEvent(addressId);
    }

    public int getAddressId() {
        return mAddressId;
    }

    public void setAddressId(int addressId) {
        mAddressId = addressId;
    }
}
