// Backend stand-in: IUserService and ITokenService routes (mobile state, verify code, register, passwords, login, my info, countries).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class UserRoutes {
    /** checkMobile states (CheckPNumStatus): not registered, registered with a password, registered without one. */
    static final int NOT_REGISTERED = 0, REGISTERED = 1, NO_PASSWORD = 2;
    /** Verify codes live 5 minutes; a new one can be asked for after 60 seconds. */
    static final long CODE_TTL = 5 * 60_000L, CODE_INTERVAL = 60_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/match/json/checkMobile", UserRoutes::checkMobile);
        r.get(h, "/v1/match/json/code/get", UserRoutes::verifyCode);
        r.post(h, "/v1/match/json/code/validate", UserRoutes::validate);
        r.post(h, "/v1/match/json/login", UserRoutes::login);
        r.get(h, "/v1/match/json/getMyInfo", q -> info(q.st, q.uid(), 0));
        r.post(h, "/v1/match/json/updateMyInfo", UserRoutes::updateMyInfo);
        r.post(h, "/v1/match/json/getCountry", q -> J.arr(q.st.table("countries")));
    }

    static Object checkMobile(Req q) {
        JsonObject u = q.st.userByMobile(q.need("mobile"));
        if (u == null) return NOT_REGISTERED;
        return J.has(u, "pwd_hash") ? REGISTERED : NO_PASSWORD;
    }

    /** Issues a 6-digit code. No SMS gateway exists: the code is printed and returned in msg. */
    static Object verifyCode(Req q) {
        String mobile = q.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw Reply.fail("手机号格式不正确");
        long now = System.currentTimeMillis();
        JsonObject old = q.st.verifyCodes.get(mobile);
        if (old != null && now - J.l(old, "sent_at") < CODE_INTERVAL && !J.b(old, "used")) {
            throw Reply.fail("验证码已发送，请" + ((CODE_INTERVAL - (now - J.l(old, "sent_at"))) / 1000 + 1) + "秒后再试");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        q.st.verifyCodes.put(mobile, J.obj("code", code, "sent_at", now, "expires_at", now + CODE_TTL, "used", false));
        System.out.println("[backend] verify code for " + mobile + ": " + code);
        String status = J.obj("code", 0, "msg", "验证码已发送：" + code).toString();
        return Reply.envelope("0", code, status);
    }

    /** Checks and uses up the verify code of a mobile. */
    static void useCode(State st, String mobile, String code) {
        JsonObject c = st.verifyCodes.get(mobile);
        if (c == null || code == null || !code.equals(J.s(c, "code")) || J.b(c, "used")) throw Reply.fail("验证码错误");
        if (System.currentTimeMillis() > J.l(c, "expires_at")) throw Reply.fail("验证码已过期");
        c.addProperty("used", true);
    }

    /** type 2 registers a new mobile; type 3 sets (or resets) the password of a known one. data = a fresh token. */
    static Object validate(Req q) {
        String type = q.str("type", "2");
        String mobile = q.need("mobile");
        String pwd = q.need("pwd");
        if (pwd.length() < 6) throw Reply.fail("密码至少6位");
        JsonObject user = q.st.userByMobile(mobile);
        if (type.equals("2") && user != null) throw Reply.fail("该手机号已注册");
        if (!type.equals("2") && !type.equals("3")) throw Reply.fail("类型错误");
        useCode(q.st, mobile, q.need("code"));
        if (user == null) user = newUser(q.st, mobile);
        q.st.setPassword(user, pwd);
        return q.st.issueToken(J.i(user, "uid"));
    }

    static JsonObject newUser(State st, String mobile) {
        int uid = st.nextId("users", "uid");
        JsonObject user = J.obj("uid", uid, "mobile", mobile, "nickName", "", "personalName", "", "avatar", "",
                "gender", "", "countryId", 0, "cardType", 0, "cardNo", "", "properties", new JsonObject(),
                "scores", 0, "create_time", J.now());
        st.table("users").add(user);
        return user;
    }

    /** Password login ({platform, user_name, password}), or a bare {token} (ITokenService.refreshToken). */
    static Object login(Req q) {
        if (!q.has("user_name") && q.has("token")) return refresh(q);
        JsonObject user = q.st.userByMobile(q.need("user_name"));
        if (user == null) throw Reply.fail("该手机号未注册");
        if (!J.has(user, "pwd_hash")) throw Reply.fail("未设置密码，请先设置密码");
        if (!q.st.checkPassword(user, q.str("password"))) throw Reply.fail("密码错误");
        return q.st.issueToken(J.i(user, "uid"));
    }

    /** A valid token stays valid and comes back; an unknown one is unauthorized. */
    static Object refresh(Req q) {
        String token = q.str("token");
        if (q.st.uidOf(token) == null) throw Reply.unauthorized();
        return token;
    }

    static Object updateMyInfo(Req q) {
        JsonObject u = q.me();
        copy(q, u, "avatar", "avatar");
        copy(q, u, "personal_name", "personalName");
        copy(q, u, "nick_name", "nickName");
        copy(q, u, "gender", "gender");
        copy(q, u, "card_no", "cardNo");
        if (q.has("country_id")) u.addProperty("countryId", q.integer("country_id", 0));
        if (q.has("card_type")) u.addProperty("cardType", q.integer("card_type", 0));
        if (q.el("properties") != null && !q.el("properties").isJsonNull()) {
            JsonObject props = J.o(u, "properties");
            for (java.util.Map.Entry<String, JsonElement> e : q.obj("properties").entrySet()) {
                props.add(e.getKey(), e.getValue());
            }
            u.add("properties", props);
        }
        TaskRoutes.done(q.st, J.i(u, "uid"), "complete_info", complete(q.st, u));
        return "保存成功";
    }

    private static void copy(Req q, JsonObject u, String param, String field) {
        if (q.str(param) != null) u.addProperty(field, q.str(param));
    }

    static boolean complete(State st, JsonObject u) {
        return u != null && !J.s(u, "nickName", "").isEmpty() && !J.s(u, "personalName", "").isEmpty()
                && !J.s(u, "gender", "").isEmpty() && J.i(u, "countryId") > 0 && !J.s(u, "cardNo", "").isEmpty();
    }

    /** The game nick name a user gave for a game in the profile (properties.game_list), or "". */
    static String gameNick(JsonObject u, int gameId) {
        for (JsonElement g : J.a(J.o(u, "properties"), "game_list")) {
            JsonObject game = g.getAsJsonObject();
            if (J.i(game, "id") == gameId) return J.s(game, "nick_name", "");
        }
        return "";
    }

    /**
     * The profile as UserInfoEntity / TeammateEntity JSON. completeFlag: the required fields are filled;
     * v2completeFlag: complete and a game nick name given (for gameId, when it is not 0).
     */
    static JsonObject info(State st, int uid, int gameId) {
        JsonObject u = st.user(uid);
        if (u == null) return null;
        JsonObject props = J.o(u, "properties");
        JsonObject country = st.find("countries", "countryId", J.i(u, "countryId"));
        boolean complete = complete(st, u);
        JsonArray games = J.a(props, "game_list");
        boolean v2 = complete && (gameId == 0 ? games.size() > 0 : !gameNick(u, gameId).isEmpty());
        JsonObject map = J.obj("QQ", J.s(props, "QQ", ""), "campus", J.s(props, "campus", ""),
                "campus_img", J.s(props, "campus_img", ""), "game_list", games);
        return J.obj("uid", uid, "avatar", J.s(u, "avatar", ""), "nickName", J.s(u, "nickName", ""),
                "personalName", J.s(u, "personalName", ""), "gender", J.s(u, "gender", ""),
                "countryId", J.i(u, "countryId"), "countryName", country == null ? "" : J.s(country, "nameChinese"),
                "countryCode", country == null ? "" : J.s(country, "countryCode"),
                "cardType", J.i(u, "cardType"), "cardNo", J.s(u, "cardNo", ""), "mobile", J.s(u, "mobile"),
                "properties", props.toString(), "map", map, "completeFlag", complete, "v2completeFlag", v2,
                "enabled", "1", "openId", "");
    }
}
