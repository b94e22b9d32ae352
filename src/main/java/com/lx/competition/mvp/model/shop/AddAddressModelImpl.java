/*
 * Forwards address create, fetch and update requests to the shop service. Create and update
 * flatten their fields into a string map of form keys; fetch passes its two arguments straight
 * through. Each method returns the service's Flowable as is, so nothing runs until the caller
 * subscribes.
 */
package com.lx.competition.mvp.model.shop;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressInfoEntity;
import com.lx.competition.mvp.contract.shop.AddAddressContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class AddAddressModelImpl implements AddAddressContract.Model {
    @Override
    public Flowable<BaseEntity<String>> addAddress(String token, String user_name, String mobile, String province,
                                                   String city, String area, String detail_addr, int default_flag) {
        // Every value goes in as a String, including null ones, because the map is typed String to
        // String and no field is skipped.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("user_name", user_name);
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("detail_addr", detail_addr);
        // The integer flag is turned into text so it fits the string map; any value is sent as
        // given, without range checks.
        params.put("default_flag", String.valueOf(default_flag));
        return LXApiClient.getInstance().getIShopService().addAddress(params);
    }

    @Override
    public Flowable<BaseEntity<AddressInfoEntity>> queryAddressInfo(int addr_id, String token) {
        // No map is built here; the id and token become separate call arguments.
        return LXApiClient.getInstance().getIShopService().queryAddressInfo(addr_id, token);
    }

    @Override
    public Flowable<BaseEntity<String>> updateAddressInfo(int addr_id, String token, String user_name, String mobile,
                                                          String province, String city, String area, String detail_addr,
                                                          int default_flag) {
        // Uses the same keys as addAddress plus "id", which names the address to change; all other
        // fields are sent in full, not only the changed ones.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(addr_id));
        params.put("token", token);
        params.put("user_name", user_name);
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("detail_addr", detail_addr);
        params.put("default_flag", String.valueOf(default_flag));
        return LXApiClient.getInstance().getIShopService().updateAddressInfo(params);
    }


}
