// Backend stand-in: IMatchService challenge (combat) routes: rooms, create/join/ready/exit, results with point stakes, history, leaderboard, tags, regions and maps.
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * combatRooms {id, game_id, region_id, map_id, need_score, tag_list, room_name, left_uid, right_uid, left_ready,
 * right_ready, state (MatchRoutes room states), results {left|right}, chat_room_id}; combatStats {uid, total_join,
 * total_win, total_lose, win_scores, lost_scores}. The stake (need_score) is taken from each side when it
 * enters; the winner gets both stakes, a closed room gives them back.
 * <p>
 * Room clock (applied whenever a room is read or written, see {@link #tick}): a started room (AgainstIng) waits
 * for results after config {@code roomPlayMillis}; the first result puts it under review (ExamineWait) until
 * config {@code roomExamineMillis} has passed, then it ends with that result unless the other side sent a
 * different one (that stays under review).
 */
final class ChallengeRoutes {
    private ChallengeRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/match/json/combat/roomList", ChallengeRoutes::roomList);
        r.get(h, "/v1/match/json/combat/detail/{room_id}", ChallengeRoutes::detail);
        r.get(h, "/v1/match/json/combat/myRoom", ChallengeRoutes::myRooms);
        r.get(h, "/v1/match/json/combat/resultList", ChallengeRoutes::ranking);
        r.post(h, "/v1/match/json/combat/create", ChallengeRoutes::create);
        r.post(h, "/v1/match/json/combat/join", ChallengeRoutes::join);
        r.get(h, "/v1/match/json/combat/ready", ChallengeRoutes::ready);
        r.post(h, "/v1/match/json/combat/exit", ChallengeRoutes::exit);
        r.post(h, "/v1/match/json/combat/commitResult", ChallengeRoutes::result);
        r.get(h, "/v1/match/json/combat/tagList", q -> J.a(q.st.config, "tagList"));
        r.get(h, "/v1/match/json/game/extra/info", ChallengeRoutes::area);
    }

    static JsonObject room(Req q, int id) {
        JsonObject room = q.st.find("combatRooms", "id", id);
        if (room == null) throw Reply.fail("房间不存在");
        tick(q.st, room);
        return room;
    }

    static long millis(State st, String key, long def) {
        return J.has(st.config, key) ? J.l(st.config, key) : def;
    }

    /** Moves a room on by the clock: AgainstIng to UploadWait, an unanswered review to EndedHas. */
    static void tick(State st, JsonObject r) {
        long now = System.currentTimeMillis();
        int state = J.i(r, "state");
        if (state == MatchRoutes.AGAINST_ING && now >= J.l(r, "play_until")) {
            r.addProperty("state", MatchRoutes.UPLOAD_WAIT);
        } else if (state == MatchRoutes.EXAMINE_WAIT && J.o(r, "results").entrySet().size() == 1
                && now >= J.l(r, "examine_until")) {
            JsonObject only = J.o(r, "results").entrySet().iterator().next().getValue().getAsJsonObject();
            settle(st, r, J.i(only, "winner_id"));
        }
    }

    static JsonObject stats(State st, int uid) {
        JsonObject s = st.find("combatStats", "uid", uid);
        if (s == null) {
            s = J.obj("uid", uid, "total_join", 0, "total_win", 0, "total_lose", 0, "win_scores", 0, "lost_scores", 0);
            st.table("combatStats").add(s);
        }
        return s;
    }

    static String nameOf(JsonObject list, String key, int id, String field) {
        for (com.google.gson.JsonElement e : J.a(list, key)) {
            if (J.i(e.getAsJsonObject(), key.equals("regions") ? "region_id" : "map_id") == id) return J.s(e.getAsJsonObject(), field);
        }
        return "";
    }

    /** A room as the lists and the detail show it, relative to the caller. */
    static JsonObject roomJson(State st, JsonObject r, int uid, boolean tagsAsText) {
        JsonObject g = st.find("games", "id", J.i(r, "game_id"));
        JsonObject left = st.user(J.i(r, "left_uid")), right = st.user(J.i(r, "right_uid"));
        boolean isLeft = J.i(r, "left_uid") == uid, isRight = uid != 0 && J.i(r, "right_uid") == uid;
        JsonObject results = J.o(r, "results");
        long autoClose = J.i(r, "state") == MatchRoutes.EXAMINE_WAIT ? J.l(r, "examine_until") : J.timeOf(r, "create_time") + 86400000L;
        JsonObject map = J.obj("upload_time", J.l(r, "upload_time"), "auto_close_time", autoClose,
                "auto_error_time", 0, "tag_list", J.a(r, "tag_list"), "match_result", results, "confirm_time", 0);
        String winner = J.s(r, "winner", "");
        return J.obj("properties", "", "map", map, "uid", J.i(r, "left_uid"), "token", "", "combat_no", J.s(r, "combat_no", ""),
                "game_id", J.i(r, "game_id"), "region_id", J.i(r, "region_id"), "map_id", J.i(r, "map_id"), "team_id", 0,
                "need_score", J.i(r, "need_score"), "player_type", J.i(r, "player_type", 1), "room_name", J.s(r, "room_name"),
                "start_time", J.s(r, "start_time", ""), "end_time", J.s(r, "end_time", ""), "delete_flag", false,
                "left_win", winner.equals("left"), "right_win", winner.equals("right"),
                "left_id", J.s(r, "left_uid"), "right_id", J.i(r, "right_uid") == 0 ? "" : J.s(r, "right_uid"),
                "left_name", J.s(left, "nickName", ""), "left_logo", J.s(left, "avatar", ""),
                "right_name", J.s(right, "nickName", ""), "right_logo", J.s(right, "avatar", ""),
                "id", J.i(r, "id"), "state", J.i(r, "state"), "create_time", J.s(r, "create_time"), "update_time", J.now(),
                "chat_room_id", J.s(r, "chat_room_id"), "map_name", nameOf(g, "maps", J.i(r, "map_id"), "map_name"),
                "region_name", nameOf(g, "regions", J.i(r, "region_id"), "name"), "game_name", J.s(g, "name"),
                "is_left", isLeft, "is_join", isLeft || isRight, "is_manager", isLeft, "team_size", 1,
                "my_team_id", 0, "my_uid", uid, "tag_list", tagsAsText ? String.join(",", tags(r)) : (Object) J.a(r, "tag_list"));
    }

    static List<String> tags(JsonObject r) {
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : J.a(r, "tag_list")) out.add(e.getAsString());
        return out;
    }

    static JsonObject statsJson(State st, int uid) {
        JsonObject s = stats(st, uid);
        JsonObject u = st.user(uid);
        int join = J.i(s, "total_join");
        return J.obj("properties", "", "map", new JsonObject(), "enabled", true, "uid", uid, "version", 1,
                "avatar", J.s(u, "avatar", ""), "total_join", join, "total_win", J.i(s, "total_win"), "total_lose", J.i(s, "total_lose"),
                "win_ratio", join == 0 ? 0.0 : J.i(s, "total_win") / (double) join, "win_scores", J.d(s, "win_scores", 0),
                "lost_scores", J.d(s, "lost_scores", 0), "create_time", J.s(u, "create_time", ""), "update_time", J.now(),
                "nick_name", J.s(u, "nickName", ""), "user_scores", st.points(uid));
    }

    static boolean mine(JsonObject r, int uid) {
        return uid != 0 && (J.i(r, "left_uid") == uid || J.i(r, "right_uid") == uid);
    }

    /** Open to anonymous callers too (no stats then). */
    static Object roomList(Req q) {
        int uid = q.optUid();
        int gameId = q.integer("game_id", 0);
        List<JsonObject> open = new ArrayList<>();
        JsonArray processing = new JsonArray();
        for (JsonObject r : q.st.table("combatRooms")) {
            if (gameId != 0 && J.i(r, "game_id") != gameId) continue;
            tick(q.st, r);
            int state = J.i(r, "state");
            if (mine(r, uid) && state < MatchRoutes.ENDED_HAS) processing.add(roomJson(q.st, r, uid, true));
            else if (state <= MatchRoutes.START_WAIT && J.i(r, "right_uid") == 0) open.add(roomJson(q.st, r, uid, false));
        }
        java.util.Collections.reverse(open);
        return J.obj("combat_result", uid == 0 ? null : statsJson(q.st, uid), "room_list", J.page(open, q.integer("page_num", 1), q.integer("page_size", 10)),
                "processing", processing);
    }

    static Object detail(Req q) {
        int uid = q.uid();
        JsonObject r = q.st.find("combatRooms", "id", Integer.parseInt(q.path("room_id")));
        if (r == null) throw Reply.failNull("房间不存在");
        tick(q.st, r);
        JsonObject info = roomJson(q.st, r, uid, false);
        return J.obj("room_info", info, "left_member", member(q.st, r, "left"), "right_member", member(q.st, r, "right"));
    }

    static JsonArray member(State st, JsonObject r, String side) {
        JsonArray out = new JsonArray();
        int uid = J.i(r, side + "_uid");
        if (uid == 0) return out;
        JsonObject u = st.user(uid);
        String winner = J.s(r, "winner", "");
        boolean ended = J.i(r, "state") == MatchRoutes.ENDED_HAS;
        int state = J.i(r, "state") < MatchRoutes.AGAINST_ING
                ? (J.b(r, side + "_ready") ? MatchRoutes.START_WAIT : MatchRoutes.PREPARE_START) : J.i(r, "state");
        out.add(J.obj("properties", "", "map", new JsonObject(), "id", uid, "state", state,
                "role", side.equals("left") ? 1 : 2, "avatar", J.s(u, "avatar", ""), "combat_id", J.i(r, "id"), "uid", uid,
                "team_id", 0, "left_flag", side.equals("left"), "create_time", J.s(r, "create_time"), "update_time", J.now(),
                "delete_flag", false, "end_flag", ended, "win_flag", ended && winner.equals(side),
                "change_score", ended ? (winner.equals(side) ? J.i(r, "need_score") : -J.i(r, "need_score")) : 0,
                "nick_name", J.s(u, "nickName", ""), "team_name", "", "team_logo", ""));
        return out;
    }

    static Object myRooms(Req q) {
        int uid = q.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : q.st.table("combatRooms")) {
            tick(q.st, r);
            if (mine(r, uid)) rows.add(roomJson(q.st, r, uid, false));
        }
        java.util.Collections.reverse(rows);
        return J.page(rows, q.integer("page_num", 1), q.integer("page_size", 10));
    }

    /** sort_type 1 win_scores, 2 win_ratio, 3 total_join (all descending). */
    static Object ranking(Req q) {
        int sort = q.integer("sort_type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : q.st.table("combatStats")) {
            JsonObject j = statsJson(q.st, J.i(s, "uid"));
            rows.add(J.obj("uid", J.i(j, "uid"), "avatar", J.s(j, "avatar"), "nick_name", J.s(j, "nick_name"),
                    "total_join", J.i(j, "total_join"), "total_win", J.i(j, "total_win"), "win_ratio", J.d(j, "win_ratio", 0),
                    "win_scores", J.d(j, "win_scores", 0)));
        }
        String key = sort == 2 ? "win_ratio" : sort == 3 ? "total_join" : "win_scores";
        rows.sort(Comparator.comparingDouble((JsonObject j) -> J.d(j, key, 0)).reversed());
        return J.page(rows, q.integer("page_num", 1), q.integer("page_size", 20));
    }

    static void stake(Req q, int uid, int needScore) {
        if (q.st.points(uid) < needScore) {
            throw Reply.fail("积分不足").failCode(Reply.FAILED_1104);
        }
        q.st.addPoints(uid, -needScore, null);
    }

    static Object create(Req q) {
        int uid = q.uid();
        int gameId = q.integer("game_id", 0);
        if (q.st.find("games", "id", gameId) == null) throw Reply.fail("请选择游戏");
        for (JsonObject r : q.st.table("combatRooms")) {
            if (mine(r, uid) && J.i(r, "game_id") == gameId && J.i(r, "state") < MatchRoutes.ENDED_HAS) throw Reply.fail("你还有未结束的挑战");
        }
        int need = q.integer("need_score", 0);
        if (need < 0) throw Reply.fail("积分数错误");
        stake(q, uid, need);
        int id = q.st.nextId("combatRooms", "id");
        JsonObject me = q.st.user(uid);
        q.st.table("combatRooms").add(J.obj("id", id, "game_id", gameId, "region_id", q.integer("region_id", 0),
                "map_id", q.integer("map_id", 0), "need_score", need, "player_type", q.integer("player_type", 1),
                "room_name", J.s(me, "nickName", "") + "的挑战", "tag_list", J.a(q.params, "tag_list"),
                "left_uid", uid, "right_uid", 0, "left_ready", false, "right_ready", false, "state", MatchRoutes.PREPARE_START,
                "chat_room_id", "combat_" + id, "results", new JsonObject(), "create_time", J.now(), "start_time", "", "end_time", "",
                "combat_no", String.format("C%04d", id)));
        return String.valueOf(id);
    }

    static Object join(Req q) {
        int uid = q.uid();
        JsonObject r = room(q, q.integer("room_id", 0));
        if (J.i(r, "left_uid") == uid || J.i(r, "right_uid") == uid) throw Reply.fail("你已在房间中");
        if (J.i(r, "right_uid") != 0 || J.i(r, "state") > MatchRoutes.START_WAIT) throw Reply.fail("房间已满");
        stake(q, uid, J.i(r, "need_score"));
        r.addProperty("right_uid", uid);
        r.addProperty("state", MatchRoutes.START_WAIT);
        return "加入成功";
    }

    static String sideOf(JsonObject r, int uid) {
        if (J.i(r, "left_uid") == uid) return "left";
        if (J.i(r, "right_uid") == uid) return "right";
        throw Reply.fail("你不在该房间");
    }

    static Object ready(Req q) {
        int uid = q.uid();
        JsonObject r = room(q, q.integer("room_id", 0));
        String side = sideOf(r, uid);
        if (J.i(r, "right_uid") == 0) throw Reply.fail("等待对手加入");
        if (J.i(r, "state") > MatchRoutes.START_WAIT) throw Reply.fail("比赛已开始");
        r.addProperty(side + "_ready", true);
        if (J.b(r, "left_ready") && J.b(r, "right_ready")) {
            r.addProperty("state", MatchRoutes.AGAINST_ING);
            r.addProperty("start_time", J.now());
            r.addProperty("play_until", System.currentTimeMillis() + millis(q.st, "roomPlayMillis", 60000L));
        }
        return "已准备";
    }

    static Object exit(Req q) {
        int uid = q.uid();
        JsonObject r = room(q, q.integer("room_id", 0));
        String side = sideOf(r, uid);
        if (J.i(r, "state") > MatchRoutes.START_WAIT) throw Reply.fail("比赛已开始，不能退出");
        int need = J.i(r, "need_score");
        if (side.equals("left")) {
            q.st.addPoints(uid, need, null);
            if (J.i(r, "right_uid") != 0) q.st.addPoints(J.i(r, "right_uid"), need, null);
            r.addProperty("state", MatchRoutes.CLOSED_HAS);
            r.addProperty("end_time", J.now());
            return "房间已关闭";
        }
        q.st.addPoints(uid, need, null);
        r.addProperty("right_uid", 0);
        r.addProperty("right_ready", false);
        r.addProperty("left_ready", false);
        r.addProperty("state", MatchRoutes.PREPARE_START);
        return "已退出房间";
    }

    /**
     * The first result puts the room under review (the other side may answer with its own result until the
     * review time is over); an agreeing second result ends the room, a different one leaves it under review.
     */
    static Object result(Req q) {
        int uid = q.uid();
        JsonObject r = room(q, q.integer("room_id", 0));
        String side = sideOf(r, uid);
        int state = J.i(r, "state");
        if (state < MatchRoutes.AGAINST_ING) throw Reply.fail("比赛还未开始");
        if (state >= MatchRoutes.ENDED_HAS) throw Reply.fail("比赛已结束");
        JsonObject result = MatchRoutes.submitResult(q, uid, uid, 1);
        if (J.i(result, "winner_id") != J.i(r, "left_uid") && J.i(result, "winner_id") != J.i(r, "right_uid")) {
            throw Reply.fail("胜者不在房间中");
        }
        JsonObject results = J.o(r, "results");
        if (results.has(side)) throw Reply.fail("你已提交过结果");
        results.add(side, result);
        r.add("results", results);
        r.addProperty("upload_time", System.currentTimeMillis());
        JsonObject other = J.o(results, side.equals("left") ? "right" : "left");
        if (other.entrySet().isEmpty()) {
            r.addProperty("state", MatchRoutes.EXAMINE_WAIT);
            r.addProperty("examine_until", System.currentTimeMillis() + millis(q.st, "roomExamineMillis", 1800000L));
            return "提交成功，等待审核";
        }
        if (!MatchRoutes.sameResult(result, other)) {
            r.addProperty("state", MatchRoutes.EXAMINE_WAIT);
            return "双方结果不一致，等待审核";
        }
        settle(q.st, r, J.i(result, "winner_id"));
        return "比赛结束";
    }

    /** Ends the room: the winner takes both stakes and both players' stats move. */
    static void settle(State st, JsonObject r, int winnerUid) {
        String winner = winnerUid == J.i(r, "left_uid") ? "left" : "right";
        int loserUid = J.i(r, winner.equals("left") ? "right_uid" : "left_uid");
        int need = J.i(r, "need_score");
        r.addProperty("winner", winner);
        r.addProperty("state", MatchRoutes.ENDED_HAS);
        r.addProperty("end_time", J.now());
        st.addPoints(winnerUid, 2.0 * need, need > 0 ? "挑战赛胜利" : null);
        JsonObject ws = stats(st, winnerUid), ls = stats(st, loserUid);
        ws.addProperty("total_join", J.i(ws, "total_join") + 1);
        ws.addProperty("total_win", J.i(ws, "total_win") + 1);
        ws.addProperty("win_scores", J.d(ws, "win_scores", 0) + need);
        ls.addProperty("total_join", J.i(ls, "total_join") + 1);
        ls.addProperty("total_lose", J.i(ls, "total_lose") + 1);
        ls.addProperty("lost_scores", J.d(ls, "lost_scores", 0) + need);
    }

    static Object area(Req q) {
        JsonObject g = q.st.find("games", "id", q.integer("game_id", 0));
        if (g == null) throw Reply.failNull("游戏不存在");
        return J.obj("game_region", J.a(g, "regions"), "game_map", J.a(g, "maps"));
    }
}
