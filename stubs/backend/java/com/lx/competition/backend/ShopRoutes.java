// Backend stand-in: IShopService routes (goods, cart, browse history, addresses, orders with points, pay parameters, express trace).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * goods (seed) {id, goods_name, brand_name, shop_name, supply_id, supply_name, hot_flag, need_score, preview_img,
 * images, good_desc {content}, spec_groups [{name, specs [{id, spec_name}]}], skus [{s_goods_sn, spec_ids,
 * sell_price, stock_num}], sales}; carts {cart_id, uid, goods_id, s_goods_sn, goods_num}; visits {visit_id, uid,
 * goods_id, visit_time}; addresses; orders {order_num, uid, address, lines, goods_total, delivery_cash,
 * cost_score, real_price, order_status 1 wait pay | 2 wait ship | 3 shipped | 4 done | 5 cancelled,
 * pay_status 1 unpaid | 2 paid, pay_type, delete_flag, express {expressId, expressName, trace}}. Stock and points
 * are taken when an order is submitted and given back when it is cancelled. No payment provider exists: pay only
 * builds the parameters.
 */
final class ShopRoutes {
    /** motiveOrder types (OrderOperateEvent.Operate). */
    static final int CANCEL = 1, ENSURE = 2, DELETE = 3;
    /** pay_type values (PayEntity.Platform). */
    static final int WECHAT = 1, ALIPAY = 2;

    private ShopRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/mall/json/goods/goodsCash", q -> q.st.config.get("goodsCash"));
        r.post(h, "/v1/mall/json/goods/goodsList", ShopRoutes::goodsList);
        r.get(h, "/v1/mall/json/goods/detail", ShopRoutes::detail);
        r.get(h, "/v1/mall/json/user/getCartGoods", ShopRoutes::cart);
        r.post(h, "/v1/mall/json/user/addCart", ShopRoutes::addCart);
        r.put(h, "/v1/mall/json/user/updateCartNum", ShopRoutes::updateCart);
        r.delete(h, "/v1/mall/json/user/deleteCartItem", ShopRoutes::deleteCart);
        r.get(h, "/v1/mall/json/user/visitList", ShopRoutes::visits);
        r.delete(h, "/v1/mall/json/user/deleteVisit", ShopRoutes::clearVisits);
        r.get(h, "/v1/mall/json/user/addressList", ShopRoutes::addresses);
        r.get(h, "/v1/mall/json/user/address/{id}", q -> ownAddress(q, q.uid(), Integer.parseInt(q.path("id"))));
        r.post(h, "/v1/mall/json/user/addAddress", ShopRoutes::addAddress);
        r.put(h, "/v1/mall/json/user/updateAddr", ShopRoutes::updateAddress);
        r.delete(h, "/v1/mall/json/user/deleteAddr/{id}", ShopRoutes::deleteAddress);
        r.post(h, "/v1/mall/json/user/submitOrder", ShopRoutes::submitOrder);
        r.post(h, "/v1/mall/json/user/orderList", ShopRoutes::orderList);
        r.get(h, "/v1/mall/json/user/orderDetail", ShopRoutes::orderDetail);
        r.post(h, "/v1/mall/json/user/motiveOrder", ShopRoutes::motiveOrder);
        r.post(h, "/v1/mall/json/user/pay", ShopRoutes::pay);
        r.get(h, "/v1/mall/json/user/getExpressInfo", ShopRoutes::express);
        r.post(h, "/v1/mall/admin/ship", ShopRoutes::ship);
    }

    // ------------------------------------------------------------------ goods

    static JsonObject goods(State st, int id) {
        return st.find("goods", "id", id);
    }

    static JsonObject sku(JsonObject goods, String sn) {
        for (JsonElement e : J.a(goods, "skus")) {
            if (J.s(e.getAsJsonObject(), "s_goods_sn").equals(sn)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The goods a SKU belongs to, or null. */
    static JsonObject owner(State st, String sn) {
        for (JsonObject g : st.table("goods")) {
            if (sku(g, sn) != null) return g;
        }
        return null;
    }

    static double minPrice(JsonObject g, boolean max) {
        double v = max ? 0 : Double.MAX_VALUE;
        for (JsonElement e : J.a(g, "skus")) {
            double p = J.d(e.getAsJsonObject(), "sell_price", 0);
            v = max ? Math.max(v, p) : Math.min(v, p);
        }
        return v == Double.MAX_VALUE ? 0 : v;
    }

    static JsonArray specList(JsonObject g, JsonObject sku) {
        JsonArray out = new JsonArray();
        JsonArray groups = J.a(g, "spec_groups");
        for (JsonElement id : J.a(sku, "spec_ids")) {
            for (int gi = 0; gi < groups.size(); gi++) {
                JsonObject group = groups.get(gi).getAsJsonObject();
                for (JsonElement s : J.a(group, "specs")) {
                    JsonObject spec = s.getAsJsonObject();
                    if (J.i(spec, "id") != id.getAsInt()) continue;
                    out.add(J.obj("id", J.i(spec, "id"), "parent_id", J.i(g, "id") * 100 + gi, "parent_name", J.s(group, "name"),
                            "spec_name", J.s(spec, "spec_name"), "delete_flag", 0, "sort_flag", gi, "create_time", J.s(g, "create_time"),
                            "update_time", J.s(g, "create_time"), "properties", "", "map", new JsonObject(), "sub_list", new JsonArray()));
                }
            }
        }
        return out;
    }

    /** StockListBean of one SKU (with cart fields when a cart row is given). */
    static JsonObject stock(JsonObject g, JsonObject sku, JsonObject cartRow, int num) {
        JsonArray specs = specList(g, sku);
        JsonArray names = new JsonArray();
        for (JsonElement s : specs) names.add(J.s(s.getAsJsonObject(), "spec_name"));
        return J.obj("cart_id", cartRow == null ? 0 : J.i(cartRow, "cart_id"), "goods_id", J.i(g, "id"),
                "goods_name", J.s(g, "goods_name"), "sgoodsSn", J.s(sku, "s_goods_sn"), "s_goods_sn", J.s(sku, "s_goods_sn"),
                "goods_sn", "G" + J.i(g, "id"), "preview_img", J.s(g, "preview_img"), "sell_price", J.d(sku, "sell_price", 0),
                "need_score", J.d(g, "need_score", 0), "stock_num", J.i(sku, "stock_num"), "goods_num", num, "supply_id", J.i(g, "supply_id"),
                "supply_name", J.s(g, "supply_name"), "spec_name_list", names, "spec_list", specs,
                "properties", "", "map", new JsonObject());
    }

    /** sort_type 1/2 price up/down, 7/8 sales down/up; default hot first. */
    static Object goodsList(Req q) {
        int sort = q.integer("sort_type", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : q.st.table("goods")) {
            if (J.b(g, "on_sale")) all.add(g);
        }
        Comparator<JsonObject> c = sort == 1 || sort == 2 ? Comparator.comparingDouble(g -> minPrice(g, false))
                : sort == 7 || sort == 8 ? Comparator.comparingInt(g -> J.i(g, "sales"))
                : Comparator.comparingInt(g -> -J.i(g, "hot_flag"));
        if (sort == 2 || sort == 7) c = c.reversed();
        all.sort(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : all) {
            rows.add(J.obj("id", J.i(g, "id"), "goods_name", J.s(g, "goods_name"), "preview_img", J.s(g, "preview_img"),
                    "min_sell_price", minPrice(g, false), "hot_flag", J.i(g, "hot_flag"), "need_score", J.d(g, "need_score", 0)));
        }
        return J.page(rows, q.integer("page_num", 1), q.integer("page_size", 10));
    }

    static Object detail(Req q) {
        int uid = q.optUid();
        JsonObject g = goods(q.st, q.integer("goods_id", 0));
        if (g == null) throw Reply.failNull("商品不存在");
        JsonArray names = new JsonArray();
        JsonObject specArray = new JsonObject();
        for (JsonElement e : J.a(g, "spec_groups")) {
            JsonObject group = e.getAsJsonObject();
            names.add(J.s(group, "name"));
            specArray.add(J.s(group, "name"), J.a(group, "specs"));
        }
        JsonArray stocks = new JsonArray();
        int total = 0;
        for (JsonElement e : J.a(g, "skus")) {
            stocks.add(stock(g, e.getAsJsonObject(), null, 1));
            total += J.i(e.getAsJsonObject(), "stock_num");
        }
        if (uid != 0) {
            q.st.table("visits").add(J.obj("visit_id", q.st.nextId("visits", "visit_id"), "uid", uid, "goods_id", J.i(g, "id"),
                    "visit_time", J.now()));
        }
        return J.obj("id", J.i(g, "id"), "goods_name", J.s(g, "goods_name"), "brand_name", J.s(g, "brand_name"),
                "shop_name", J.s(g, "shop_name"), "supply_name", J.s(g, "supply_name"), "supply_id", J.i(g, "supply_id"),
                "good_desc", J.o(g, "good_desc").toString(), "hot_flag", J.i(g, "hot_flag"),
                "min_sell_price", minPrice(g, false), "max_sell_price", minPrice(g, true), "need_score", J.d(g, "need_score", 0),
                "preview_img", J.s(g, "preview_img"), "properties", J.obj("preview_img_list", J.a(g, "images")).toString(),
                "spec_name_array", names, "spec_array", specArray, "stock_num", total,
                "user_scores", uid == 0 ? 0 : q.st.points(uid), "stock_list", stocks);
    }

    // ------------------------------------------------------------------ cart

    static Object cart(Req q) {
        int uid = q.uid();
        Map<String, JsonArray> bySupplier = new LinkedHashMap<>();
        List<JsonObject> rows = q.st.where("carts", "uid", uid);
        for (JsonObject c : rows) {
            JsonObject g = goods(q.st, J.i(c, "goods_id"));
            JsonObject sku = g == null ? null : sku(g, J.s(c, "s_goods_sn"));
            if (sku == null) continue;
            String supplier = J.s(g, "supply_name");
            if (!bySupplier.containsKey(supplier)) bySupplier.put(supplier, new JsonArray());
            bySupplier.get(supplier).add(stock(g, sku, c, J.i(c, "goods_num")));
        }
        JsonObject goodsList = new JsonObject();
        JsonArray suppliers = new JsonArray();
        for (Map.Entry<String, JsonArray> e : bySupplier.entrySet()) {
            suppliers.add(e.getKey());
            goodsList.add(e.getKey(), e.getValue());
        }
        return J.obj("user_scores", q.st.points(uid), "delivery_cash", J.d(J.o(q.st.config, "goodsCash"), "delivery_cash", 0),
                "page", q.integer("page_num", 1), "size", q.integer("page_size", rows.size()), "totalPages", 1,
                "count", rows.size(), "supply_array", suppliers, "goods_list", goodsList);
    }

    static Object addCart(Req q) {
        int uid = q.uid();
        JsonObject g = goods(q.st, q.integer("goods_id", 0));
        JsonObject sku = g == null ? null : sku(g, q.str("s_goods_sn", ""));
        if (sku == null) throw Reply.fail("请选择商品规格");
        int num = q.integer("goods_num", 1);
        if (num < 1) throw Reply.fail("数量错误");
        JsonObject row = null;
        for (JsonObject c : q.st.where("carts", "uid", uid)) {
            if (J.s(c, "s_goods_sn").equals(J.s(sku, "s_goods_sn"))) row = c;
        }
        int total = num + (row == null ? 0 : J.i(row, "goods_num"));
        if (total > J.i(sku, "stock_num")) throw Reply.fail("库存不足");
        if (row == null) {
            q.st.table("carts").add(J.obj("cart_id", q.st.nextId("carts", "cart_id"), "uid", uid, "goods_id", J.i(g, "id"),
                    "s_goods_sn", J.s(sku, "s_goods_sn"), "goods_num", total, "create_time", J.now()));
        } else {
            row.addProperty("goods_num", total);
        }
        return "已加入购物车";
    }

    static JsonObject ownCart(Req q, int uid, int cartId) {
        JsonObject c = q.st.find("carts", "cart_id", cartId);
        if (c == null || J.i(c, "uid") != uid) throw Reply.fail("购物车商品不存在");
        return c;
    }

    static Object updateCart(Req q) {
        int uid = q.uid();
        JsonObject c = ownCart(q, uid, q.integer("cart_id", 0));
        JsonObject g = goods(q.st, J.i(c, "goods_id"));
        String sn = q.str("s_goods_sn", J.s(c, "s_goods_sn"));
        JsonObject sku = sku(g, sn);
        if (sku == null) throw Reply.fail("规格不存在");
        int num = q.integer("goods_num", J.i(c, "goods_num"));
        if (num < 1) throw Reply.fail("数量错误");
        if (num > J.i(sku, "stock_num")) throw Reply.fail("库存不足");
        c.addProperty("s_goods_sn", sn);
        c.addProperty("goods_num", num);
        return "修改成功";
    }

    static Object deleteCart(Req q) {
        int uid = q.uid();
        JsonArray ids = J.a(q.params, "cart_id_list");
        for (JsonElement id : ids) {
            JsonObject c = q.st.find("carts", "cart_id", id.getAsInt());
            if (c != null && J.i(c, "uid") == uid) q.st.table("carts").remove(c);
        }
        return "删除成功";
    }

    // ------------------------------------------------------------------ history

    static Object visits(Req q) {
        int uid = q.uid();
        List<JsonObject> rows = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>(q.st.where("visits", "uid", uid));
        java.util.Collections.reverse(mine);
        for (JsonObject v : mine) {
            JsonObject g = goods(q.st, J.i(v, "goods_id"));
            if (g == null || seen.contains(J.i(g, "id"))) continue;
            seen.add(J.i(g, "id"));
            rows.add(J.obj("properties", "", "map", new JsonObject(), "uid", uid, "visit_id", J.i(v, "visit_id"),
                    "goods_id", J.i(g, "id"), "goods_name", J.s(g, "goods_name"), "goods_img", J.s(g, "preview_img"),
                    "min_sell_price", String.valueOf(minPrice(g, false)), "max_sell_price", String.valueOf(minPrice(g, true)),
                    "visit_time", J.s(v, "visit_time")));
        }
        return J.page(rows, q.integer("page_num", 1), q.integer("page_size", 10));
    }

    static Object clearVisits(Req q) {
        int uid = q.uid();
        q.st.table("visits").removeAll(q.st.where("visits", "uid", uid));
        return "已清空";
    }

    // ------------------------------------------------------------------ addresses

    static List<JsonObject> myAddresses(State st, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.where("addresses", "uid", uid)) {
            if (J.i(a, "delete_flag") == 0) out.add(a);
        }
        out.sort(Comparator.comparingInt(a -> -J.i(a, "default_flag")));
        return out;
    }

    static JsonObject addressJson(JsonObject a) {
        JsonObject c = J.copy(a);
        c.addProperty("properties", "");
        c.add("map", new JsonObject());
        return c;
    }

    static Object addresses(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject a : myAddresses(q.st, q.uid())) list.add(addressJson(a));
        return J.obj("list", list);
    }

    static JsonObject ownAddress(Req q, int uid, int id) {
        JsonObject a = q.st.find("addresses", "id", id);
        if (a == null || J.i(a, "uid") != uid || J.i(a, "delete_flag") != 0) throw Reply.failNull("地址不存在");
        return addressJson(a);
    }

    static void fillAddress(Req q, JsonObject a, int uid) {
        for (String k : new String[]{"user_name", "mobile", "province", "city", "area", "detail_addr"}) {
            String v = q.str(k, J.s(a, k, "")).trim();
            if (v.isEmpty()) throw Reply.fail("请填写完整的收货信息");
            a.addProperty(k, v);
        }
        if (!J.s(a, "mobile").matches("1\\d{10}")) throw Reply.fail("手机号格式不正确");
        int def = q.integer("default_flag", J.i(a, "default_flag"));
        if (def == 1) {
            for (JsonObject other : q.st.where("addresses", "uid", uid)) other.addProperty("default_flag", 0);
        }
        a.addProperty("default_flag", def == 1 ? 1 : 0);
    }

    static Object addAddress(Req q) {
        int uid = q.uid();
        JsonObject a = J.obj("id", q.st.nextId("addresses", "id"), "uid", uid, "tel", "", "post_code", "", "delete_flag", 0,
                "default_flag", 0, "create_time", J.now());
        fillAddress(q, a, uid);
        if (myAddresses(q.st, uid).isEmpty()) a.addProperty("default_flag", 1);
        q.st.table("addresses").add(a);
        return "添加成功";
    }

    static Object updateAddress(Req q) {
        int uid = q.uid();
        JsonObject a = q.st.find("addresses", "id", q.integer("id", 0));
        if (a == null || J.i(a, "uid") != uid || J.i(a, "delete_flag") != 0) throw Reply.fail("地址不存在");
        fillAddress(q, a, uid);
        return "修改成功";
    }

    static Object deleteAddress(Req q) {
        int uid = q.uid();
        JsonObject a = q.st.find("addresses", "id", Integer.parseInt(q.path("id")));
        if (a == null || J.i(a, "uid") != uid) throw Reply.fail("地址不存在");
        a.addProperty("delete_flag", 1);
        a.addProperty("default_flag", 0);
        return "删除成功";
    }

    // ------------------------------------------------------------------ orders

    static JsonObject order(Req q, int uid) {
        JsonObject o = q.st.find("orders", "order_num", q.need("order_num"));
        if (o == null || J.i(o, "uid") != uid || J.i(o, "delete_flag") == 1) throw Reply.failNull("订单不存在");
        return o;
    }

    static double rate(State st) {
        return J.d(st.config, "pointsPerYuan", 100);
    }

    /** Takes stock and points, drops the cart rows used; an order with nothing left to pay is paid at once. */
    static Object submitOrder(Req q) {
        int uid = q.uid();
        JsonObject addr = q.st.find("addresses", "id", q.integer("addr_id", 0));
        if (addr == null || J.i(addr, "uid") != uid || J.i(addr, "delete_flag") != 0) throw Reply.failNull("请选择收货地址");
        JsonArray items = J.a(q.params, "goods_list");
        if (items.size() == 0) throw Reply.failNull("请选择商品");
        List<JsonObject[]> picked = new ArrayList<>();
        double total = 0;
        double maxScore = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String sn = J.s(item, "s_goods_sn", "");
            JsonObject g = owner(q.st, sn);
            JsonObject sku = g == null ? null : sku(g, sn);
            int num = J.i(item, "goods_num", 1);
            if (sku == null) throw Reply.failNull("商品不存在");
            if (num < 1 || num > J.i(sku, "stock_num")) throw Reply.failNull(J.s(g, "goods_name") + " 库存不足");
            picked.add(new JsonObject[]{g, sku, item});
            total += J.d(sku, "sell_price", 0) * num;
            maxScore += J.d(g, "need_score", 0) * num;
        }
        double cost = q.num("cost_score", 0);
        if (cost < 0 || cost > q.st.points(uid)) throw Reply.failNull("积分不足");
        if (cost > maxScore) throw Reply.failNull("超出可用积分");
        double delivery = J.d(J.o(q.st.config, "goodsCash"), "delivery_cash", 0);
        double real = Math.max(0, Math.round((total + delivery - cost / rate(q.st)) * 100) / 100.0);
        JsonArray lines = new JsonArray();
        StringBuilder name = new StringBuilder();
        for (JsonObject[] p : picked) {
            int num = J.i(p[2], "goods_num", 1);
            p[1].addProperty("stock_num", J.i(p[1], "stock_num") - num);
            p[0].addProperty("sales", J.i(p[0], "sales") + num);
            lines.add(stock(p[0], p[1], null, num));
            if (J.has(p[2], "cart_id")) {
                JsonObject c = q.st.find("carts", "cart_id", J.i(p[2], "cart_id"));
                if (c != null && J.i(c, "uid") == uid) q.st.table("carts").remove(c);
            }
            if (name.length() == 0) name.append(J.s(p[0], "goods_name"));
        }
        if (picked.size() > 1) name.append("等").append(picked.size()).append("件商品");
        if (cost > 0) q.st.addPoints(uid, -cost, null);
        int seq = q.st.nextId("orders", "seq");
        String num = "LX" + J.fmt("yyyyMMddHHmmss", System.currentTimeMillis()) + String.format("%04d", seq);
        boolean paid = real <= 0;
        q.st.table("orders").add(J.obj("seq", seq, "order_num", num, "order_name", name.toString(),
                "uid", uid, "address", addressJson(addr), "addr_id", J.i(addr, "id"), "lines", lines, "goods_total", total,
                "delivery_cash", delivery, "cost_score", cost, "real_price", real, "order_status", paid ? 2 : 1,
                "pay_status", paid ? 2 : 1, "pay_type", q.integer("pay_type", 0), "create_time", J.now(),
                "pay_time", paid ? J.now() : "", "delete_flag", 0, "need_invoice", q.integer("need_invoice", 2)));
        return J.obj("order_price", real, "order_num", num, "order_name", name.toString());
    }

    static JsonObject goodsBySupplier(JsonObject o) {
        JsonObject out = new JsonObject();
        for (JsonElement e : J.a(o, "lines")) {
            String supplier = J.s(e.getAsJsonObject(), "supply_name");
            if (!out.has(supplier)) out.add(supplier, new JsonArray());
            out.getAsJsonArray(supplier).add(e);
        }
        return out;
    }

    static JsonObject orderJson(State st, JsonObject o) {
        JsonObject goods = goodsBySupplier(o);
        JsonObject ex = J.o(o, "express");
        return J.obj("properties", "", "map", new JsonObject(), "uid", J.i(o, "uid"), "address", J.o(o, "address"),
                "detail_id", J.i(o, "seq"), "shop_id", 1, "shop_name", "积分商城", "order_num", J.s(o, "order_num"),
                "order_name", J.s(o, "order_name"), "order_price", J.d(o, "real_price", 0), "order_status", J.i(o, "order_status"),
                "pay_status", J.i(o, "pay_status"), "pay_time", J.s(o, "pay_time", ""), "pay_type", J.i(o, "pay_type"),
                "invoice_desc", "", "delivery_cash", J.d(o, "delivery_cash", 0), "delivery_protect", "", "receive_type", "",
                "express_id", J.s(ex, "expressId", ""), "express_name", J.s(ex, "expressName", ""), "addr_id", J.i(o, "addr_id"),
                "close_time", J.timeOf(o, "create_time") + 30 * 60000L, "coupon_price", 0, "real_price", J.d(o, "real_price", 0),
                "need_invoice", J.i(o, "need_invoice"), "order_scores", J.i(o, "cost_score"), "delivery_time", J.s(o, "delivery_time", ""),
                "delete_flag", J.i(o, "delete_flag"), "update_time", J.now(), "create_time", J.s(o, "create_time"),
                "trade_no", "", "plat_trade_no", "", "goods_list", goods, "goods_list_json", goods.toString());
    }

    static Object orderList(Req q) {
        int uid = q.uid();
        int status = q.integer("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>(q.st.where("orders", "uid", uid));
        java.util.Collections.reverse(mine);
        for (JsonObject o : mine) {
            if (J.i(o, "delete_flag") == 1 || (status != 0 && J.i(o, "order_status") != status)) continue;
            rows.add(orderJson(q.st, o));
        }
        return J.page(rows, q.integer("page_num", 1), q.integer("page_size", rows.isEmpty() ? 10 : rows.size()));
    }

    static Object orderDetail(Req q) {
        int uid = q.uid();
        JsonObject o = order(q, uid);
        JsonObject j = orderJson(q.st, o);
        j.addProperty("goods_total_price", J.d(o, "goods_total", 0));
        j.addProperty("user_scores", q.st.points(uid));
        j.addProperty("can_stand_scores", J.d(o, "cost_score", 0));
        return j;
    }

    static Object motiveOrder(Req q) {
        int uid = q.uid();
        JsonObject o;
        try {
            o = order(q, uid);
        } catch (Reply.Fail f) {
            throw Reply.fail(f.getMessage());
        }
        int type = q.integer("type", 0), status = J.i(o, "order_status");
        if (type == CANCEL) {
            if (status != 1) throw Reply.fail("订单不能取消");
            for (JsonElement e : J.a(o, "lines")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = goods(q.st, J.i(line, "goods_id"));
                JsonObject sku = g == null ? null : sku(g, J.s(line, "s_goods_sn"));
                if (sku != null) sku.addProperty("stock_num", J.i(sku, "stock_num") + J.i(line, "goods_num"));
            }
            if (J.d(o, "cost_score", 0) > 0) q.st.addPoints(uid, J.d(o, "cost_score", 0), null);
            o.addProperty("order_status", 5);
            return "订单已取消";
        }
        if (type == ENSURE) {
            if (status != 3) throw Reply.fail("订单未发货");
            o.addProperty("order_status", 4);
            return "已确认收货";
        }
        if (type == DELETE) {
            if (status != 4 && status != 5) throw Reply.fail("订单不能删除");
            o.addProperty("delete_flag", 1);
            return "订单已删除";
        }
        throw Reply.fail("操作类型错误");
    }

    /** Builds the pay parameters of an unpaid order (WeChat fields and the Alipay order string); nothing is charged. */
    static Object pay(Req q) {
        int uid = q.uid();
        JsonObject o = q.st.find("orders", "order_num", q.need("out_trade_no"));
        if (o == null || J.i(o, "uid") != uid) throw Reply.failNull("订单不存在");
        if (J.i(o, "pay_status") == 2) throw Reply.failNull("订单已支付");
        String num = J.s(o, "order_num");
        String amount = String.format("%.2f", J.d(o, "real_price", 0));
        long ts = System.currentTimeMillis() / 1000;
        // Unlike WeChat Pay and Alipay, where the provider issues the prepay id and the parameters
        // carry a signature made with the merchant's key, this stub makes every field locally: the
        // app id, partner id and Alipay app_id are fixed text, the prepay id is "prepay_" plus the
        // order number, and wx_sign is the first 32 hex characters of the SHA-256 of the order
        // number and the current second. The order's pay_status is left unchanged.
        return J.obj("status", "success", "rpc_msg", "", "trade_no", "", "plat_trade_no", "", "out_trade_no", num,
                "product_id", num, "buyer_id", String.valueOf(uid), "total_amount", amount, "create_time", J.now(),
                "properties", J.obj("wx_appid", "wx-stand-in", "wx_nonce_str", Integer.toHexString(num.hashCode()),
                        "wx_partnerid", "1900000000", "wx_prepay_id", "prepay_" + num, "wx_sign", State.hash(num + ts).substring(0, 32),
                        "wx_timestamp", String.valueOf(ts), "wx_trade_type", "APP",
                        "alipay_body", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + num + "\",\"total_amount\":\"" + amount
                                + "\"}&method=alipay.trade.app.pay&timestamp=" + J.now()));
    }

    /**
     * Ships a paid order (2 -> 3) with the carrier's express_id and express_name and its trace lines
     * [{acceptStation, acceptTime}] (oldest first) from the request; the real backend ships by hand (admin route).
     */
    static Object ship(Req q) {
        JsonObject o = q.st.find("orders", "order_num", q.need("order_num"));
        if (o == null || J.i(o, "order_status") != 2) throw Reply.fail("订单不能发货");
        o.add("express", J.obj("expressId", q.need("express_id"), "expressName", q.need("express_name"),
                "trace", J.a(q.params, "trace")));
        o.addProperty("order_status", 3);
        o.addProperty("delivery_time", J.now());
        return "已发货";
    }

    /** The express stored with the order when it was shipped (empty before). */
    static Object express(Req q) {
        JsonObject o = order(q, q.uid());
        JsonObject ex = J.o(o, "express");
        return J.obj("expressId", J.s(ex, "expressId", ""), "expressName", J.s(ex, "expressName", ""),
                "orderNum", J.s(o, "order_num"), "trace", J.a(ex, "trace"));
    }
}
