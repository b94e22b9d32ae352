package com.lx.competition.core.event.shop;

import com.lx.competition.core.event.BaseEvent;

/**
 * Carries only the numeric id of the address to delete, under code 39.
 */
public class ShopDeleteAddressEvent extends BaseEvent<String> {
    private int mAddressId;

    /**
     * No range check is done, so zero or negative ids pass through unchanged.
     */
    public ShopDeleteAddressEvent(int addressId) {
        super("com.lx.competition.app.shop_address_delete", (byte) 39);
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
