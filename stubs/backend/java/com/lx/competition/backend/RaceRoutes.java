// Backend stand-in: IMatchService fun-match routes (match_race: state, join, result, records, weekly ranks) and standings (match_standings).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * races {race_id, mp_id (project of match_type 2), uid, game_key, state 0 playing | 1 syncing | 2 done, start_time,
 * put_time, standing {rank, harm, kill, alive, wr, kda, mvp}}. A result is made up from the race id (there is no
 * game API to pull stats from), so the same race always gets the same standing.
 */
final class RaceRoutes {
    /** msg of R3/R4 when the caller has no role bound for the game (FunMatchStatus). */
    static final String NO_BIND = "RC_0001";

    private RaceRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/match_race/one/state", RaceRoutes::state);
        r.post(h, "/v1/match_race/one/join", RaceRoutes::join);
        r.put(h, "/v1/match_race/one/result", RaceRoutes::result);
        r.get(h, "/v1/match_race/one/my", q -> records(q, q.uid()));
        r.get(h, "/v1/match_race/one/list", q -> records(q, 0));
        r.get(h, "/v1/match_race/one/rank/{type}", RaceRoutes::rank);
        r.get(h, "/v1/match_standings/matchs", RaceRoutes::matchTypes);
        r.get(h, "/v1/match_standings/search", RaceRoutes::search);
    }

    static JsonObject bind(State st, int uid, int gameId) {
        for (JsonObject b : st.where("gameBinds", "uid", uid)) {
            if (J.i(b, "game_id") == gameId) return b;
        }
        return null;
    }

    static JsonObject openRace(State st, int uid, int mpId) {
        for (JsonObject r : st.where("races", "uid", uid)) {
            if (J.i(r, "mp_id") == mpId && J.i(r, "state") == 0) return r;
        }
        return null;
    }

    static JsonObject funProject(Req q, int mpId) {
        JsonObject p = q.st.find("projects", "project_id", mpId);
        if (p == null || J.i(p, "match_type") != 2) throw Reply.failNull("赛事项目不存在");
        return p;
    }

    static Object state(Req q) {
        int uid = q.uid();
        int mpId = q.integer("mp_id", 0);
        JsonObject p = funProject(q, mpId);
        int gameId = q.integer("game_id", J.i(p, "game_id"));
        JsonObject b = bind(q.st, uid, gameId);
        if (b == null) throw new Reply.Fail("1", NO_BIND + " 请先绑定游戏角色", null);
        JsonObject open = openRace(q.st, uid, mpId);
        JsonObject cfg = new JsonObject();
        for (JsonObject g : q.st.table("games")) cfg.addProperty(J.s(g, "gameKey") + ".result_need_img", J.b(g, "need_img"));
        return J.obj("room_id", "race_" + mpId, "mp_id", mpId, "allow_join", open == null,
                "game_character", J.s(b, "nick_name"), "avatar", J.s(q.st.user(uid), "avatar", ""),
                "state", open == null ? 2 : 0, "cfg", cfg);
    }

    static Object join(Req q) {
        int uid = q.uid();
        int mpId = q.integer("mp_id", 0);
        JsonObject p = funProject(q, mpId);
        if (MatchRoutes.phase(J.timeOf(p, "start_time"), J.timeOf(p, "end_time")) != 2) throw Reply.fail("比赛不在进行中");
        if (bind(q.st, uid, J.i(p, "game_id")) == null) throw Reply.fail(NO_BIND + " 请先绑定游戏角色");
        if (openRace(q.st, uid, mpId) != null) throw Reply.fail("你有未提交结果的比赛");
        JsonObject g = q.st.find("games", "id", J.i(p, "game_id"));
        int id = q.st.nextId("races", "race_id");
        q.st.table("races").add(J.obj("race_id", id, "mp_id", mpId, "uid", uid, "game_key", q.str("game_key", J.s(g, "gameKey")),
                "state", 0, "start_time", J.iso(System.currentTimeMillis()), "put_time", "", "standing", new JsonObject()));
        return String.valueOf(id);
    }

    static Object result(Req q) {
        int uid = q.uid();
        JsonObject race = openRace(q.st, uid, q.integer("mp_id", 0));
        if (race == null) throw Reply.fail("没有进行中的比赛");
        int id = J.i(race, "race_id");
        int rank = 1 + id * 7 % 10;
        race.add("standing", J.obj("rank", rank, "harm", 500 + id * 137 % 3000, "kill", id * 3 % 11, "alive",
                (10 + id % 20) + ":" + String.format("%02d", id * 13 % 60), "wr", rank == 1 ? 1 : 0,
                "kda", Math.round((1 + id * 17 % 50 / 10.0) * 10) / 10.0, "mvp", id % 4 == 0));
        race.addProperty("state", 2);
        race.addProperty("put_time", J.iso(System.currentTimeMillis()));
        return "结果已提交";
    }

    static JsonObject recordJson(State st, JsonObject r) {
        JsonObject u = st.user(J.i(r, "uid"));
        JsonObject p = st.find("projects", "project_id", J.i(r, "mp_id"));
        JsonObject b = p == null ? null : bind(st, J.i(r, "uid"), J.i(p, "game_id"));
        return J.obj("race_id", J.i(r, "race_id"), "uid", J.i(r, "uid"), "start_time", J.s(r, "start_time"),
                "put_time", J.s(r, "put_time", ""), "avatar", J.s(u, "avatar", ""),
                "game_character", b == null ? J.s(u, "nickName", "") : J.s(b, "nick_name"), "game_key", J.s(r, "game_key"),
                "state", J.i(r, "state"), "standing", J.o(r, "standing"));
    }

    /** Races of the project (of one user when uid != 0), newest first. */
    static Object records(Req q, int uid) {
        int mpId = q.integer("mp_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : q.st.where("races", "mp_id", mpId)) {
            if (uid == 0 ? J.i(r, "state") == 2 : J.i(r, "uid") == uid) rows.add(recordJson(q.st, r));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> J.s(r, "start_time", "")).reversed());
        JsonObject page = J.page(rows, q.integer("page", 1), q.integer("size", 20));
        page.addProperty("count", rows.size());
        return page;
    }

    /** Weekly aggregates (week "this" = last 7 days, anything else = the 7 days before), sorted by `type`. */
    static Object rank(Req q) {
        String type = q.path("type");
        int mpId = q.integer("mp_id", 0);
        String week = q.str("week", "this");
        boolean thisWeek = week.isEmpty() || week.equals("this") || week.equals("0") || week.equals("current");
        long now = System.currentTimeMillis(), day = 86400000L;
        long from = thisWeek ? now - 7 * day : now - 14 * day, to = thisWeek ? now + day : now - 7 * day;
        Map<Integer, JsonObject> agg = new LinkedHashMap<>();
        for (JsonObject r : q.st.where("races", "mp_id", mpId)) {
            long t = J.timeOf(r, "start_time");
            if (J.i(r, "state") != 2 || t < from || t >= to) continue;
            JsonObject s = J.o(r, "standing");
            int uid = J.i(r, "uid");
            JsonObject a = agg.get(uid);
            if (a == null) {
                JsonObject rec = recordJson(q.st, r);
                a = J.obj("uid", uid, "mp_id", mpId, "week", thisWeek ? 0 : 1, "count", 0, "score", 0, "wr", 0, "mvp", 0,
                        "kda", 0.0, "eat", 0, "alive", 0.0, "harm", 0, "kill", 0,
                        "user", J.obj("game_character", J.s(rec, "game_character"), "avatar", J.s(rec, "avatar")));
                agg.put(uid, a);
            }
            int count = J.i(a, "count") + 1;
            a.addProperty("count", count);
            a.addProperty("score", J.i(a, "score") + Math.max(0, 11 - J.i(s, "rank")));
            a.addProperty("wr", J.i(a, "wr") + J.i(s, "wr"));
            a.addProperty("eat", J.i(a, "eat") + (J.i(s, "rank") == 1 ? 1 : 0));
            a.addProperty("mvp", J.i(a, "mvp") + (J.b(s, "mvp") ? 1 : 0));
            a.addProperty("harm", J.i(a, "harm") + J.i(s, "harm"));
            a.addProperty("kill", J.i(a, "kill") + J.i(s, "kill"));
            a.addProperty("kda", (J.d(a, "kda", 0) * (count - 1) + J.d(s, "kda", 0)) / count);
            String[] alive = J.s(s, "alive", "0:0").split(":");
            double seconds = Double.parseDouble(alive[0]) * 60 + (alive.length > 1 ? Double.parseDouble(alive[1]) : 0);
            a.addProperty("alive", (J.d(a, "alive", 0) * (count - 1) + seconds) / count);
        }
        List<JsonObject> rows = new ArrayList<>(agg.values());
        String key = J.has(rows.isEmpty() ? new JsonObject() : rows.get(0), type) ? type : "score";
        rows.sort(Comparator.comparingDouble((JsonObject a) -> J.d(a, key, 0)).reversed());
        JsonObject my = null;
        int uid = q.optUid();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            if (J.i(rows.get(i), "uid") == uid) my = J.copy(rows.get(i));
        }
        if (my == null) {
            JsonObject u = q.st.user(uid);
            my = J.obj("uid", uid, "count", 0, "score", 0, "rank", 0, "wr", 0, "mvp", 0, "kda", 0.0, "eat", 0, "alive", 0.0,
                    "harm", 0, "kill", 0, "user", J.obj("game_character", J.s(u, "nickName", ""), "avatar", J.s(u, "avatar", "")));
        }
        return J.obj("my", my, "ranks", J.arr(J.slice(rows, 1, q.integer("top", 50))));
    }

    static Object matchTypes(Req q) {
        int gameId = q.integer("game_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject m : q.st.table("matches")) {
            for (JsonObject p : MatchRoutes.projectsOf(q.st, J.i(m, "id"))) {
                if (gameId != 0 && J.i(p, "game_id") != gameId) continue;
                out.add(J.obj("id", J.i(m, "id"), "name", J.s(m, "title"), "game_id", J.i(p, "game_id"), "module", "platform"));
                break;
            }
        }
        return out;
    }

    static boolean inList(String csv, int value) {
        if (csv == null || csv.trim().isEmpty()) return true;
        for (String s : csv.split(",")) {
            if (s.trim().equals(String.valueOf(value))) return true;
        }
        return false;
    }

    /** Schedule rows filtered by games, matches and start time (oper "less"/"lt"/"<" = before, else at or after), sorted by start. */
    static Object search(Req q) {
        String oper = q.str("start_time_oper", "").toLowerCase();
        boolean less = oper.startsWith("l") || oper.contains("<");
        long since = q.has("start_time") ? (long) (q.num("start_time", 0) * (q.num("start_time", 0) < 1e11 ? 1000 : 1)) : -1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vs : q.st.table("schedules")) {
            if (!inList(q.str("game_ids"), J.i(vs, "gameId")) || !inList(q.str("match_ids"), J.i(vs, "matchId"))) continue;
            long start = J.timeOf(vs, "startTime");
            if (since >= 0 && (less ? start >= since : start < since)) continue;
            rows.add(vs);
        }
        boolean desc = "desc".equalsIgnoreCase(q.str("order_sort", "")) || (less && q.str("order_sort", "").isEmpty());
        rows.sort((a, b) -> desc ? Long.compare(J.timeOf(b, "startTime"), J.timeOf(a, "startTime"))
                : Long.compare(J.timeOf(a, "startTime"), J.timeOf(b, "startTime")));
        JsonArray list = new JsonArray();
        for (JsonObject vs : J.slice(rows, q.integer("page", 1), q.integer("size", 20))) {
            list.add(item(q.st, vs));
        }
        return J.obj("count", rows.size(), "list", list);
    }

    static JsonObject item(State st, JsonObject vs) {
        JsonObject m = st.find("matches", "id", J.i(vs, "matchId"));
        JsonObject g = st.find("games", "id", J.i(vs, "gameId"));
        JsonObject lt = st.find("teams", "groupId", J.i(vs, "lteam")), rt = st.find("teams", "groupId", J.i(vs, "rteam"));
        int status = ScheduleRoutes.statusCode(vs);
        return J.obj("vs_id", J.s(vs, "vsId"), "match_id", J.s(vs, "matchId"), "match_name", J.s(m, "title"),
                "game_id", J.i(vs, "gameId"), "game_key", J.s(g, "gameKey"), "module", J.s(vs, "module", "platform"),
                "stage", "第" + J.i(vs, "round") + "轮", "bo", J.i(vs, "bo"),
                "start_time", J.iso(J.timeOf(vs, "startTime")), "end_time", J.iso(J.timeOf(vs, "endTime")), "status", status - 1,
                "left_name", J.s(lt, "name"), "left_img", J.s(lt, "logo"), "left_score", J.i(vs, "leftScore"),
                "right_name", J.s(rt, "name"), "right_img", J.s(rt, "logo"), "right_score", J.i(vs, "rightScore"),
                "bocai", J.b(vs, "bocai"), "living", status == 2, "is_living", status == 2);
    }
}
