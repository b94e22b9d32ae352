// Backend stand-in: ITeamService routes (team lists, create, detail, members, apply/approve, roles, exit, notice/desc).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * teams {groupId, game_id, name, country_id, uid (captain), logo, desc, notice, show_flag, create_date};
 * teamMembers {id (= playerId), groupId, uid, roleId "1" captain | "2" vice | "3" member, examineFlag 0 applying | 1 member}.
 */
final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.post(h, "/v1/match/json/teamList", TeamRoutes::teamList);
        r.post(h, "/v1/match/json/addTeam", TeamRoutes::addTeam);
        r.get(h, "/v1/match/json/getTeamIndexInfo", TeamRoutes::detail);
        r.get(h, "/v1/match/json/getMemberList", TeamRoutes::memberList);
        r.post(h, "/v1/match/json/addTeamMember", TeamRoutes::apply);
        r.post(h, "/v1/match/json/findEnrollers", TeamRoutes::findEnrollers);
        r.post(h, "/v1/match/json/examineMember", TeamRoutes::examine);
        r.get(h, "/v1/match/json/exitTeam", TeamRoutes::exit);
        r.post(h, "/v1/match/json/changeNotice", q -> setText(q, "notice"));
        r.post(h, "/v1/match/json/changeDesc", q -> setText(q, "desc"));
        r.post(h, "/v1/match/json/indexTeam", TeamRoutes::indexTeam);
        r.get(h, "/v1/match/json/changeCaptain", TeamRoutes::changeCaptain);
        r.post(h, "/v1/match/json/changeRole", TeamRoutes::changeRole);
        r.post(h, "/v1/match/json/fireMember", TeamRoutes::fire);
    }

    // ------------------------------------------------------------------ helpers (also used by other routes)

    static JsonObject membership(State st, int groupId, int uid) {
        for (JsonObject m : st.where("teamMembers", "groupId", groupId)) {
            if (J.i(m, "uid") == uid) return m;
        }
        return null;
    }

    static boolean approved(JsonObject m) {
        return m != null && J.i(m, "examineFlag") == 1;
    }

    /** The team of a game the user is an approved member of, or null. */
    static JsonObject teamOf(State st, int uid, int gameId) {
        for (JsonObject m : st.where("teamMembers", "uid", uid)) {
            JsonObject t = st.find("teams", "groupId", J.i(m, "groupId"));
            if (t != null && approved(m) && J.i(t, "game_id") == gameId) return t;
        }
        return null;
    }

    static List<JsonObject> members(State st, int groupId, boolean approvedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.where("teamMembers", "groupId", groupId)) {
            if (!approvedOnly || approved(m)) out.add(m);
        }
        out.sort((a, b) -> J.s(a, "roleId", "3").compareTo(J.s(b, "roleId", "3")) != 0
                ? J.s(a, "roleId", "3").compareTo(J.s(b, "roleId", "3")) : J.i(a, "id") - J.i(b, "id"));
        return out;
    }

    static JsonObject team(Req q, int groupId) {
        JsonObject t = q.st.find("teams", "groupId", groupId);
        if (t == null) throw Reply.fail("战队不存在");
        return t;
    }

    static String roleName(String roleId) {
        return "1".equals(roleId) ? "队长" : "2".equals(roleId) ? "副队长" : "队员";
    }

    static String teamProps(JsonObject t) {
        return J.obj("logo", J.s(t, "logo", ""), "desc", J.s(t, "desc", ""), "show_flag", J.i(t, "show_flag", 1)).toString();
    }

    /** 0 none, 1 member, 2 applying. */
    static int joinFlag(State st, JsonObject t, int uid) {
        JsonObject m = uid == 0 ? null : membership(st, J.i(t, "groupId"), uid);
        return m == null ? 0 : approved(m) ? 1 : 2;
    }

    /** A team as the list rows show it (TeamListEntity / ChoiceTeamEntity rows), relative to the caller. */
    static JsonObject row(State st, JsonObject t, int uid) {
        int groupId = J.i(t, "groupId");
        JsonObject game = st.find("games", "id", J.i(t, "game_id"));
        JsonObject captain = st.user(J.i(t, "uid"));
        JsonObject country = st.find("countries", "countryId", J.i(t, "country_id"));
        JsonObject m = uid == 0 ? null : membership(st, groupId, uid);
        int flag = joinFlag(st, t, uid);
        String props = teamProps(t);
        return J.obj("id", groupId, "group_id", groupId, "uid", J.i(t, "uid"), "game_id", J.i(t, "game_id"),
                "game_name", J.s(game, "name"), "name", J.s(t, "name"), "team_name", J.s(t, "name"),
                "players", members(st, groupId, true).size(), "captain", J.s(captain, "nickName", ""),
                "captain_contact", J.s(captain, "mobile", ""), "country_id", J.i(t, "country_id"),
                "country_name", country == null ? "" : J.s(country, "nameChinese"), "state", 1, "examine_flag", 1,
                "examine_desc", flag == 1 ? "已加入" : flag == 2 ? "审核中" : "未加入", "show_flag", J.i(t, "show_flag", 1),
                "create_date", J.s(t, "create_date"), "game_properties", J.obj("logo", J.s(game, "logo")).toString(),
                "team_properties", props, "properties", props, "map", J.obj("logo", J.s(t, "logo", ""), "desc", J.s(t, "desc", "")),
                "player_id", m == null ? 0 : J.i(m, "id"), "status", flag, "status_desc", flag == 1 ? "已加入" : flag == 2 ? "审核中" : "未加入",
                "role_id", m == null ? 0 : J.i(m, "roleId"), "join_flag", flag, "logo", J.s(t, "logo", ""));
    }

    /** A member as TeammateEntity: the profile plus team fields. */
    static JsonObject mate(State st, JsonObject m, int gameId) {
        JsonObject info = UserRoutes.info(st, J.i(m, "uid"), gameId);
        if (info == null) info = new JsonObject();
        info.addProperty("groupId", J.i(m, "groupId"));
        info.addProperty("playerId", J.i(m, "id"));
        info.addProperty("roleId", J.s(m, "roleId"));
        info.addProperty("roleName", roleName(J.s(m, "roleId")));
        info.addProperty("examineFlag", J.i(m, "examineFlag"));
        info.addProperty("examineDesc", approved(m) ? "已通过" : "待审核");
        info.addProperty("enrollFlag", false);
        return info;
    }

    static JsonObject requireRole(Req q, int groupId, int uid, boolean viceToo) {
        JsonObject m = membership(q.st, groupId, uid);
        String role = m == null || !approved(m) ? "" : J.s(m, "roleId");
        if (!"1".equals(role) && !(viceToo && "2".equals(role))) throw Reply.fail("只有队长才能操作");
        return m;
    }

    // ------------------------------------------------------------------ routes

    static Object teamList(Req q) {
        int uid = q.optUid();
        int gameId = q.integer("gameId", q.integer("game_id", 0));
        String name = q.str("teamName", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.st.table("teams")) {
            if (gameId != 0 && J.i(t, "game_id") != gameId) continue;
            if (!name.isEmpty() && !J.s(t, "name", "").contains(name)) continue;
            rows.add(row(q.st, t, uid));
        }
        return J.page(rows, q.integer("pageNum", 1), q.integer("pageSize", 20));
    }

    static Object addTeam(Req q) {
        int uid = q.uid();
        if (!UserRoutes.complete(q.st, q.st.user(uid))) throw Reply.fail("请完善个人信息");
        int gameId = q.integer("game_id", 0);
        if (q.st.find("games", "id", gameId) == null) throw Reply.fail("请选择游戏");
        String name = q.str("name", "").trim();
        if (name.isEmpty()) throw Reply.fail("请输入战队名称");
        if (teamOf(q.st, uid, gameId) != null) throw Reply.fail("你在该游戏已有战队");
        for (JsonObject t : q.st.where("teams", "game_id", gameId)) {
            if (name.equals(J.s(t, "name"))) throw Reply.fail("战队名称已存在");
        }
        JsonObject props = q.obj("properties");
        int groupId = q.st.nextId("teams", "groupId");
        q.st.table("teams").add(J.obj("groupId", groupId, "game_id", gameId, "name", name,
                "country_id", q.integer("country_id", 1), "uid", uid, "logo", J.s(props, "logo", ""),
                "desc", J.s(props, "desc", ""), "notice", "", "show_flag", 1, "create_date", J.now()));
        q.st.table("teamMembers").add(J.obj("id", q.st.nextId("teamMembers", "id"), "groupId", groupId, "uid", uid,
                "roleId", "1", "examineFlag", 1, "create_time", J.now()));
        // an applicant who founds a team of the game no longer applies elsewhere
        for (JsonObject m : new ArrayList<>(q.st.where("teamMembers", "uid", uid))) {
            JsonObject t = q.st.find("teams", "groupId", J.i(m, "groupId"));
            if (!approved(m) && t != null && J.i(t, "game_id") == gameId) q.st.table("teamMembers").remove(m);
        }
        return String.valueOf(groupId);
    }

    static Object detail(Req q) {
        int uid = q.optUid();
        JsonObject t = team(q, q.integer("group_id", 0));
        int groupId = J.i(t, "groupId");
        JsonObject m = uid == 0 ? null : membership(q.st, groupId, uid);
        JsonObject captain = q.st.user(J.i(t, "uid"));
        JsonArray list = new JsonArray();
        for (JsonObject e : q.st.where("enrolments", "group_id", groupId)) {
            JsonObject p = q.st.find("projects", "project_id", J.i(e, "project_id"));
            JsonObject match = p == null ? null : q.st.find("matches", "id", J.i(p, "match_id"));
            if (p == null || match == null) continue;
            list.add(J.obj("properties", "", "map", new JsonObject(), "vsLogo", J.s(match, "img"), "vsName", J.s(p, "project_name"),
                    "matchId", J.i(match, "id"), "matchName", J.s(match, "title"), "projectId", J.i(p, "project_id"),
                    "playerId", groupId, "startTime", J.s(p, "start_time"), "endTime", J.s(p, "end_time")));
        }
        int role = m == null || !approved(m) ? 0 : J.i(m, "roleId");
        return J.obj("properties", teamProps(t), "map", J.obj("logo", J.s(t, "logo", ""), "desc", J.s(t, "desc", ""),
                        "notice", J.s(t, "notice", "")),
                "groupId", groupId, "teamName", J.s(t, "name"), "logo", J.s(t, "logo", ""), "nickName", J.s(captain, "nickName", ""),
                "desc", J.s(t, "desc", ""), "notice", J.s(t, "notice", ""), "roleId", role,
                "roleName", role == 0 ? "" : roleName(String.valueOf(role)), "captain", J.s(captain, "nickName", ""),
                "memberNum", members(q.st, groupId, true).size(), "joinFlag", joinFlag(q.st, t, uid),
                "gameId", J.i(t, "game_id"), "list", list);
    }

    static Object memberList(Req q) {
        q.optUid();
        JsonObject t = team(q, q.integer("group_id", 0));
        JsonArray out = new JsonArray();
        for (JsonObject m : members(q.st, J.i(t, "groupId"), false)) {
            out.add(mate(q.st, m, J.i(t, "game_id")));
        }
        return out;
    }

    static Object apply(Req q) {
        int uid = q.uid();
        JsonObject t = team(q, q.integer("group_id", 0));
        int gameId = J.i(t, "game_id");
        if (teamOf(q.st, uid, gameId) != null) throw Reply.fail("你在该游戏已有战队");
        if (membership(q.st, J.i(t, "groupId"), uid) != null) throw Reply.fail("已提交申请，请等待审核");
        q.st.table("teamMembers").add(J.obj("id", q.st.nextId("teamMembers", "id"), "groupId", J.i(t, "groupId"), "uid", uid,
                "roleId", "3", "examineFlag", 0, "create_time", J.now()));
        return "申请已提交";
    }

    static Object findEnrollers(Req q) {
        int uid = q.uid();
        int gameId = q.integer("game_id", 0);
        int projectId = q.integer("project_id", 0);
        JsonObject t = teamOf(q.st, uid, gameId);
        if (t == null) throw Reply.failNull("你还没有该游戏的战队");
        JsonObject enrolment = MatchRoutes.enrolmentOf(q.st, projectId, uid);
        JsonArray out = new JsonArray();
        for (JsonObject m : members(q.st, J.i(t, "groupId"), true)) {
            JsonObject mate = mate(q.st, m, gameId);
            mate.addProperty("enrollFlag", enrolment != null && MatchRoutes.inRoster(enrolment, J.i(m, "id")));
            out.add(mate);
        }
        return out;
    }

    static Object examine(Req q) {
        int uid = q.uid();
        int groupId = q.integer("group_id", 0);
        JsonObject t = team(q, groupId);
        requireRole(q, groupId, uid, true);
        JsonObject target = membership(q.st, groupId, q.integer("uid", 0));
        if (target == null || approved(target)) throw Reply.fail("没有该申请");
        if (q.integer("status", 0) == 1) {
            if (teamOf(q.st, J.i(target, "uid"), J.i(t, "game_id")) != null) {
                q.st.table("teamMembers").remove(target);
                throw Reply.fail("该玩家已加入其他战队");
            }
            target.addProperty("examineFlag", 1);
            TaskRoutes.done(q.st, J.i(target, "uid"), "join_team", true);
            return "已同意";
        }
        q.st.table("teamMembers").remove(target);
        return "已拒绝";
    }

    static Object exit(Req q) {
        int uid = q.uid();
        int groupId = q.integer("group_id", 0);
        JsonObject t = team(q, groupId);
        JsonObject m = membership(q.st, groupId, uid);
        if (m == null) throw Reply.fail("你不在该战队");
        q.st.table("teamMembers").remove(m);
        if ("1".equals(J.s(m, "roleId")) && approved(m)) {
            List<JsonObject> rest = members(q.st, groupId, true);
            if (rest.isEmpty()) {
                q.st.table("teams").remove(t);
                q.st.table("teamMembers").removeAll(q.st.where("teamMembers", "groupId", groupId));
                return "战队已解散";
            }
            JsonObject next = rest.get(0); // vice captain first, else the oldest member
            next.addProperty("roleId", "1");
            t.addProperty("uid", J.i(next, "uid"));
        }
        return "已退出战队";
    }

    static Object setText(Req q, String field) {
        int uid = q.uid();
        int groupId = q.integer("group_id", 0);
        JsonObject t = team(q, groupId);
        requireRole(q, groupId, uid, false);
        t.addProperty(field, q.str("msg", ""));
        return "修改成功";
    }

    static Object indexTeam(Req q) {
        String token = q.token();
        if (token.isEmpty()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : q.st.table("teams")) {
                rows.add(row(q.st, t, 0));
            }
            return J.arr(J.slice(rows, q.integer("page_num", 1), q.integer("page_size", 10)));
        }
        int uid = q.uid();
        JsonArray join = new JsonArray(), notJoin = new JsonArray(), notJoinGames = new JsonArray();
        for (JsonObject t : q.st.table("teams")) {
            if (joinFlag(q.st, t, uid) == 1) join.add(row(q.st, t, uid));
            else notJoin.add(row(q.st, t, uid));
        }
        for (JsonObject g : q.st.table("games")) {
            if (teamOf(q.st, uid, J.i(g, "id")) == null) {
                notJoinGames.add(J.obj("id", J.i(g, "id"), "name", J.s(g, "name"), "game_key", J.s(g, "gameKey"),
                        "properties", J.obj("logo", J.s(g, "logo")).toString(), "logo", J.s(g, "logo")));
            }
        }
        return J.obj("join", join, "not_join", notJoin, "not_join_games", notJoinGames);
    }

    static Object changeCaptain(Req q) {
        int uid = q.uid();
        int groupId = q.integer("group_id", 0);
        JsonObject t = team(q, groupId);
        JsonObject me = requireRole(q, groupId, uid, false);
        JsonObject target = q.st.find("teamMembers", "id", q.integer("new_captain_playerId", 0));
        if (target == null || J.i(target, "groupId") != groupId || !approved(target) || target == me) throw Reply.fail("该成员不能成为队长");
        target.addProperty("roleId", "1");
        me.addProperty("roleId", "3");
        t.addProperty("uid", J.i(target, "uid"));
        return "队长已转让";
    }

    static Object changeRole(Req q) {
        int uid = q.uid();
        int groupId = q.integer("group_id", 0);
        team(q, groupId);
        requireRole(q, groupId, uid, false);
        JsonObject target = membership(q.st, groupId, q.integer("uid", 0));
        String role = q.str("role_id", "3");
        if (target == null || !approved(target) || "1".equals(J.s(target, "roleId"))) throw Reply.fail("该成员不能设置");
        if (!role.equals("2") && !role.equals("3")) throw Reply.fail("角色错误");
        target.addProperty("roleId", role);
        return "设置成功";
    }

    static Object fire(Req q) {
        int uid = q.uid();
        int groupId = q.integer("group_id", 0);
        team(q, groupId);
        JsonObject me = requireRole(q, groupId, uid, true);
        JsonObject target = membership(q.st, groupId, q.integer("uid", 0));
        if (target == null || target == me || "1".equals(J.s(target, "roleId"))
                || ("2".equals(J.s(me, "roleId")) && "2".equals(J.s(target, "roleId")))) {
            throw Reply.fail("不能移除该成员");
        }
        q.st.table("teamMembers").remove(target);
        return "已移出战队";
    }
}
