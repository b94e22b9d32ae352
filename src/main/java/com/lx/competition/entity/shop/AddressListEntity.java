package com.lx.competition.entity.shop;

import java.util.List;

/**
 * The user's receiving addresses (user/addressList), the default one first.
 */
public class AddressListEntity {

    /**
     * Null when the response has no list key; the default address comes first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row of the list; the same address shape as {@link AddressInfoEntity}.
     */
    public static class ListBean extends AddressInfoEntity {
    }
}
