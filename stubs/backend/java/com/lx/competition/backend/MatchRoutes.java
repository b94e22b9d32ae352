// Backend stand-in: IMatchService platform routes (match lists, games, banners, projects, enrolment, check-in, comments, vs rooms, invite codes).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * matches {id, title, img, matchType, hot, room_rule}; projects {project_id, match_id, game_id, match_type, player_type,
 * min/max_enroller_num, enroll/sign/start/end times, pwd, ...}; enrolments {enroll_id, project_id, player_type,
 * uid (who enrolled), group_id, members [playerId], code, state_code 1 未审核 | 2 已通过 | 3 未通过, state};
 * signRecords {id, enroll_id, state 4 = signed}; comments {id, type 1 project | 2 vs, target_id, uid, comment};
 * vsRooms {room_id (= vsId), state, left_ready, right_ready, results {left|right: ...}, chat_room_id}, the room of a
 * schedule with hasRoom, whose region_id and map_id (of its game) the room serves.
 * Times go out as epoch ms where the app parses numbers (projects, check-in, pending lists).
 */
final class MatchRoutes {
    /** fail_code values of isCaptain / enrolment (SignUpType). */
    static final String NOT_JOINED_TEAM = "NOT_JOINED_TEAM", NOT_PRIMARY = "NOT_PRIMARY", INFO_NOT_COMPLETE = "INFO_NOT_COMPLETE";
    /** Room states (MatchRoomStatus, in order). */
    static final int PREPARE_START = 0, START_WAIT = 1, AGAINST_ING = 2, UPLOAD_WAIT = 3, EXAMINE_WAIT = 4,
            ENDED_HAS = 5, REJECTED_HAS = 6, CLOSED_HAS = 7;

    private MatchRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.post(h, "/v1/match/json/indexMatch", MatchRoutes::indexMatch);
        r.get(h, "/v1/match/json/games", q -> games(q));
        r.post(h, "/v1/match/json/chooseGame", q -> games(q));
        r.get(h, "/v1/match/json/banner/get", MatchRoutes::banners);
        r.get(h, "/v1/match/json/getMatchProjectsDetail", MatchRoutes::projects);
        r.post(h, "/v1/match/json/isEnrolled", q -> enrolmentOf(q.st, q.integer("project_id", 0), q.uid()) != null);
        r.post(h, "/v1/match/json/isCaptain", MatchRoutes::isCaptain);
        r.post(h, "/v1/match/json/enrolled", MatchRoutes::enrolTeam);
        r.post(h, "/v1/match/json/player/enrolled", MatchRoutes::enrolPlayer);
        r.post(h, "/v1/match/json/enrolledMemberBatch", MatchRoutes::updateRoster);
        r.post(h, "/v1/match/json/getEnrolledMemberDetail", MatchRoutes::enrolmentDetail);
        r.post(h, "/v1/match/json/myPending", MatchRoutes::pending);
        r.get(h, "/v1/match/json/sign/get", MatchRoutes::signList);
        r.post(h, "/v1/match/json/sign/do", MatchRoutes::signIn);
        r.delete(h, "/v1/match/json/sign/cancel", MatchRoutes::cancel);
        r.post(h, "/v1/match/json/commentMatch", MatchRoutes::comment);
        r.get(h, "/v1/match/json/commentList", MatchRoutes::comments);
        r.get(h, "/v1/match/json/vsRoom/join", MatchRoutes::vsRoom);
        r.get(h, "/v1/match/json/vsRoom/ready", MatchRoutes::vsReady);
        r.post(h, "/v1/match/json/vsRoom/commitResult", MatchRoutes::vsResult);
        r.get(h, "/v1/invite/status", MatchRoutes::inviteStatus);
    }

    // ------------------------------------------------------------------ helpers

    static long now() {
        return System.currentTimeMillis();
    }

    /** 1 not started, 2 open / running, 3 over. */
    static int phase(long start, long end) {
        long now = now();
        return now < start ? 1 : now <= end ? 2 : 3;
    }

    static List<JsonObject> projectsOf(State st, int matchId) {
        return st.where("projects", "match_id", matchId);
    }

    static JsonObject project(Req q, int projectId) {
        JsonObject p = q.st.find("projects", "project_id", projectId);
        if (p == null) throw Reply.fail("项目不存在");
        return p;
    }

    /**
     * MatchEntity: enrollCode/enrollStatus "2" while any project takes sign-ups; stateDesc 1/2/3 from the project times;
     * state is the match's own record state (1 = published, the detail page only offers sign-up then).
     */
    static JsonObject matchEntity(State st, JsonObject m) {
        List<JsonObject> ps = projectsOf(st, J.i(m, "id"));
        int enroll = 3;
        long start = Long.MAX_VALUE, end = 0;
        JsonArray games = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject p : ps) {
            int e = phase(J.timeOf(p, "enroll_start_time"), J.timeOf(p, "enroll_end_time"));
            enroll = e == 2 ? 2 : Math.min(enroll, e);
            start = Math.min(start, J.timeOf(p, "start_time"));
            end = Math.max(end, J.timeOf(p, "end_time"));
            int gid = J.i(p, "game_id");
            if (!seen.contains(gid)) {
                seen.add(gid);
                JsonObject g = st.find("games", "id", gid);
                games.add(J.obj("id", gid, "name", J.s(g, "name"), "logo", J.s(g, "logo")));
            }
        }
        int state = ps.isEmpty() ? 3 : phase(start, end);
        return J.obj("id", J.i(m, "id"), "title", J.s(m, "title"), "img", J.s(m, "img"), "state", J.i(m, "state", 1),
                "stateDesc", String.valueOf(state), "enrollCode", String.valueOf(enroll), "enrollStatus", String.valueOf(enroll),
                "matchType", J.i(m, "matchType", 1), "gameList", games);
    }

    /** GameInfoEntity of a project (times in epoch ms). */
    static JsonObject gameInfo(State st, JsonObject p) {
        JsonObject m = st.find("matches", "id", J.i(p, "match_id"));
        JsonObject g = st.find("games", "id", J.i(p, "game_id"));
        JsonObject info = J.o(p, "match_projects_properties");
        return J.obj("project_id", J.i(p, "project_id"), "project_name", J.s(p, "project_name"),
                "match_id", J.i(p, "match_id"), "match_name", J.s(m, "title"), "match_img", J.s(m, "img"),
                "game_id", J.i(p, "game_id"), "game_key", J.s(g, "gameKey"), "game_name", J.s(g, "name"), "game_logo", J.s(g, "logo"),
                "match_type", J.i(p, "match_type"), "player_type", J.i(p, "player_type"),
                "min_enroller_num", J.i(p, "min_enroller_num"), "max_enroller_num", J.i(p, "max_enroller_num"),
                "has_enrolled_num", st.where("enrolments", "project_id", J.i(p, "project_id")).size(),
                "enroll_start_time", J.timeOf(p, "enroll_start_time"), "enroll_end_time", J.timeOf(p, "enroll_end_time"),
                "sign_start_time", J.timeOf(p, "sign_start_time"), "sign_end_time", J.timeOf(p, "sign_end_time"),
                "start_time", J.timeOf(p, "start_time"), "end_time", J.timeOf(p, "end_time"),
                "enroll_status", phase(J.timeOf(p, "enroll_start_time"), J.timeOf(p, "enroll_end_time")),
                "match_status", phase(J.timeOf(p, "start_time"), J.timeOf(p, "end_time")),
                "match_address", J.s(p, "match_address"), "sub_bonus", J.i(p, "sub_bonus"), "engine_id", J.i(p, "engine_id"),
                "age_limit", J.s(info, "age_limit", ""), "gender_limit", J.s(info, "gender_limit", ""),
                "need_pwd", !J.s(p, "pwd", "").isEmpty(),
                "match_properties", J.o(p, "match_properties").toString(), "match_projects_properties", info.toString());
    }

    /** The caller's enrolment in a project: their own, or their team's in the project's game. */
    static JsonObject enrolmentOf(State st, int projectId, int uid) {
        JsonObject p = st.find("projects", "project_id", projectId);
        JsonObject team = p == null ? null : TeamRoutes.teamOf(st, uid, J.i(p, "game_id"));
        for (JsonObject e : st.where("enrolments", "project_id", projectId)) {
            if (J.i(e, "player_type") == 1 && J.i(e, "uid") == uid) return e;
            if (J.i(e, "player_type") == 2 && team != null && J.i(e, "group_id") == J.i(team, "groupId")) return e;
        }
        return null;
    }

    static boolean inRoster(JsonObject e, int playerId) {
        for (JsonElement id : J.a(e, "members")) {
            if (id.getAsInt() == playerId) return true;
        }
        return false;
    }

    /** Enrolments the user takes part in (own, or as an approved member of the team). */
    static List<JsonObject> enrolmentsOf(State st, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.table("enrolments")) {
            if (J.i(e, "player_type") == 1 ? J.i(e, "uid") == uid
                    : TeamRoutes.approved(TeamRoutes.membership(st, J.i(e, "group_id"), uid))) {
                out.add(e);
            }
        }
        return out;
    }

    static boolean isCaptainOf(State st, int groupId, int uid) {
        JsonObject m = TeamRoutes.membership(st, groupId, uid);
        return TeamRoutes.approved(m) && "1".equals(J.s(m, "roleId"));
    }

    /** A project's invite code: its pwd or an unused invite code of it (used up by enrolments). */
    static void checkCode(Req q, JsonObject p, boolean useUp) {
        String pwd = J.s(p, "pwd", "");
        if (pwd.isEmpty()) return;
        String code = q.str("code", "");
        if (code.equals(pwd)) return;
        for (JsonObject c : q.st.where("inviteCodes", "project_id", J.i(p, "project_id"))) {
            if (code.equals(J.s(c, "code")) && !J.b(c, "used")) {
                if (useUp) c.addProperty("used", true);
                return;
            }
        }
        throw Reply.fail(code.isEmpty() ? "该项目需要邀请码" : "邀请码无效");
    }

    static void checkOpen(JsonObject p) {
        int e = phase(J.timeOf(p, "enroll_start_time"), J.timeOf(p, "enroll_end_time"));
        if (e == 1) throw Reply.fail("报名尚未开始");
        if (e == 3) throw Reply.fail("报名已截止");
    }

    static List<Integer> roster(Req q, int groupId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : J.a(q.params, "list")) {
            int pid = e.isJsonObject() ? J.i(e.getAsJsonObject(), "player_id") : e.getAsInt();
            JsonObject m = q.st.find("teamMembers", "id", pid);
            if (m == null || J.i(m, "groupId") != groupId || !TeamRoutes.approved(m)) throw Reply.fail("队员不属于该战队");
            if (!ids.contains(pid)) ids.add(pid);
        }
        return ids;
    }

    static void checkRoster(Req q, JsonObject p, List<Integer> ids) {
        if (ids.size() < J.i(p, "min_enroller_num") || ids.size() > J.i(p, "max_enroller_num", 99)) {
            throw Reply.fail("参赛人数需在" + J.i(p, "min_enroller_num") + "到" + J.i(p, "max_enroller_num") + "人之间");
        }
        for (int pid : ids) {
            JsonObject m = q.st.find("teamMembers", "id", pid);
            JsonObject u = q.st.user(J.i(m, "uid"));
            if (!UserRoutes.complete(q.st, u)) throw Reply.fail("队员 " + J.s(u, "nickName", "") + " 信息未完善");
        }
    }

    static JsonObject newEnrolment(Req q, JsonObject p, int playerType, int uid, int groupId, List<Integer> members) {
        int id = q.st.nextId("enrolments", "enroll_id");
        JsonObject e = J.obj("enroll_id", id, "project_id", J.i(p, "project_id"), "player_type", playerType, "uid", uid,
                "group_id", groupId, "members", J.arr(members), "code", q.str("code", ""), "state_code", 1, "state", "未审核",
                "create_time", J.now());
        q.st.table("enrolments").add(e);
        q.st.table("signRecords").add(J.obj("id", q.st.nextId("signRecords", "id"), "enroll_id", id, "state", 2));
        return e;
    }

    // ------------------------------------------------------------------ lists

    static Object indexMatch(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        int matchId = q.integer("match_id", 0);
        int gameId = q.integer("game_id", 0);
        List<JsonObject> all = new ArrayList<>(q.st.table("matches"));
        all.sort(Comparator.comparing((JsonObject m) -> J.s(m, "create_time", "")).reversed());
        for (JsonObject m : all) {
            if (matchId != 0 && J.i(m, "id") != matchId) continue;
            if (gameId != 0) {
                boolean has = false;
                for (JsonObject p : projectsOf(q.st, J.i(m, "id"))) has |= J.i(p, "game_id") == gameId;
                if (!has) continue;
            }
            rows.add(matchEntity(q.st, m));
        }
        if (matchId != 0) return J.arr(rows);
        return J.arr(J.slice(rows, q.integer("page_num", 1), q.integer("page_size", 10)));
    }

    /**
     * Games as MatchTabEntity; nick_name from the caller's profile when a token is sent; map flags whether the
     * game has projects to play (played_flag) and schedules to watch (watched_flag).
     */
    static Object games(Req q) {
        JsonObject me = q.st.user(q.optUid());
        JsonArray out = new JsonArray();
        for (JsonObject g : q.st.table("games")) {
            out.add(J.obj("id", J.i(g, "id"), "name", J.s(g, "name"), "logo", J.s(g, "logo"), "gameKey", J.s(g, "gameKey"),
                    "game_key", J.s(g, "gameKey"), "backgroundImg", J.s(g, "backgroundImg"),
                    "nick_name", me == null ? "" : UserRoutes.gameNick(me, J.i(g, "id")),
                    "map", J.obj("played_flag", q.st.where("projects", "game_id", J.i(g, "id")).isEmpty() ? 0 : 1,
                            "watched_flag", q.st.where("schedules", "gameId", J.i(g, "id")).isEmpty() ? 0 : 1)));
        }
        return out;
    }

    static Object banners(Req q) {
        String mod = q.str("mod", "index");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : q.st.where("banners", "mod", mod)) {
            if (!J.b(b, "enabled")) continue;
            JsonObject c = J.copy(b);
            c.add("map", J.obj("cover_img", J.s(b, "img"), "event_id", J.s(J.o(b, "properties"), "event_id", ""),
                    "play_link", "", "title", J.s(b, "title", ""), "video_id", ""));
            c.addProperty("create_time", J.now());
            c.addProperty("update_time", J.now());
            banners.add(c);
        }
        banners.sort(Comparator.comparingInt(b -> J.i(b, "sort_flag")));
        List<JsonObject> casts = new ArrayList<>();
        for (JsonObject b : q.st.table("broadcasts")) {
            if (J.b(b, "enabled")) casts.add(b);
        }
        casts.sort(Comparator.comparingInt(b -> J.i(b, "sort_flag")));
        return J.obj("banners", J.arr(banners), "broadcasts", J.arr(casts));
    }

    static Object projects(Req q) {
        int matchId = q.integer("match_id", 0), gameId = q.integer("game_id", 0), projectId = q.integer("project_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject p : projectsOf(q.st, matchId)) {
            if (gameId != 0 && J.i(p, "game_id") != gameId) continue;
            if (projectId != 0 && J.i(p, "project_id") != projectId) continue;
            out.add(gameInfo(q.st, p));
        }
        return out;
    }

    // ------------------------------------------------------------------ enrolment

    /** data true + group_id when the caller captains a team of the game; else data false with a fail_code. */
    static Object isCaptain(Req q) {
        int uid = q.uid();
        JsonObject team = TeamRoutes.teamOf(q.st, uid, q.integer("game_id", 0));
        if (team == null) return Reply.envelope("0", "你还没有加入该游戏的战队", false).with("fail_code", NOT_JOINED_TEAM);
        int groupId = J.i(team, "groupId");
        if (!isCaptainOf(q.st, groupId, uid)) {
            return Reply.envelope("0", "只有队长才能报名", false).with("fail_code", NOT_PRIMARY).with("group_id", groupId);
        }
        if (!UserRoutes.complete(q.st, q.st.user(uid))) {
            return Reply.envelope("0", "请先完善个人信息", false).with("fail_code", INFO_NOT_COMPLETE).with("group_id", groupId);
        }
        return Reply.envelope("0", "success", true).with("group_id", groupId);
    }

    static Object enrolTeam(Req q) {
        int uid = q.uid();
        JsonObject p = project(q, q.integer("project_id", 0));
        int groupId = q.integer("group_id", 0);
        checkOpen(p);
        if (!isCaptainOf(q.st, groupId, uid)) throw Reply.fail("只有队长才能报名");
        JsonObject team = q.st.find("teams", "groupId", groupId);
        if (J.i(team, "game_id") != J.i(p, "game_id")) throw Reply.fail("战队游戏与项目不符");
        if (enrolmentOf(q.st, J.i(p, "project_id"), uid) != null) throw Reply.fail("已报名该项目");
        List<Integer> ids = roster(q, groupId);
        checkRoster(q, p, ids);
        checkCode(q, p, true);
        return String.valueOf(J.i(newEnrolment(q, p, 2, uid, groupId, ids), "enroll_id"));
    }

    static Object enrolPlayer(Req q) {
        int uid = q.uid();
        JsonObject p = project(q, q.integer("project_id", 0));
        checkOpen(p);
        if (!UserRoutes.complete(q.st, q.st.user(uid))) throw Reply.fail("请先完善个人信息").failCode(INFO_NOT_COMPLETE);
        if (enrolmentOf(q.st, J.i(p, "project_id"), uid) != null) throw Reply.fail("已报名该项目");
        if (q.st.where("enrolments", "project_id", J.i(p, "project_id")).size() >= J.i(p, "max_enroll_count", 9999)) {
            throw Reply.fail("报名人数已满");
        }
        checkCode(q, p, true);
        return String.valueOf(J.i(newEnrolment(q, p, 1, uid, 0, new ArrayList<Integer>()), "enroll_id"));
    }

    static Object updateRoster(Req q) {
        int uid = q.uid();
        JsonObject e = q.st.find("enrolments", "enroll_id", q.need("enroll_id"));
        if (e == null) throw Reply.fail("报名不存在");
        JsonObject p = q.st.find("projects", "project_id", J.i(e, "project_id"));
        if (!isCaptainOf(q.st, J.i(e, "group_id"), uid)) throw Reply.fail("只有队长才能修改");
        if (now() > J.timeOf(p, "enroll_end_time")) throw Reply.fail("报名已截止，不能修改");
        List<Integer> ids = roster(q, J.i(e, "group_id"));
        checkRoster(q, p, ids);
        e.add("members", J.arr(ids));
        return "修改成功";
    }

    static Object enrolmentDetail(Req q) {
        int uid = q.uid();
        JsonObject e = q.st.find("enrolments", "enroll_id", q.need("enroll_id"));
        if (e == null) throw Reply.failNull("报名不存在");
        JsonObject p = q.st.find("projects", "project_id", J.i(e, "project_id"));
        JsonObject m = q.st.find("matches", "id", J.i(p, "match_id"));
        JsonObject g = q.st.find("games", "id", J.i(p, "game_id"));
        JsonArray mates = new JsonArray();
        if (J.i(e, "player_type") == 1) {
            JsonObject me = UserRoutes.info(q.st, J.i(e, "uid"), J.i(p, "game_id"));
            me.addProperty("enrollFlag", true);
            mates.add(me);
        } else {
            for (JsonElement id : J.a(e, "members")) {
                JsonObject member = q.st.find("teamMembers", "id", id.getAsInt());
                if (member == null) continue;
                JsonObject mate = TeamRoutes.mate(q.st, member, J.i(p, "game_id"));
                mate.addProperty("enrollFlag", true);
                mates.add(mate);
            }
        }
        return J.obj("enrollId", J.i(e, "enroll_id"), "matchName", J.s(m, "title"), "matchImg", J.s(m, "img"),
                "gameName", J.s(g, "name"), "gameId", J.i(p, "game_id"), "projectName", J.s(p, "project_name"),
                "projectId", J.i(p, "project_id"), "playerType", J.i(e, "player_type"), "groupId", J.i(e, "group_id"),
                "state", J.s(e, "state"), "stateCode", J.i(e, "state_code"), "code", J.s(e, "code", ""), "personalsList", mates);
    }

    /** Enrolments still under review (state_code 1) or refused (3). */
    static Object pending(Req q) {
        int uid = q.uid();
        JsonArray out = new JsonArray();
        for (JsonObject e : enrolmentsOf(q.st, uid)) {
            if (J.i(e, "state_code") == 2) continue;
            JsonObject p = q.st.find("projects", "project_id", J.i(e, "project_id"));
            JsonObject m = q.st.find("matches", "id", J.i(p, "match_id"));
            JsonObject g = q.st.find("games", "id", J.i(p, "game_id"));
            out.add(J.obj("enroller_id", J.i(e, "enroll_id"), "enroll_id", J.i(e, "enroll_id"),
                    "project_name", J.s(p, "project_name"), "match_id", J.i(p, "match_id"),
                    "player_id", J.i(e, "player_type") == 1 ? J.i(e, "uid") : J.i(e, "group_id"), "project_id", J.i(p, "project_id"),
                    "group_id", J.i(e, "group_id"), "player_type", J.i(e, "player_type"),
                    "min_enroller_num", J.i(p, "min_enroller_num"), "max_enroller_num", J.i(p, "max_enroller_num"),
                    "match_name", J.s(m, "title"), "match_img", J.s(m, "img"),
                    "match_properties", J.o(p, "match_properties").toString(), "game_id", J.i(p, "game_id"),
                    "game_properties", J.obj("logo", J.s(g, "logo")).toString(), "game_name", J.s(g, "name"),
                    "enroll_start_time", String.valueOf(J.timeOf(p, "enroll_start_time")),
                    "enroll_end_time", String.valueOf(J.timeOf(p, "enroll_end_time")),
                    "state", J.i(e, "state_code"), "state_desc", J.s(e, "state")));
        }
        return out;
    }

    // ------------------------------------------------------------------ check-in

    /** 2 not signed (window open), 3 waiting for the window, 4 signed. */
    static int signState(JsonObject record, JsonObject p) {
        if (J.i(record, "state") == 4) return 4;
        return now() < J.timeOf(p, "sign_start_time") ? 3 : 2;
    }

    static Object signList(Req q) {
        int uid = q.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : enrolmentsOf(q.st, uid)) {
            JsonObject rec = q.st.find("signRecords", "enroll_id", J.i(e, "enroll_id"));
            JsonObject p = q.st.find("projects", "project_id", J.i(e, "project_id"));
            if (rec == null || p == null || now() > J.timeOf(p, "sign_end_time") && J.i(rec, "state") != 4) continue;
            JsonObject m = q.st.find("matches", "id", J.i(p, "match_id"));
            JsonObject g = q.st.find("games", "id", J.i(p, "game_id"));
            rows.add(J.obj("id", J.i(rec, "id"), "enroll_id", J.i(e, "enroll_id"), "team_id", J.i(e, "group_id"),
                    "player_type", J.i(e, "player_type"), "state", signState(rec, p),
                    "is_captain", J.i(e, "player_type") == 1 || isCaptainOf(q.st, J.i(e, "group_id"), uid),
                    "img", J.s(m, "img"), "match_name", J.s(m, "title"), "project_name", J.s(p, "project_name"),
                    "game_logo", J.s(g, "logo"), "game_name", J.s(g, "name"),
                    "sign_start_time", String.valueOf(J.timeOf(p, "sign_start_time")),
                    "sign_end_time", String.valueOf(J.timeOf(p, "sign_end_time"))));
        }
        JsonObject page = J.page(rows, q.integer("page_num", 1), q.integer("page_size", 20));
        return page;
    }

    /** The sign record `id` with its enrolment, when the caller may act on it (own, or captain of the team). */
    static JsonObject[] ownRecord(Req q, int uid) {
        JsonObject rec = q.st.find("signRecords", "id", q.need("id"));
        JsonObject e = rec == null ? null : q.st.find("enrolments", "enroll_id", J.i(rec, "enroll_id"));
        if (e == null) throw Reply.fail("报名记录不存在");
        boolean mine = J.i(e, "player_type") == 1 ? J.i(e, "uid") == uid : isCaptainOf(q.st, J.i(e, "group_id"), uid);
        if (!mine) throw Reply.fail(J.i(e, "player_type") == 1 ? "不是你的报名" : "只有队长才能操作");
        return new JsonObject[]{rec, e, q.st.find("projects", "project_id", J.i(e, "project_id"))};
    }

    static Object signIn(Req q) {
        int uid = q.uid();
        JsonObject[] r = ownRecord(q, uid);
        if (J.i(r[0], "state") == 4) throw Reply.fail("已签到");
        int phase = phase(J.timeOf(r[2], "sign_start_time"), J.timeOf(r[2], "sign_end_time"));
        if (phase != 2) throw Reply.fail(phase == 1 ? "签到尚未开始" : "签到已结束");
        r[0].addProperty("state", 4);
        return "签到成功";
    }

    static Object cancel(Req q) {
        int uid = q.uid();
        JsonObject[] r = ownRecord(q, uid);
        if (now() >= J.timeOf(r[2], "start_time")) throw Reply.fail("比赛已开始，不能取消");
        q.st.table("signRecords").remove(r[0]);
        q.st.table("enrolments").remove(r[1]);
        return "已取消报名";
    }

    // ------------------------------------------------------------------ comments

    static Object comment(Req q) {
        int uid = q.uid();
        String text = q.str("comment", "").trim();
        if (text.isEmpty()) throw Reply.fail("评论内容不能为空");
        q.st.table("comments").add(J.obj("id", q.st.nextId("comments", "id"), "type", q.integer("type", 1),
                "target_id", q.integer("id", 0), "uid", uid, "comment", text, "creatTime", J.now(), "upNum", 0, "downNum", 0));
        TaskRoutes.done(q.st, uid, "comment", true);
        return "评论成功";
    }

    static Object comments(Req q) {
        int type = q.integer("type", 1), id = q.integer("id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.st.where("comments", "target_id", id)) {
            if (J.i(c, "type") == type) rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject c) -> J.s(c, "creatTime", "")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject u = q.st.user(J.i(c, "uid"));
            out.add(J.obj("properties", "", "map", new JsonObject(), "id", J.i(c, "id"), "uid", J.i(c, "uid"),
                    "projectId", type == 1 ? id : 0, "vsId", type == 2 ? id : 0, "avatar", J.s(u, "avatar", ""),
                    "nickName", J.s(u, "nickName", ""), "comment", J.s(c, "comment"), "creatTime", J.s(c, "creatTime"),
                    "state", 1, "upNum", J.i(c, "upNum"), "downNum", J.i(c, "downNum"), "toUid", "",
                    "total", String.valueOf(rows.size()), "vsFlag", type == 2 ? 1 : 0));
        }
        return out;
    }

    // ------------------------------------------------------------------ vs rooms (schedule invite rooms)

    static JsonObject vsRow(State st, int vsId) {
        JsonObject room = st.find("vsRooms", "room_id", vsId);
        if (room == null) {
            room = J.obj("room_id", vsId, "state", PREPARE_START, "left_ready", false, "right_ready", false,
                    "results", new JsonObject(), "chat_room_id", "vs_" + vsId, "create_time", J.now(), "start_time", "",
                    "end_time", "", "upload_time", 0);
            st.table("vsRooms").add(room);
        }
        return room;
    }

    /**
     * The room clock, as for challenge rooms (ChallengeRoutes.tick): a started room waits for results after
     * config roomPlayMillis; a single result under review ends the room once config roomExamineMillis passed.
     */
    static void vsTick(State st, JsonObject vs, JsonObject room) {
        long now = now();
        int state = J.i(room, "state");
        if (state == AGAINST_ING && now >= J.l(room, "play_until")) {
            room.addProperty("state", UPLOAD_WAIT);
        } else if (state == EXAMINE_WAIT && J.o(room, "results").entrySet().size() == 1 && now >= J.l(room, "examine_until")) {
            vsSettle(vs, room, J.o(room, "results").entrySet().iterator().next().getValue().getAsJsonObject());
        }
    }

    /** Ends a vs room with a result and scores its schedule. */
    static void vsSettle(JsonObject vs, JsonObject room, JsonObject result) {
        room.addProperty("state", ENDED_HAS);
        room.addProperty("end_time", J.now());
        vs.addProperty("leftScore", J.i(result, "left_score"));
        vs.addProperty("rightScore", J.i(result, "right_score"));
        vs.addProperty("alive", J.s(result, "winner_id").equals(J.s(vs, "lteam")) ? "leftWin" : "rightWin");
    }

    /** "left"/"right" when the user is an approved member of that side's team, else null. */
    static String side(State st, JsonObject vs, int uid) {
        if (TeamRoutes.approved(TeamRoutes.membership(st, J.i(vs, "lteam"), uid))) return "left";
        if (TeamRoutes.approved(TeamRoutes.membership(st, J.i(vs, "rteam"), uid))) return "right";
        return null;
    }

    static JsonObject schedule(Req q, int vsId) {
        JsonObject vs = q.st.find("schedules", "vsId", vsId);
        if (vs == null || !J.b(vs, "hasRoom")) throw Reply.fail("房间不存在");
        return vs;
    }

    static JsonArray vsMembers(State st, int groupId, boolean left, int roomId) {
        JsonObject t = st.find("teams", "groupId", groupId);
        JsonArray out = new JsonArray();
        for (JsonObject m : TeamRoutes.members(st, groupId, true)) {
            JsonObject u = st.user(J.i(m, "uid"));
            out.add(J.obj("id", J.i(m, "id"), "team_id", groupId, "uid", J.i(m, "uid"), "left_flag", left,
                    "nick_name", J.s(u, "nickName", ""), "team_name", J.s(t, "name"), "properties", "", "room_id", roomId,
                    "state", 1, "create_time", J.s(m, "create_time"), "update_time", J.s(m, "create_time"),
                    "role", J.i(m, "roleId"), "delete_flag", false, "avatar", J.s(u, "avatar", ""),
                    "team_logo", J.s(t, "logo", ""), "map", new JsonObject()));
        }
        return out;
    }

    static Object vsRoom(Req q) {
        int uid = q.uid();
        int vsId = q.integer("room_id", 0);
        JsonObject vs = schedule(q, vsId);
        JsonObject room = vsRow(q.st, vsId);
        vsTick(q.st, vs, room);
        String side = side(q.st, vs, uid);
        JsonObject p = q.st.find("projects", "project_id", J.i(vs, "projectId"));
        JsonObject m = q.st.find("matches", "id", J.i(vs, "matchId"));
        JsonObject g = q.st.find("games", "id", J.i(vs, "gameId"));
        JsonObject lt = q.st.find("teams", "groupId", J.i(vs, "lteam")), rt = q.st.find("teams", "groupId", J.i(vs, "rteam"));
        int myTeam = side == null ? 0 : J.i(side.equals("left") ? lt : rt, "groupId");
        int regionId = J.i(vs, "region_id"), mapId = J.i(vs, "map_id");
        int myState = J.i(room, "state") >= AGAINST_ING ? J.i(room, "state")
                : side != null && J.b(room, side + "_ready") ? START_WAIT : PREPARE_START;
        JsonObject info = J.obj("my_state", myState, "my_uid", uid,
                "my_team_id", myTeam, "left_id", J.s(vs, "lteam"), "left_logo", J.s(lt, "logo", ""),
                "right_id", J.s(vs, "rteam"), "right_logo", J.s(rt, "logo", ""), "chat_room_id", J.s(room, "chat_room_id"),
                "team_size", J.i(p, "min_enroller_num", 1), "is_left", "left".equals(side), "properties", "",
                "map", J.obj("upload_time", J.l(room, "upload_time"), "match_result", J.o(room, "results"),
                        "auto_close_time", J.i(room, "state") == EXAMINE_WAIT ? J.l(room, "examine_until") : J.timeOf(vs, "endTime"),
                        "confirm_time", 0),
                "state", J.i(room, "state"), "room_id", vsId, "project_id", J.i(vs, "projectId"),
                "player_type", J.i(p, "player_type"), "room_name", J.s(lt, "name") + " VS " + J.s(rt, "name"),
                "create_time", J.s(room, "create_time"), "update_time", J.now(), "start_time", J.s(vs, "startTime"),
                "end_time", J.s(vs, "endTime"), "delete_flag", false, "project_name", J.s(p, "project_name"),
                "match_name", J.s(m, "title"), "room_rule", J.s(m, "room_rule", ""),
                "left_name", J.s(lt, "name"), "right_name", J.s(rt, "name"),
                "game_region", J.obj("id", regionId, "name", ChallengeRoutes.nameOf(g, "regions", regionId, "name"), "region_id", regionId,
                        "game_id", J.i(g, "id"), "game_name", J.s(g, "name")),
                "game_map", J.obj("map_id", mapId, "game_id", J.i(g, "id"), "game_name", J.s(g, "name"),
                        "map_name", ChallengeRoutes.nameOf(g, "maps", mapId, "map_name")),
                "is_captain", side != null && isCaptainOf(q.st, myTeam, uid));
        return J.obj("room_info", info, "left_member", vsMembers(q.st, J.i(vs, "lteam"), true, vsId),
                "right_member", vsMembers(q.st, J.i(vs, "rteam"), false, vsId));
    }

    static Object vsReady(Req q) {
        int uid = q.uid();
        int vsId = q.integer("room_id", 0);
        JsonObject vs = schedule(q, vsId);
        JsonObject room = vsRow(q.st, vsId);
        vsTick(q.st, vs, room);
        String side = side(q.st, vs, uid);
        if (side == null || !isCaptainOf(q.st, J.i(vs, side.equals("left") ? "lteam" : "rteam"), uid)) throw Reply.fail("只有队长才能准备");
        if (J.i(room, "state") > START_WAIT) throw Reply.fail("比赛已开始");
        room.addProperty(side + "_ready", true);
        room.addProperty("state", J.b(room, "left_ready") && J.b(room, "right_ready") ? AGAINST_ING : START_WAIT);
        if (J.i(room, "state") == AGAINST_ING) {
            room.addProperty("start_time", J.now());
            room.addProperty("play_until", now() + ChallengeRoutes.millis(q.st, "roomPlayMillis", 60000L));
            vs.addProperty("alive", "pking");
        }
        return "已准备";
    }

    /**
     * Stores a side's result: the first puts the room under review (see vsTick), an agreeing second ends the room
     * (and scores the schedule), a different one leaves it under review.
     */
    static Object vsResult(Req q) {
        int uid = q.uid();
        int vsId = q.integer("room_id", 0);
        JsonObject vs = schedule(q, vsId);
        JsonObject room = vsRow(q.st, vsId);
        vsTick(q.st, vs, room);
        String side = side(q.st, vs, uid);
        if (side == null) throw Reply.fail("你不是参赛队员");
        if (J.i(room, "state") < AGAINST_ING) throw Reply.fail("比赛还未开始");
        if (J.i(room, "state") >= ENDED_HAS) throw Reply.fail("比赛已结束");
        JsonObject result = submitResult(q, uid, J.i(vs, side.equals("left") ? "lteam" : "rteam"), 2);
        if (!J.s(result, "winner_id").equals(J.s(vs, "lteam")) && !J.s(result, "winner_id").equals(J.s(vs, "rteam"))) {
            throw Reply.fail("胜者不在比赛中");
        }
        JsonObject results = J.o(room, "results");
        if (results.has(side)) throw Reply.fail("你方已提交过结果");
        results.add(side, result);
        room.add("results", results);
        room.addProperty("upload_time", now());
        JsonObject other = J.o(results, side.equals("left") ? "right" : "left");
        if (other.entrySet().isEmpty()) {
            room.addProperty("state", EXAMINE_WAIT);
            room.addProperty("examine_until", now() + ChallengeRoutes.millis(q.st, "roomExamineMillis", 1800000L));
        } else if (sameResult(result, other)) {
            vsSettle(vs, room, result);
        } else {
            room.addProperty("state", EXAMINE_WAIT);
        }
        return "提交成功";
    }

    static JsonObject submitResult(Req q, int uid, int sideId, int playerType) {
        JsonObject props = q.obj("properties");
        JsonObject u = q.st.user(uid);
        String winnerId = J.s(props, "winner_id", "");
        // a challenge (player type 1) is won by a player, a vs room by a team
        JsonObject winnerTeam = playerType == 1 ? null : q.st.find("teams", "groupId", winnerId);
        JsonObject winnerUser = winnerTeam == null ? q.st.user(J.i(props, "winner_id")) : null;
        return J.obj("vs_img", J.s(props, "vs_img", ""), "left_score", J.i(props, "left_score"),
                "right_score", J.i(props, "right_score"), "winner_id", winnerId,
                "winner_name", winnerTeam != null ? J.s(winnerTeam, "name") : winnerUser != null ? J.s(winnerUser, "nickName") : "",
                "commit_time", J.now(), "submit_people", J.s(u, "nickName", ""), "player_type", playerType, "side_id", sideId);
    }

    static boolean sameResult(JsonObject a, JsonObject b) {
        return J.s(a, "winner_id", "").equals(J.s(b, "winner_id", "")) && J.i(a, "left_score") == J.i(b, "left_score")
                && J.i(a, "right_score") == J.i(b, "right_score");
    }

    // ------------------------------------------------------------------ invite codes

    static Object inviteStatus(Req q) {
        q.uid();
        String code = q.str("code", "");
        for (JsonObject c : q.st.where("inviteCodes", "code", code)) {
            if (J.b(c, "used")) throw Reply.failNull("邀请码已被使用");
            return J.obj("code", code, "project_id", J.i(c, "project_id"), "used", false);
        }
        for (JsonObject p : q.st.table("projects")) {
            if (!code.isEmpty() && code.equals(J.s(p, "pwd"))) return J.obj("code", code, "project_id", J.i(p, "project_id"), "used", false);
        }
        throw Reply.failNull("邀请码无效");
    }
}
