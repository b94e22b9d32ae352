// Backend stand-in: legacy bbs-api.example routes (clubs, posts, comments, likes, member rights, follows, trade unions, honors, uploads).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * clubs {bbs_id, name, icon, banner, desc, owner_uid}; clubMembers {bbs_id, uid, role 1 owner, college 1 member,
 * send_status, reply_status, follow}; clubPosts {post_id, bbs_id, uid, title, content, like_num, comment_num, top,
 * quality}; clubComments {comment_id, post_id, uid, content, top_id, reply_id}; clubLikes {post_id, uid};
 * userFollows {uid, follow_uid}; associations / associationMembers {asso_id, uid, role, status} /
 * associationTeams; honorCategories / honorMedals. The caller's token comes as access_token.
 */
final class BbsRoutes {
    private BbsRoutes() {
    }

    static void register(Router r) {
        String h = Router.BBS;
        r.get(h, "/bbs", q -> list(q, clubRows(q)));
        r.get(h, "/bbs/{id}", BbsRoutes::club);
        r.get(h, "/bbs/{id}/members", BbsRoutes::members);
        r.get(h, "/bbs/{id}/user/status", BbsRoutes::memberStatus);
        r.put(h, "/bbs/{id}/send/{uid}/status/{s}", q -> setRight(q, "send_status"));
        r.put(h, "/bbs/{id}/reply/{uid}/status/{s}", q -> setRight(q, "reply_status"));
        r.delete(h, "/bbs/{id}/college/remove/{uid}", BbsRoutes::removeMember);
        r.post(h, "/bbs/{id}/college/apply", BbsRoutes::apply);
        r.get(h, "/bbs/{id}/college/applylist", q -> list(q, q.st.where("clubApplies", "bbs_id", q.path("id"))));
        r.add("*", h, "/bbs/{id}/college/apply/{uid}/status/{s}", BbsRoutes::examine);
        r.post(h, "/member/{id}/follow", q -> followClub(q, true));
        r.delete(h, "/member/{id}/follow/status/0", q -> followClub(q, false));
        r.add("*", h, "/user/follow", BbsRoutes::followUser);
        r.get(h, "/user/fans", q -> list(q, userList(q, true)));
        r.get(h, "/user/info", q -> memberInfo(q.st, q.integer("other_uid", q.uid())));
        r.get(h, "/post", BbsRoutes::posts);
        r.post(h, "/post", BbsRoutes::addPost);
        r.get(h, "/post/{id}", q -> postJson(q.st, post(q), q.optUid()));
        r.delete(h, "/post/{id}", BbsRoutes::deletePost);
        r.post(h, "/post/{id}/comment", q -> addComment(q, 0));
        r.post(h, "/post/{id}/review", q -> addComment(q, q.integer("comments_id", q.integer("top_id", 0))));
        r.post(h, "/post/{id}/like", q -> like(q, true));
        r.post(h, "/post/{id}/unlike", q -> like(q, false));
        r.add("*", h, "/post/{id}/top/{flag}", q -> flag(q, "top"));
        r.add("*", h, "/post/{id}/quality/{flag}", q -> flag(q, "quality"));
        r.get(h, "/comment", BbsRoutes::comments);
        r.get(h, "/comment/{id}/son", BbsRoutes::childComments);
        r.add("*", h, "/notice/{id}", BbsRoutes::notice);
        r.post(h, "/upload", BbsRoutes::upload);
        r.get(h, "/association", q -> list(q, q.st.table("associations")));
        r.get(h, "/association/{id}", q -> ContestRoutes.find(withPath(q, "asso_id"), "associations", "asso_id"));
        r.get(h, "/agame", MatchRoutes::games);
        r.get(h, "/ateam", BbsRoutes::teams);
        r.get(h, "/Amember", q -> list(q, assoMembers(q)));
        r.get(h, "/Amember/{uid}", BbsRoutes::assoMember);
        r.post(h, "/Amember/apply", BbsRoutes::assoApply);
        r.add("*", h, "/Amember/status/{s}", BbsRoutes::assoForbid);
        r.add("*", h, "/Amember/setupRole", BbsRoutes::assoRole);
        r.add("*", h, "/Amember/compelQuit", q -> assoQuit(q, q.integer("other_uid", 0)));
        r.add("*", h, "/Amember/quit", q -> assoQuit(q, q.uid()));
        r.get(h, "/honor/getCategory", q -> J.arr(q.st.table("honorCategories")));
        r.get(h, "/honor/getHonorMedals", BbsRoutes::honors);
        r.add("*", h, "/chat/bindGroup", q -> "绑定成功");
        r.add("*", h, "/chat/sendGroup", q -> "发送成功");
    }

    static Req withPath(Req q, String key) {
        q.params.addProperty(key, q.path("id"));
        return q;
    }

    static Object list(Req q, List<JsonObject> rows) {
        return J.obj("count", String.valueOf(rows.size()), "list", J.arr(J.slice(rows, q.integer("page", 1), q.integer("page_size", 20))));
    }

    static JsonObject memberInfo(State st, int uid) {
        JsonObject u = st.user(uid);
        return J.obj("uid", uid, "nickname", J.s(u, "nickName", ""), "create_time", J.s(u, "create_time", ""),
                "properties", J.obj("avatar_url", J.s(u, "avatar", "")));
    }

    static JsonObject clubOf(Req q, String id) {
        JsonObject c = q.st.find("clubs", "bbs_id", id);
        if (c == null) throw Reply.fail("俱乐部不存在");
        return c;
    }

    static JsonObject membership(State st, String bbsId, int uid) {
        for (JsonObject m : st.where("clubMembers", "bbs_id", bbsId)) {
            if (J.i(m, "uid") == uid) return m;
        }
        return null;
    }

    static List<JsonObject> clubRows(Req q) {
        int me = q.optUid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.st.table("clubs")) out.add(clubJson(q.st, c, me));
        return out;
    }

    static JsonObject clubJson(State st, JsonObject c, int me) {
        JsonObject j = J.copy(c);
        JsonObject m = membership(st, J.s(c, "bbs_id"), me);
        j.addProperty("member_num", st.where("clubMembers", "bbs_id", J.s(c, "bbs_id")).size());
        j.addProperty("post_num", st.where("clubPosts", "bbs_id", J.s(c, "bbs_id")).size());
        j.addProperty("is_follow", m != null && J.i(m, "follow") == 1 ? 1 : 0);
        j.addProperty("is_college", m != null && J.i(m, "college") == 1 ? 1 : 0);
        j.addProperty("role", m == null ? 0 : J.i(m, "role"));
        return j;
    }

    static Object club(Req q) {
        JsonObject j = clubJson(q.st, clubOf(q, q.path("id")), q.optUid());
        JsonObject notice = q.st.find("clubNotices", "bbs_id", q.path("id"));
        j.add("notice", notice == null ? new JsonObject() : notice);
        return j;
    }

    static Object members(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.st.where("clubMembers", "bbs_id", q.path("id"))) {
            JsonObject j = J.copy(m);
            j.add("user_data", memberInfo(q.st, J.i(m, "uid")));
            rows.add(j);
        }
        return list(q, rows);
    }

    /** A member's rights in a club (post / reply allowed) for the manage screen. */
    static Object memberStatus(Req q) {
        q.uid();
        JsonObject m = membership(q.st, q.path("id"), q.integer("other_uid", 0));
        if (m == null) throw Reply.fail("该用户不是俱乐部成员");
        return J.obj("post", J.s(m, "send_status"), "reply", J.s(m, "reply_status"), "college", J.s(m, "college"), "role", J.s(m, "role"),
                "user_data", memberInfo(q.st, J.i(m, "uid")));
    }

    static void requireOwner(Req q, String bbsId) {
        JsonObject me = membership(q.st, bbsId, q.uid());
        if (me == null || J.i(me, "role") != 1) throw Reply.fail("没有管理权限");
    }

    static Object setRight(Req q, String field) {
        requireOwner(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), Integer.parseInt(q.path("uid")));
        if (m == null) throw Reply.fail("该用户不是俱乐部成员");
        m.addProperty(field, Integer.parseInt(q.path("s")));
        return "设置成功";
    }

    static Object removeMember(Req q) {
        requireOwner(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), Integer.parseInt(q.path("uid")));
        if (m == null || J.i(m, "role") == 1) throw Reply.fail("不能移除该成员");
        m.addProperty("college", 0);
        return "已移除";
    }

    static Object apply(Req q) {
        int uid = q.uid();
        clubOf(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), uid);
        if (m != null && J.i(m, "college") == 1) throw Reply.fail("已是俱乐部成员");
        for (JsonObject a : q.st.where("clubApplies", "bbs_id", q.path("id"))) {
            if (J.i(a, "uid") == uid) throw Reply.fail("已提交申请");
        }
        q.st.table("clubApplies").add(J.obj("bbs_id", q.path("id"), "uid", uid, "name", q.str("name", ""), "gender", q.str("gender", ""),
                "birthday", q.str("birthday", ""), "credential_img", q.str("credential_img", ""), "status", 0, "create_time", J.now(),
                "user_data", memberInfo(q.st, uid)));
        return "申请已提交";
    }

    static Object examine(Req q) {
        requireOwner(q, q.path("id"));
        int uid = Integer.parseInt(q.path("uid"));
        for (JsonObject a : new ArrayList<>(q.st.where("clubApplies", "bbs_id", q.path("id")))) {
            if (J.i(a, "uid") != uid) continue;
            q.st.table("clubApplies").remove(a);
            if ("1".equals(q.path("s"))) joinClub(q.st, q.path("id"), uid).addProperty("college", 1);
            return "操作成功";
        }
        throw Reply.fail("没有该申请");
    }

    static JsonObject joinClub(State st, String bbsId, int uid) {
        JsonObject m = membership(st, bbsId, uid);
        if (m == null) {
            m = J.obj("bbs_id", Integer.parseInt(bbsId), "uid", uid, "role", 0, "college", 0, "send_status", 1, "reply_status", 1,
                    "follow", 0, "create_time", J.now());
            st.table("clubMembers").add(m);
        }
        return m;
    }

    static Object followClub(Req q, boolean follow) {
        int uid = q.uid();
        clubOf(q, q.path("id"));
        joinClub(q.st, q.path("id"), uid).addProperty("follow", follow ? 1 : 0);
        return follow ? "关注成功" : "已取消关注";
    }

    /** status "1" follows other_uid (or follow_uid), "0" unfollows. */
    static Object followUser(Req q) {
        int uid = q.uid();
        int other = q.integer("follow_uid", q.integer("other_uid", q.integer("uid", 0)));
        if (q.st.user(other) == null) throw Reply.fail("用户不存在");
        if (other == uid) throw Reply.fail("不能关注自己");
        boolean follow = !"0".equals(q.str("status", q.str("state", "1")));
        for (JsonObject f : new ArrayList<>(q.st.where("userFollows", "uid", uid))) {
            if (J.i(f, "follow_uid") == other) q.st.table("userFollows").remove(f);
        }
        if (follow) q.st.table("userFollows").add(J.obj("uid", uid, "follow_uid", other));
        return follow ? "关注成功" : "已取消关注";
    }

    static List<JsonObject> userList(Req q, boolean fans) {
        int uid = q.integer("other_uid", q.uid());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : q.st.table("userFollows")) {
            if (J.i(f, fans ? "follow_uid" : "uid") == uid) rows.add(memberInfo(q.st, J.i(f, fans ? "uid" : "follow_uid")));
        }
        return rows;
    }

    // ------------------------------------------------------------------ posts and comments

    static JsonObject post(Req q) {
        JsonObject p = q.st.find("clubPosts", "post_id", q.path("id"));
        if (p == null) throw Reply.fail("帖子不存在");
        return p;
    }

    static boolean liked(State st, JsonObject p, int uid) {
        for (JsonObject l : st.where("clubLikes", "post_id", J.i(p, "post_id"))) {
            if (J.i(l, "uid") == uid) return true;
        }
        return false;
    }

    static JsonObject postJson(State st, JsonObject p, int me) {
        JsonObject j = J.copy(p);
        j.add("user_data", memberInfo(st, J.i(p, "uid")));
        j.addProperty("comment_num", st.where("clubComments", "post_id", J.i(p, "post_id")).size());
        j.addProperty("is_like", liked(st, p, me) ? 1 : 0);
        j.addProperty("is_follow", followsUser(st, me, J.i(p, "uid")) ? 1 : 0);
        return j;
    }

    static boolean followsUser(State st, int uid, int other) {
        for (JsonObject f : st.where("userFollows", "uid", uid)) {
            if (J.i(f, "follow_uid") == other) return true;
        }
        return false;
    }

    static Object posts(Req q) {
        int me = q.optUid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : q.st.table("clubPosts")) {
            if (q.has("bbs_id") && !q.str("bbs_id").equals(J.s(p, "bbs_id"))) continue;
            if (q.has("uid") && !q.str("uid").equals(J.s(p, "uid"))) continue;
            if ("quality".equals(q.str("type")) && J.i(p, "quality") != 1) continue;
            rows.add(postJson(q.st, p, me));
        }
        rows.sort((a, b) -> J.i(b, "top") != J.i(a, "top") ? J.i(b, "top") - J.i(a, "top") : J.s(b, "create_time").compareTo(J.s(a, "create_time")));
        return list(q, rows);
    }

    static Object addPost(Req q) {
        int uid = q.uid();
        String title = q.str("title", "").trim();
        String content = q.str("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) throw Reply.fail("标题和内容不能为空");
        String bbsId = q.str("bbs_id", "1");
        JsonObject m = membership(q.st, bbsId, uid);
        if (m != null && J.i(m, "send_status") == 0) throw Reply.fail("你已被禁止发帖");
        JsonObject p = J.obj("post_id", q.st.nextId("clubPosts", "post_id"), "bbs_id", Integer.parseInt(bbsId), "uid", uid, "title", title,
                "content", content, "imgs", new JsonArray(), "like_num", 0, "comment_num", 0, "top", 0, "quality", 0, "create_time", J.now());
        q.st.table("clubPosts").add(p);
        return postJson(q.st, p, uid);
    }

    static Object deletePost(Req q) {
        int uid = q.uid();
        JsonObject p = post(q);
        JsonObject m = membership(q.st, J.s(p, "bbs_id"), uid);
        if (J.i(p, "uid") != uid && (m == null || J.i(m, "role") != 1)) throw Reply.fail("没有权限");
        q.st.table("clubPosts").remove(p);
        return "删除成功";
    }

    static Object flag(Req q, String field) {
        JsonObject p = post(q);
        requireOwner(q, J.s(p, "bbs_id"));
        p.addProperty(field, Integer.parseInt(q.path("flag")));
        return "设置成功";
    }

    static Object like(Req q, boolean like) {
        int uid = q.uid();
        JsonObject p = post(q);
        boolean has = liked(q.st, p, uid);
        if (like && !has) {
            q.st.table("clubLikes").add(J.obj("post_id", J.i(p, "post_id"), "uid", uid));
            p.addProperty("like_num", J.i(p, "like_num") + 1);
        } else if (!like && has) {
            for (JsonObject l : new ArrayList<>(q.st.where("clubLikes", "post_id", J.i(p, "post_id")))) {
                if (J.i(l, "uid") == uid) q.st.table("clubLikes").remove(l);
            }
            p.addProperty("like_num", Math.max(0, J.i(p, "like_num") - 1));
        }
        return J.obj("like_num", J.i(p, "like_num"));
    }

    static Object addComment(Req q, int topId) {
        int uid = q.uid();
        JsonObject p = post(q);
        String content = q.str("content", "").trim();
        if (content.isEmpty()) throw Reply.fail("评论内容不能为空");
        JsonObject m = membership(q.st, J.s(p, "bbs_id"), uid);
        if (m != null && J.i(m, "reply_status") == 0) throw Reply.fail("你已被禁止回帖");
        JsonObject c = J.obj("comment_id", q.st.nextId("clubComments", "comment_id"), "post_id", J.i(p, "post_id"), "uid", uid,
                "content", content, "top_id", topId, "reply_id", q.integer("reply_id", 0), "like_num", 0, "create_time", J.now());
        q.st.table("clubComments").add(c);
        return commentJson(q.st, c);
    }

    static JsonObject commentJson(State st, JsonObject c) {
        JsonObject j = J.copy(c);
        j.add("user_data", memberInfo(st, J.i(c, "uid")));
        j.addProperty("son_num", st.where("clubComments", "top_id", J.i(c, "comment_id")).size());
        return j;
    }

    static Object comments(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.st.where("clubComments", "post_id", q.str("post_id", ""))) {
            if (J.i(c, "top_id") == 0) rows.add(commentJson(q.st, c));
        }
        return list(q, rows);
    }

    static Object childComments(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.st.where("clubComments", "top_id", q.path("id"))) rows.add(commentJson(q.st, c));
        return list(q, rows);
    }

    static Object notice(Req q) {
        JsonObject n = q.st.find("clubNotices", "notice_id", q.path("id"));
        if (q.method.equals("GET")) {
            if (n == null) n = q.st.find("clubNotices", "bbs_id", q.path("id"));
            if (n == null) throw Reply.fail("暂无公告");
            return n;
        }
        if (n == null) throw Reply.fail("公告不存在");
        requireOwner(q, J.s(n, "bbs_id"));
        n.addProperty("content", q.str("content", J.s(n, "content")));
        return "修改成功";
    }

    /** Multipart upload: data is the list of stored URLs. */
    static Object upload(Req q) {
        if (q.fileBytes == null) throw Reply.fail("没有上传文件");
        JsonArray urls = new JsonArray();
        urls.add(q.st.storeFile(q.fileBytes, q.fileType == null ? "image/jpeg" : q.fileType, ".jpg"));
        return urls;
    }

    // ------------------------------------------------------------------ trade unions (associations)

    static JsonObject assoMembership(State st, int assoId, int uid) {
        for (JsonObject m : st.where("associationMembers", "asso_id", assoId)) {
            if (J.i(m, "uid") == uid) return m;
        }
        return null;
    }

    static List<JsonObject> assoMembers(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.st.where("associationMembers", "asso_id", q.str("asso_id", "1"))) {
            JsonObject j = J.copy(m);
            j.add("member_info", memberInfo(q.st, J.i(m, "uid")));
            rows.add(j);
        }
        return rows;
    }

    static Object assoMember(Req q) {
        q.uid();
        JsonObject m = assoMembership(q.st, q.integer("asso_id", 1), Integer.parseInt(q.path("uid")));
        if (m == null) throw Reply.fail("该用户不是成员");
        return J.obj("role", J.s(m, "role"), "is_forbidden", J.i(m, "status") == 1 ? "0" : "1", "confirm_time", J.s(m, "create_time"),
                "member_info", memberInfo(q.st, J.i(m, "uid")));
    }

    static void requireAssoAdmin(Req q) {
        JsonObject me = assoMembership(q.st, q.integer("asso_id", 1), q.uid());
        if (me == null || J.i(me, "role") != 1) throw Reply.fail("没有管理权限");
    }

    static JsonObject target(Req q) {
        JsonObject m = assoMembership(q.st, q.integer("asso_id", 1), q.integer("other_uid", 0));
        if (m == null) throw Reply.fail("该用户不是成员");
        return m;
    }

    static Object assoApply(Req q) {
        int uid = q.uid();
        int assoId = q.integer("asso_id", 1);
        if (q.st.find("associations", "asso_id", assoId) == null) throw Reply.fail("工会不存在");
        if (assoMembership(q.st, assoId, uid) != null) throw Reply.fail("已是工会成员");
        q.st.table("associationMembers").add(J.obj("asso_id", assoId, "uid", uid, "role", 0, "status", 1, "create_time", J.now()));
        return "加入成功";
    }

    /** Amember/status/1 forbids the member, /0 lifts it. */
    static Object assoForbid(Req q) {
        requireAssoAdmin(q);
        target(q).addProperty("status", "1".equals(q.path("s")) ? 0 : 1);
        return "设置成功";
    }

    static Object assoRole(Req q) {
        requireAssoAdmin(q);
        target(q).addProperty("role", q.integer("role", 0));
        return "设置成功";
    }

    static Object assoQuit(Req q, int uid) {
        if (uid != q.uid()) requireAssoAdmin(q);
        JsonObject m = assoMembership(q.st, q.integer("asso_id", 1), uid);
        if (m == null) throw Reply.fail("该用户不是成员");
        q.st.table("associationMembers").remove(m);
        return "已退出";
    }

    static Object teams(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.st.where("associationTeams", "asso_id", q.str("asso_id", "1"))) {
            JsonObject g = q.st.find("games", "id", J.s(t, "game_id"));
            rows.add(J.obj("id", J.i(t, "id"), "team_name", J.s(t, "team_name"), "team_ico", J.s(t, "team_icon"), "logo", J.s(t, "team_icon"),
                    "member_count", J.i(t, "member_num"), "create_time", J.s(t, "create_time"),
                    "game_properties", J.obj("logo", J.s(g, "logo"), "name", J.s(g, "name")).toString()));
        }
        return list(q, rows);
    }

    /** Honors of a category with the medals the caller holds. */
    static Object honors(Req q) {
        int uid = q.optUid();
        JsonArray out = new JsonArray();
        for (JsonObject h : q.st.table("honorMedals")) {
            if (q.has("category") && !q.str("category").equals(J.s(h, "category"))) continue;
            JsonObject j = J.without(h, "uids");
            boolean has = false;
            for (com.google.gson.JsonElement e : J.a(h, "uids")) has |= e.getAsInt() == uid;
            j.addProperty("is_get", has ? 1 : 0);
            out.add(j);
        }
        return out;
    }
}
