/*
 * Loads addresses and cash data, builds and submits the order, then starts a payment for the
 * returned trade number. submitOrder assembles a JSON body by hand from grouped cart items and
 * sends it as raw JSON. The two payment methods differ only in the service endpoint called.
 */
package com.lx.competition.mvp.model.shop;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.GoodsCashEntity;
import com.lx.competition.entity.order.OrderResultEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.contract.shop.ShopConfirmOrderContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderModelImpl implements ShopConfirmOrderContract.Model {
    @Override
    public Flowable<BaseEntity<AddressListEntity>> queryAddressList(String token) {
        return LXApiClient.getInstance().getIShopService().queryAddress(token);
    }

    @Override
    public Flowable<BaseEntity<GoodsCashEntity>> queryGoodsCash() {
        return LXApiClient.getInstance().getIShopService().getGoodsCash();
    }

    /**
     * Walks key_list in order to read the groups of params_list, so key order in the JSON follows
     * key_list, not the map.
     */
    @Override
    public Flowable<BaseEntity<OrderResultEntity>> submitOrder(String action, int addr_id, String token, double cost_score,
                                                               LinkedHashMap<String, ArrayList<ShopGoodsEntity.StockListBean>> params_list,
                                                               ArrayList<String> key_list,
                                                               int pay_type) {

        JSONObject json = new JSONObject();
        try {
            json.put("addr_id", addr_id);
            json.put("token", token);
            // A zero or negative score is left out of the body entirely rather than sent as 0.
            if (cost_score > 0) {
                LogUtils.i("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + cost_score);
                json.put("cost_score", cost_score);
            }

            json.put("need_invoice", 2);
            JSONArray goods_list = new JSONArray();
            // Loop bound comes from the map but keys come from key_list: key_list needs at least
            // params_list.size() entries, each present in the map, or item is null and item.size()
            // throws.
            for (int pos = 0; pos < params_list.size(); pos++) {
                ArrayList<ShopGoodsEntity.StockListBean> item = params_list.get(key_list.get(pos));
                for (int i = 0; i < item.size(); i++) {
                    JSONObject object = new JSONObject();

                    // Items without a positive cart id, such as ones not taken from the cart, get
                    // no cart_id key.
                    if (item.get(i).getCart_id() > 0) {
                        object.put("cart_id", item.get(i).getCart_id());
                    }

                    object.put("s_goods_sn", item.get(i).getS_goods_sn());

                    // The quantity source depends on where the order began: from the detail page
                    // it is the checked count, otherwise the stored goods_num; any unknown action
                    // also uses goods_num.
                    if (TextUtils.equals(action, "com.lx.competition.app.from_detail_to_order_pay")) {
                        object.put("goods_num", item.get(i).getCheckNumber());
                    } else if (TextUtils.equals(action, "com.lx.competition.app.from_shop_bus_to_order_pay")) {
                        object.put("goods_num", item.get(i).getGoods_num());
                    } else {
                        object.put("goods_num", item.get(i).getGoods_num());
                    }
                    goods_list.put(object);
                }
            }
            json.put("goods_list", goods_list);
            json.put("pay_type", pay_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw application/json body rather than form fields, unlike the other requests
        // in this file.
        return LXApiClient.getInstance().getIShopService().submitOrder(RequestBody.create(MediaType.parse("application/json"), json.toString()));
    }

    @Override
    public Flowable<BaseEntity<WeChatResponse>> startWeChatPayTask(String token, String out_trade_no, String client_type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("out_trade_no", out_trade_no);
        // The client type travels under the key "mode", not "client_type".
        params.put("mode", client_type);
        return LXApiClient.getInstance().getIShopService().startWeChatPayTask(params);
    }

    @Override
    public Flowable<BaseEntity<AlipayResponse>> startAliPayTask(String token, String out_trade_no, String client_type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("out_trade_no", out_trade_no);
        params.put("mode", client_type);
        return LXApiClient.getInstance().getIShopService().startAliPayTask(params);
    }

}
