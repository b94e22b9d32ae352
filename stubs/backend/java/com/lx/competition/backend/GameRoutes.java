// Backend stand-in: IGameService routes and the role binding of IMatchService (LoL areas, my bindings, bind, update, cancel).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

/** gameBinds {id, uid, game_id, nick_name, area_id, sub_area_id, img}; one binding per user and game. */
final class GameRoutes {
    private GameRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/game_character/Dict/AllArea", q -> J.a(q.st.config, "lolAreas"));
        r.post(h, "/v1/match/json/bind/getUserGameBind", GameRoutes::myBinds);
        r.post(h, "/v1/match/json/bind/addGameBind", GameRoutes::add);
        r.put(h, "/v1/match/json/bind/updateUserGameBind", GameRoutes::update);
        r.delete(h, "/v1/match/json/bind/cancelGameBind", GameRoutes::cancel);
    }

    static Object myBinds(Req q) {
        int uid = q.uid();
        JsonArray list = new JsonArray();
        for (JsonObject b : q.st.where("gameBinds", "uid", uid)) {
            JsonObject g = q.st.find("games", "id", J.i(b, "game_id"));
            list.add(J.obj("id", J.i(b, "id"), "game_id", J.i(b, "game_id"), "game_key", J.s(g, "gameKey"),
                    "game_name", J.s(g, "name"), "game_logo", J.s(g, "logo"), "nick_name", J.s(b, "nick_name"),
                    "area_id", J.i(b, "area_id"), "sub_area_id", J.i(b, "sub_area_id"), "img", J.s(b, "img", ""),
                    "map", J.obj("user_id", uid, "area_id", J.i(b, "area_id"), "qquin", "")));
        }
        return J.obj("list", list);
    }

    static void fill(Req q, JsonObject b) {
        String nick = q.str("nick_name", "").trim();
        if (nick.isEmpty()) throw Reply.fail("请输入角色名");
        b.addProperty("nick_name", nick);
        if (q.has("area_id")) b.addProperty("area_id", q.integer("area_id", 0));
        if (q.has("sub_area_id")) b.addProperty("sub_area_id", q.integer("sub_area_id", 0));
        if (q.has("img")) {
            String data = q.str("img").replaceFirst("^data:[^,]*,", "");
            try {
                b.addProperty("img", q.st.storeFile(Base64.getMimeDecoder().decode(data), "image/jpeg", ".jpg"));
            } catch (IllegalArgumentException e) {
                b.addProperty("img", q.str("img"));
            }
        }
    }

    static Object add(Req q) {
        int uid = q.uid();
        int gameId = q.integer("game_id", 0);
        if (q.st.find("games", "id", gameId) == null) throw Reply.fail("游戏不存在");
        if (RaceRoutes.bind(q.st, uid, gameId) != null) throw Reply.fail("已绑定该游戏角色");
        JsonObject b = J.obj("id", q.st.nextId("gameBinds", "id"), "uid", uid, "game_id", gameId, "area_id", 0, "sub_area_id", 0, "img", "");
        fill(q, b);
        q.st.table("gameBinds").add(b);
        TaskRoutes.done(q.st, uid, "bind_game", true);
        return "绑定成功";
    }

    static JsonObject own(Req q, int uid) {
        JsonObject b = q.st.find("gameBinds", "id", q.integer("id", 0));
        if (b == null || J.i(b, "uid") != uid) throw Reply.fail("绑定不存在");
        return b;
    }

    static Object update(Req q) {
        JsonObject b = own(q, q.uid());
        fill(q, b);
        return "修改成功";
    }

    static Object cancel(Req q) {
        JsonObject b = own(q, q.uid());
        q.st.table("gameBinds").remove(b);
        return "已解绑";
    }
}
