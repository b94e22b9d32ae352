// Backend stand-in: IScheduleService routes (schedule lists by game or vs id, follows, my followed and my own schedules).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** schedules (vs rows) {vsId, matchId, projectId, gameId, round, bo, lteam, rteam (team group ids), startTime, endTime, alive,
 * videos [{video_url, video_name}] (played in the schedule page), ...}; follows {uid, vsId}. */
final class ScheduleRoutes {
    private ScheduleRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.post(h, "/v1/match/json/battle", ScheduleRoutes::battle);
        r.post(h, "/v1/match/json/myAttentionList", ScheduleRoutes::followed);
        r.post(h, "/v1/match/json/attention", ScheduleRoutes::attention);
        r.post(h, "/v1/match/json/myRacing", ScheduleRoutes::mine);
    }

    /** 1 upcoming, 2 live, 3 ended (a decided row counts as ended). */
    static int statusCode(JsonObject vs) {
        String alive = J.s(vs, "alive", "");
        if (alive.startsWith("left") || alive.startsWith("right")) return 3;
        return MatchRoutes.phase(J.timeOf(vs, "startTime"), J.timeOf(vs, "endTime"));
    }

    static boolean follows(State st, int uid, int vsId) {
        for (JsonObject f : st.where("follows", "uid", uid)) {
            if (J.i(f, "vsId") == vsId) return true;
        }
        return false;
    }

    /** ScheduleEntity JSON of a vs row, relative to the caller. */
    static JsonObject entity(State st, JsonObject vs, int uid) {
        JsonObject m = st.find("matches", "id", J.i(vs, "matchId"));
        JsonObject p = st.find("projects", "project_id", J.i(vs, "projectId"));
        JsonObject g = st.find("games", "id", J.i(vs, "gameId"));
        JsonObject lt = st.find("teams", "groupId", J.i(vs, "lteam")), rt = st.find("teams", "groupId", J.i(vs, "rteam"));
        int status = statusCode(vs);
        return J.obj("id", J.i(vs, "vsId"), "groupId", "", "rollId", String.valueOf(J.i(vs, "round")), "leftNodeId", "",
                "rightNodeId", "", "matchName", J.s(m, "title"), "matchImg", J.s(m, "img"), "alive", J.s(vs, "alive"),
                "uid", uid, "vsId", J.i(vs, "vsId"),
                "vsProperties", J.obj("left_score", J.i(vs, "leftScore"), "right_score", J.i(vs, "rightScore"),
                        "video_url", J.a(vs, "videos")).toString(),
                "matchProperties", J.o(p, "match_properties").toString(), "projectProperties", J.o(p, "match_projects_properties").toString(),
                "projectId", J.s(vs, "projectId"), "projectName", J.s(p, "project_name"), "matchId", J.i(vs, "matchId"),
                "engineId", J.i(p, "engine_id"), "engineVsId", J.i(vs, "vsId"), "round", J.i(vs, "round"),
                "createTime", J.fmt("yyyy-MM-dd HH:mm:ss.SSS", J.timeOf(vs, "startTime")), "gameId", J.i(vs, "gameId"), "gameName", J.s(g, "name"),
                "startTime", J.s(vs, "startTime"), "endTime", J.s(vs, "endTime"), "matchAddress", J.s(p, "match_address"),
                "attentions", J.i(vs, "attentions"), "isLive", status == 2 ? 1 : 0, "leftPraise", J.i(vs, "leftPraise"),
                "rightPraise", J.i(vs, "rightPraise"), "patternType", 1, "patternTypeDesc", "单败淘汰", "bo", J.i(vs, "bo"),
                "boDesc", "BO" + J.i(vs, "bo"), "status", String.valueOf(status), "attentionFlag", uid != 0 && follows(st, uid, J.i(vs, "vsId")) ? 1 : 0,
                "hasRoom", J.b(vs, "hasRoom"), "statusCode", status, "lteamName", J.s(lt, "name"), "rteamName", J.s(rt, "name"),
                "lteamLogo", J.s(lt, "logo"), "rteamLogo", J.s(rt, "logo"), "lplayerId", J.i(vs, "lteam"), "rplayerId", J.i(vs, "rteam"),
                "leftScore", J.i(vs, "leftScore"), "rightScore", J.i(vs, "rightScore"), "module", J.s(vs, "module", "platform"));
    }

    /** Live first, then upcoming (soonest first), then ended (latest first). */
    static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt((JsonObject vs) -> statusCode(vs) == 2 ? 0 : statusCode(vs) == 1 ? 1 : 2)
                .thenComparingLong(vs -> statusCode(vs) == 3 ? -J.timeOf(vs, "startTime") : J.timeOf(vs, "startTime")));
        return out;
    }

    static JsonArray entities(State st, List<JsonObject> rows, int uid) {
        JsonArray out = new JsonArray();
        for (JsonObject vs : rows) out.add(entity(st, vs, uid));
        return out;
    }

    /** An invalid token is refused (the app then asks again without one); an empty token is anonymous. */
    static int caller(Req q) {
        return q.token().isEmpty() ? 0 : q.uid();
    }

    static Object battle(Req q) {
        int uid = caller(q);
        if (q.has("vs_id")) {
            JsonObject vs = q.st.find("schedules", "vsId", q.integer("vs_id", 0));
            JsonArray out = new JsonArray();
            if (vs != null) out.add(entity(q.st, vs, uid));
            return out;
        }
        int gameId = q.integer("game_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vs : q.st.table("schedules")) {
            if (gameId == 0 || J.i(vs, "gameId") == gameId) rows.add(vs);
        }
        return entities(q.st, J.slice(sorted(rows), q.integer("page_num", 1), q.integer("page_size", 10)), uid);
    }

    static Object followed(Req q) {
        int uid = q.uid();
        int state = q.integer("state", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : q.st.where("follows", "uid", uid)) {
            JsonObject vs = q.st.find("schedules", "vsId", J.i(f, "vsId"));
            if (vs != null && (state == 0 || statusCode(vs) == state)) rows.add(vs);
        }
        return entities(q.st, sorted(rows), uid);
    }

    static Object attention(Req q) {
        int uid = q.uid();
        int vsId = q.integer("vs_id", 0);
        JsonObject vs = q.st.find("schedules", "vsId", vsId);
        if (vs == null) throw Reply.failNull("赛程不存在");
        for (JsonObject f : q.st.where("follows", "uid", uid)) {
            if (J.i(f, "vsId") == vsId) {
                q.st.table("follows").remove(f);
                vs.addProperty("attentions", Math.max(0, J.i(vs, "attentions") - 1));
                return false;
            }
        }
        q.st.table("follows").add(J.obj("uid", uid, "vsId", vsId));
        vs.addProperty("attentions", J.i(vs, "attentions") + 1);
        return true;
    }

    /** Rows where a team the caller is an approved member of plays; status 1 = waiting or live, 2 = completed. */
    static Object mine(Req q) {
        int uid = q.uid();
        int status = q.integer("status", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vs : q.st.table("schedules")) {
            if (MatchRoutes.side(q.st, vs, uid) == null) continue;
            if ((status == 2) == (statusCode(vs) == 3)) rows.add(vs);
        }
        return entities(q.st, sorted(rows), uid);
    }
}
