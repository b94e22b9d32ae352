// Backend stand-in: legacy bbs-api.example routes (clubs, posts, comments, likes, member rights, follows, trade unions, honors, uploads).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * clubs {bbs_id, name, icon, banner, desc, status 1 open | 0 disabled, owner_uid}; clubMembers {bbs_id, uid,
 * role 1 owner, college 1 member, send_status, reply_status, follow}; clubPosts {post_id, bbs_id, uid, title, content,
 * like_num, comment_num, top, quality}; clubComments {comment_id, post_id, uid, content, top_id, reply_id}; clubLikes {post_id, uid};
 * userFollows {uid, follow_uid}; associationMembers {asso_id, uid, role, status} / associationApplies /
 * associationTeams; honorCategories / honorMedals. The caller's token comes as access_token.
 */
final class BbsRoutes {
    private BbsRoutes() {
    }

    static void register(Router r) {
        String h = Router.BBS;
        r.get(h, "/bbs", BbsRoutes::clubs);
        r.get(h, "/bbs/{id}", BbsRoutes::club);
        r.get(h, "/bbs/{id}/members", BbsRoutes::members);
        r.get(h, "/bbs/{id}/user/status", BbsRoutes::memberStatus);
        r.put(h, "/bbs/{id}/send/{uid}/status/{s}", q -> setRight(q, "send_status"));
        r.put(h, "/bbs/{id}/reply/{uid}/status/{s}", q -> setRight(q, "reply_status"));
        r.delete(h, "/bbs/{id}/college/remove/{uid}", BbsRoutes::removeMember);
        r.get(h, "/bbs/{id}/college/disable", BbsRoutes::forbiddenMembers);
        r.post(h, "/bbs/{id}/college/apply", BbsRoutes::apply);
        r.get(h, "/bbs/{id}/college/applylist", BbsRoutes::applies);
        r.add("*", h, "/bbs/{id}/college/apply/{uid}/status/{s}", BbsRoutes::examine);
        r.post(h, "/member/{id}/follow", q -> followClub(q, true));
        r.delete(h, "/member/{id}/follow/status/0", q -> followClub(q, false));
        r.add("*", h, "/user/follow", BbsRoutes::followUser);
        r.get(h, "/user/relation/type", q -> list(q, userList(q, q.integer("other_uid", q.uid()), q.integer("type", 1) == 2)));
        r.get(h, "/user/info", q -> communityInfo(q.st, q.integer("other_uid", q.uid()), q.optUid()));
        r.get(h, "/post", BbsRoutes::posts);
        r.post(h, "/post", BbsRoutes::addPost);
        r.get(h, "/post/{id}", q -> postDetail(q.st, post(q), q.optUid()));
        r.post(h, "/post/{id}/comment", q -> addComment(q, 0, 0));
        r.post(h, "/post/{id}/review", q -> addComment(q, q.integer("top_id", 0), q.integer("comments_id", 0)));
        r.add("*", h, "/post/{id}/like", q -> like(q, true));
        r.add("*", h, "/post/{id}/unlike", q -> like(q, false));
        r.get(h, "/comment", BbsRoutes::comments);
        r.get(h, "/comment/{id}/son", BbsRoutes::childComments);
        r.add("*", h, "/notice/{id}", BbsRoutes::notice);
        r.post(h, "/upload", BbsRoutes::upload);
        r.get(h, "/ateam", BbsRoutes::teams);
        r.get(h, "/Amember/forbiddenList/{id}", BbsRoutes::assoForbidden);
        r.get(h, "/Amember/{uid}", BbsRoutes::assoMember);
        r.add("*", h, "/Amember/status/{s}", BbsRoutes::assoForbid);
        r.add("*", h, "/Amember/setupRole", BbsRoutes::assoRole);
        r.add("*", h, "/Amember/compelQuit", q -> assoQuit(q, q.integer("other_uid", 0)));
        r.get(h, "/Apply/list", BbsRoutes::assoApplies);
        r.add("*", h, "/Apply/confirm", BbsRoutes::assoConfirm);
        r.get(h, "/honor/getCategory", BbsRoutes::honorCategories);
        r.get(h, "/honor/getHonorMedals", BbsRoutes::honors);
    }

    static Req withPath(Req q, String key) {
        q.params.addProperty(key, q.path("id"));
        return q;
    }

    static Object list(Req q, List<JsonObject> rows) {
        return J.obj("count", String.valueOf(rows.size()), "list", J.arr(J.slice(rows, q.integer("page", 1), q.integer("page_size", 20))));
    }

    /** A user as the club screens show one: {uid, nickname, create_time, properties: {avatar_url}}. */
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

    /** A member's place in a club: 2 manager (owner), 1 member (schoolfellow), 0 follower or visitor. */
    static int roleOf(JsonObject m) {
        if (m == null) return 0;
        if (J.i(m, "role") == 1) return 2;
        return J.i(m, "college") == 1 ? 1 : 0;
    }

    static boolean isMember(JsonObject m) {
        return roleOf(m) > 0;
    }

    /** Clubs, optionally of one bbs_type (1 club, 2 college). */
    static Object clubs(Req q) {
        int me = q.optUid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.st.table("clubs")) {
            if (q.has("bbs_type") && !q.str("bbs_type").equals(J.s(c, "bbs_type", "1"))) continue;
            out.add(clubJson(q.st, c, me));
        }
        return list(q, out);
    }

    /**
     * A club with the caller's place in it: {bbs_id, name, icon, banner, description, bbs_type, p_status (0 visitor,
     * 1 member, 2 manager), is_follow, apply_status (1 pending), post_status (0 may post), follow_num, member_num,
     * post_num, operator}.
     */
    static JsonObject clubJson(State st, JsonObject c, int me) {
        String bbsId = J.s(c, "bbs_id");
        JsonObject j = J.without(c, "desc", "member_num", "post_num");
        JsonObject m = membership(st, bbsId, me);
        int members = 0;
        int follows = 0;
        for (JsonObject row : st.where("clubMembers", "bbs_id", bbsId)) {
            if (isMember(row)) members++;
            if (J.i(row, "follow") == 1) follows++;
        }
        boolean pending = false;
        for (JsonObject a : st.where("clubApplies", "bbs_id", bbsId)) pending |= J.i(a, "uid") == me;
        JsonObject owner = st.user(J.i(c, "owner_uid"));
        j.addProperty("description", J.s(c, "desc", ""));
        j.addProperty("bbs_type", J.i(c, "bbs_type", 1));
        j.addProperty("p_status", roleOf(m));
        j.addProperty("is_follow", m != null && J.i(m, "follow") == 1 ? 1 : 0);
        j.addProperty("apply_status", pending ? 1 : 0);
        j.addProperty("post_status", m != null && J.i(m, "send_status") == 0 ? 1 : 0);
        j.addProperty("follow_num", follows);
        j.addProperty("member_num", members);
        j.addProperty("post_num", st.where("clubPosts", "bbs_id", bbsId).size());
        j.addProperty("operator", J.s(owner, "nickName", ""));
        return j;
    }

    /** The club page: the club, its notices and its pinned posts ({post_id, title}). */
    static Object club(Req q) {
        JsonObject j = clubJson(q.st, clubOf(q, q.path("id")), q.optUid());
        JsonArray notices = new JsonArray();
        for (JsonObject n : q.st.where("clubNotices", "bbs_id", q.path("id"))) notices.add(n);
        j.add("notice", notices);
        JsonArray top = new JsonArray();
        for (JsonObject p : q.st.where("clubPosts", "bbs_id", q.path("id"))) {
            if (J.i(p, "top") == 1) top.add(J.obj("post_id", J.i(p, "post_id"), "title", J.s(p, "title")));
        }
        j.add("top", top);
        return j;
    }

    /** Members: {uid, nickname, properties, create_time (joined), role (2 manager, 1 member)}, managers first. */
    static Object members(Req q) {
        clubOf(q, q.path("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.st.where("clubMembers", "bbs_id", q.path("id"))) {
            if (!isMember(m)) continue;
            JsonObject j = memberInfo(q.st, J.i(m, "uid"));
            j.addProperty("create_time", J.s(m, "create_time", ""));
            j.addProperty("role", roleOf(m));
            rows.add(j);
        }
        rows.sort((a, b) -> J.i(b, "role") - J.i(a, "role"));
        return list(q, rows);
    }

    /** A member's rights for the manage screen: {post, reply (1 allowed, 0 muted), bbs_type, user_data}. */
    static JsonObject permission(State st, JsonObject club, JsonObject m) {
        JsonObject user = memberInfo(st, J.i(m, "uid"));
        user.addProperty("create_time", J.s(m, "create_time", ""));
        user.addProperty("role", roleOf(m));
        return J.obj("post", J.i(m, "send_status", 1), "reply", J.i(m, "reply_status", 1), "bbs_type", J.i(club, "bbs_type", 1),
                "user_data", user);
    }

    static Object memberStatus(Req q) {
        q.uid();
        JsonObject club = clubOf(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), q.integer("other_uid", 0));
        if (m == null) throw Reply.fail("该用户不是俱乐部成员");
        return permission(q.st, club, m);
    }

    static Object forbiddenMembers(Req q) {
        requireOwner(q, q.path("id"));
        JsonObject club = clubOf(q, q.path("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.st.where("clubMembers", "bbs_id", q.path("id"))) {
            if (J.i(m, "send_status", 1) == 0 || J.i(m, "reply_status", 1) == 0) rows.add(permission(q.st, club, m));
        }
        return list(q, rows);
    }

    static void requireOwner(Req q, String bbsId) {
        JsonObject me = membership(q.st, bbsId, q.uid());
        if (me == null || J.i(me, "role") != 1) throw Reply.fail("没有管理权限");
    }

    /** Status 1 mutes the member's posts (or replies), 0 lets them post again. */
    static Object setRight(Req q, String field) {
        requireOwner(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), Integer.parseInt(q.path("uid")));
        if (m == null) throw Reply.fail("该用户不是俱乐部成员");
        if (J.i(m, "role") == 1) throw Reply.fail("不能禁言管理员");
        m.addProperty(field, "1".equals(q.path("s")) ? 0 : 1);
        return "设置成功";
    }

    static Object removeMember(Req q) {
        requireOwner(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), Integer.parseInt(q.path("uid")));
        if (m == null || J.i(m, "role") == 1) throw Reply.fail("不能移除该成员");
        m.addProperty("college", 0);
        return "已移除";
    }

    /** A join application: {uid, name, nickname, gender (1 male, 2 female), birthday, credential_img, create_time, user_data}. */
    static Object apply(Req q) {
        int uid = q.uid();
        clubOf(q, q.path("id"));
        JsonObject m = membership(q.st, q.path("id"), uid);
        if (isMember(m)) throw Reply.fail("已是俱乐部成员");
        for (JsonObject a : q.st.where("clubApplies", "bbs_id", q.path("id"))) {
            if (J.i(a, "uid") == uid) throw Reply.fail("已提交申请");
        }
        if (q.str("name", "").trim().isEmpty() || q.str("credential_img", "").isEmpty()) throw Reply.fail("请填写完整的申请资料");
        JsonObject user = memberInfo(q.st, uid);
        q.st.table("clubApplies").add(J.obj("bbs_id", Integer.parseInt(q.path("id")), "uid", uid, "name", q.str("name", ""),
                "nickname", J.s(user, "nickname"), "gender", q.integer("gender", 0), "birthday", q.str("birthday", ""),
                "credential_img", q.str("credential_img", ""), "create_time", J.now(), "user_data", user));
        return "申请已提交";
    }

    static Object applies(Req q) {
        requireOwner(q, q.path("id"));
        return list(q, q.st.where("clubApplies", "bbs_id", q.path("id")));
    }

    /** Status 1 accepts the application (the user becomes a member), 2 refuses it. */
    static Object examine(Req q) {
        requireOwner(q, q.path("id"));
        int uid = Integer.parseInt(q.path("uid"));
        for (JsonObject a : new ArrayList<>(q.st.where("clubApplies", "bbs_id", q.path("id")))) {
            if (J.i(a, "uid") != uid) continue;
            q.st.table("clubApplies").remove(a);
            if ("1".equals(q.path("s"))) {
                JsonObject m = joinClub(q.st, q.path("id"), uid);
                m.addProperty("college", 1);
                m.addProperty("create_time", J.now());
            }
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

    /** status "1" follows follow_uid (or other_uid), "0" unfollows. */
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

    static boolean followsUser(State st, int uid, int other) {
        for (JsonObject f : st.where("userFollows", "uid", uid)) {
            if (J.i(f, "follow_uid") == other) return true;
        }
        return false;
    }

    /** How me stands to other: 0 none, 1 I follow, 2 other follows me, 3 both. */
    static int relation(State st, int me, int other) {
        return (followsUser(st, me, other) ? 1 : 0) + (followsUser(st, other, me) ? 2 : 0);
    }

    /**
     * A user's community page: {uid, nickname, properties, follow_num, fans_num, post_num, relation (to the caller),
     * battle_share {type, share_url, share_title, share_icon}}.
     */
    static JsonObject communityInfo(State st, int uid, int me) {
        if (st.user(uid) == null) throw Reply.fail("用户不存在");
        JsonObject j = memberInfo(st, uid);
        j.addProperty("follow_num", st.where("userFollows", "uid", uid).size());
        j.addProperty("fans_num", st.where("userFollows", "follow_uid", uid).size());
        j.addProperty("post_num", st.where("clubPosts", "uid", uid).size());
        j.addProperty("relation", relation(st, me, uid));
        j.add("battle_share", J.obj("type", "url", "share_url", "http://contest.example/module/download.html#/share/battle?uid=" + uid,
                "share_title", J.s(j, "nickname") + "的战绩", "share_icon", J.o(j, "properties").get("avatar_url").getAsString()));
        return j;
    }

    /** The users uid follows (fans false) or who follow uid (fans true), as community pages. */
    static List<JsonObject> userList(Req q, int uid, boolean fans) {
        int me = q.optUid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : q.st.table("userFollows")) {
            if (J.i(f, fans ? "follow_uid" : "uid") == uid) rows.add(communityInfo(q.st, J.i(f, fans ? "uid" : "follow_uid"), me));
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

    /**
     * A post in a list: {post_id, bbs_id, uid, title, content, like_num, comments_num, is_top, is_quality, is_deleted,
     * create_time, behavior_time, type, cover_images, user_data, bbs_data {bbs_id, name, icon, bbs_type}}.
     */
    static JsonObject postJson(State st, JsonObject p) {
        JsonObject j = J.without(p, "imgs", "top", "quality", "comment_num");
        JsonObject club = st.find("clubs", "bbs_id", J.s(p, "bbs_id"));
        j.addProperty("comments_num", st.where("clubComments", "post_id", J.i(p, "post_id")).size());
        j.addProperty("is_top", J.i(p, "top"));
        j.addProperty("is_quality", J.i(p, "quality"));
        j.addProperty("is_deleted", 0);
        j.addProperty("type", 1);
        j.addProperty("behavior_time", J.s(p, "create_time"));
        j.add("cover_images", J.a(p, "imgs"));
        j.add("user_data", memberInfo(st, J.i(p, "uid")));
        j.add("bbs_data", club == null ? new JsonObject() : J.obj("bbs_id", J.i(club, "bbs_id"), "name", J.s(club, "name"),
                "icon", J.s(club, "icon"), "bbs_type", J.i(club, "bbs_type", 1)));
        return j;
    }

    /** The post page: the post with post_liked, bbs_status (its club's status) and is_follow (the caller's relation to the author). */
    static JsonObject postDetail(State st, JsonObject p, int me) {
        JsonObject j = postJson(st, p);
        j.addProperty("post_liked", liked(st, p, me) ? 1 : 0);
        j.addProperty("bbs_status", J.i(st.find("clubs", "bbs_id", J.s(p, "bbs_id")), "status"));
        j.addProperty("is_follow", relation(st, me, J.i(p, "uid")));
        return j;
    }

    /** Posts of a club (bbs_id), of a user (uid), or (follow=1) of the users and clubs the caller follows; pinned first. */
    static Object posts(Req q) {
        int me = q.optUid();
        if ("1".equals(q.str("follow", ""))) me = q.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : q.st.table("clubPosts")) {
            if (q.has("bbs_id") && !q.str("bbs_id").equals(J.s(p, "bbs_id"))) continue;
            if (q.has("uid") && !q.str("uid").equals(J.s(p, "uid"))) continue;
            if ("quality".equals(q.str("type")) && J.i(p, "quality") != 1) continue;
            if ("1".equals(q.str("follow", ""))) {
                JsonObject m = membership(q.st, J.s(p, "bbs_id"), me);
                if (!followsUser(q.st, me, J.i(p, "uid")) && (m == null || J.i(m, "follow") != 1)) continue;
            }
            rows.add(postJson(q.st, p));
        }
        rows.sort((a, b) -> J.i(b, "is_top") != J.i(a, "is_top") ? J.i(b, "is_top") - J.i(a, "is_top")
                : J.s(b, "create_time").compareTo(J.s(a, "create_time")));
        return list(q, rows);
    }

    static Object addPost(Req q) {
        int uid = q.uid();
        String title = q.str("title", "").trim();
        String content = q.str("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) throw Reply.fail("标题和内容不能为空");
        String bbsId = q.str("bbs_id", "");
        clubOf(q, bbsId);
        JsonObject m = membership(q.st, bbsId, uid);
        if (m != null && J.i(m, "send_status") == 0) throw Reply.fail("你已被禁止发帖");
        JsonArray imgs = new JsonArray();
        java.util.regex.Matcher img = java.util.regex.Pattern.compile("<img[^>]*src=\"([^\"]+)\"").matcher(content);
        while (img.find()) imgs.add(img.group(1));
        JsonObject p = J.obj("post_id", q.st.nextId("clubPosts", "post_id"), "bbs_id", Integer.parseInt(bbsId), "uid", uid, "title", title,
                "content", content, "imgs", imgs, "like_num", 0, "comment_num", 0, "top", 0, "quality", 0, "create_time", J.now());
        q.st.table("clubPosts").add(p);
        return postDetail(q.st, p, uid);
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

    /** A comment (topId 0) or a reply under top comment topId to comment replyId. */
    static Object addComment(Req q, int topId, int replyId) {
        int uid = q.uid();
        JsonObject p = post(q);
        String content = q.str("content", "").trim();
        if (content.isEmpty()) throw Reply.fail("评论内容不能为空");
        if (topId != 0 && q.st.find("clubComments", "comments_id", topId) == null) throw Reply.fail("评论不存在");
        JsonObject m = membership(q.st, J.s(p, "bbs_id"), uid);
        if (m != null && J.i(m, "reply_status") == 0) throw Reply.fail("你已被禁止回帖");
        JsonObject c = J.obj("comments_id", q.st.nextId("clubComments", "comments_id"), "post_id", J.i(p, "post_id"), "uid", uid,
                "content", content, "top_id", topId, "reply_id", replyId == topId ? 0 : replyId, "like_num", 0, "create_time", J.now());
        q.st.table("clubComments").add(c);
        return commentJson(q.st, c);
    }

    /** {comments_id, post_id, top_id, uid, content, create_time, son_num, reply_nickname, user_data}. */
    static JsonObject commentJson(State st, JsonObject c) {
        JsonObject j = J.copy(c);
        j.add("user_data", memberInfo(st, J.i(c, "uid")));
        j.addProperty("son_num", st.where("clubComments", "top_id", J.i(c, "comments_id")).size());
        JsonObject reply = J.i(c, "reply_id") == 0 ? null : st.find("clubComments", "comments_id", J.i(c, "reply_id"));
        j.addProperty("reply_nickname", reply == null ? "" : J.s(memberInfo(st, J.i(reply, "uid")), "nickname"));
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

    /** GET: the notice {notice_id, bbs_id, title, content, update_time}; PUT (manager): new title and content. */
    static Object notice(Req q) {
        JsonObject n = q.st.find("clubNotices", "notice_id", q.path("id"));
        if (q.method.equals("GET")) {
            if (n == null) throw Reply.fail("暂无公告");
            return n;
        }
        if (n == null) throw Reply.fail("公告不存在");
        requireOwner(q, J.s(n, "bbs_id"));
        n.addProperty("title", q.str("title", J.s(n, "title")));
        n.addProperty("content", q.str("content", J.s(n, "content")));
        n.addProperty("update_time", J.now());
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

    static final String[] ROLE_NAMES = {"会员", "官员", "会长"};

    /** {uid, role (0 member, 1 official, 2 president), role_name, is_forbidden (1 muted), confirm_time (seconds), member_info}. */
    static JsonObject assoMemberJson(State st, JsonObject m) {
        int role = J.i(m, "role");
        return J.obj("uid", J.i(m, "uid"), "asso_id", J.i(m, "asso_id"), "role", role, "role_name", ROLE_NAMES[Math.max(0, Math.min(2, role))],
                "is_forbidden", J.i(m, "status") == 1 ? 0 : 1, "confirm_time", J.parseTime(J.s(m, "create_time")) / 1000,
                "member_info", memberInfo(st, J.i(m, "uid")));
    }

    static Object assoMember(Req q) {
        q.uid();
        JsonObject m = assoMembership(q.st, q.integer("asso_id", 1), Integer.parseInt(q.path("uid")));
        if (m == null) throw Reply.fail("该用户不是成员");
        return assoMemberJson(q.st, m);
    }

    static Object assoForbidden(Req q) {
        q.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.st.where("associationMembers", "asso_id", q.path("id"))) {
            if (J.i(m, "status") != 1) rows.add(assoMemberJson(q.st, m));
        }
        return list(q, rows);
    }

    /** Officials (1) and the president (2) manage the union. */
    static JsonObject requireAssoAdmin(Req q) {
        JsonObject me = assoMembership(q.st, q.integer("asso_id", 1), q.uid());
        if (me == null || J.i(me, "role") < 1) throw Reply.fail("没有管理权限");
        return me;
    }

    static JsonObject target(Req q) {
        JsonObject m = assoMembership(q.st, q.integer("asso_id", 1), q.integer("other_uid", 0));
        if (m == null) throw Reply.fail("该用户不是成员");
        return m;
    }

    /** Pending applications: {uid, asso_id, create_time, member_info, games_list [{game_id, name, icon1}]}. */
    static Object assoApplies(Req q) {
        requireAssoAdmin(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : q.st.where("associationApplies", "asso_id", q.str("asso_id", "1"))) {
            JsonArray games = new JsonArray();
            for (String id : J.s(a, "ids", "").split(",")) {
                JsonObject g = id.trim().isEmpty() ? null : q.st.find("games", "id", id.trim());
                if (g != null) games.add(J.obj("game_id", J.i(g, "id"), "name", J.s(g, "name"), "icon1", J.s(g, "logo")));
            }
            rows.add(J.obj("uid", J.i(a, "uid"), "asso_id", J.i(a, "asso_id"), "create_time", J.s(a, "create_time"),
                    "member_info", memberInfo(q.st, J.i(a, "uid")), "games_list", games));
        }
        return list(q, rows);
    }

    /** status 1 accepts other_uid's application, any other refuses it. */
    static Object assoConfirm(Req q) {
        requireAssoAdmin(q);
        int assoId = q.integer("asso_id", 1);
        int uid = q.integer("other_uid", 0);
        for (JsonObject a : new ArrayList<>(q.st.where("associationApplies", "asso_id", assoId))) {
            if (J.i(a, "uid") != uid) continue;
            q.st.table("associationApplies").remove(a);
            if ("1".equals(q.str("status", "1"))) {
                q.st.table("associationMembers").add(J.obj("asso_id", assoId, "uid", uid, "role", 0, "status", 1, "create_time", J.now()));
            }
            return "操作成功";
        }
        throw Reply.fail("没有该申请");
    }

    /** Amember/status/1 mutes the member, /0 lifts it. */
    static Object assoForbid(Req q) {
        JsonObject me = requireAssoAdmin(q);
        JsonObject m = target(q);
        if ("1".equals(q.path("s")) && J.i(m, "role") >= J.i(me, "role")) throw Reply.fail("对方是官员不能被禁言");
        m.addProperty("status", "1".equals(q.path("s")) ? 0 : 1);
        return "设置成功";
    }

    /** Only the president names officials (role 1) or takes it back (0). */
    static Object assoRole(Req q) {
        JsonObject me = requireAssoAdmin(q);
        if (J.i(me, "role") != 2) throw Reply.fail("只有会长可以设置官员");
        target(q).addProperty("role", Math.min(1, q.integer("role", 0)));
        return "设置成功";
    }

    static Object assoQuit(Req q, int uid) {
        if (uid != q.uid()) requireAssoAdmin(q);
        JsonObject m = assoMembership(q.st, q.integer("asso_id", 1), uid);
        if (m == null) throw Reply.fail("该用户不是成员");
        if (J.i(m, "role") == 2) throw Reply.fail("会长不能退出工会");
        q.st.table("associationMembers").remove(m);
        return "已退出";
    }

    /** The union's teams: {id, team_name, team_ico, member_count, create_time, game_properties {logo, name}}. */
    static Object teams(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.st.where("associationTeams", "asso_id", q.str("asso_id", "1"))) {
            JsonObject g = q.st.find("games", "id", J.s(t, "game_id"));
            rows.add(J.obj("id", J.i(t, "id"), "team_name", J.s(t, "team_name"), "team_ico", J.s(t, "team_icon"), "logo", J.s(t, "team_icon"),
                    "member_count", J.i(t, "member_num"), "create_time", J.s(t, "create_time"),
                    "game_properties", J.obj("logo", J.s(g, "logo"), "name", J.s(g, "name"))));
        }
        return list(q, rows);
    }

    /** Honors of a category with the medals the caller holds. */
    /** The honor centre's tabs: [{category_id, name}]. */
    static Object honorCategories(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject c : q.st.table("honorCategories")) out.add(J.obj("category_id", J.i(c, "id"), "name", J.s(c, "name")));
        return out;
    }

    /**
     * The honors of a category with the caller's progress: [{title, icon, medal_num, medal: [{title, icon1, icon2, tips,
     * condition, condition_value, is_reach}]}]; medal_num is the caller's count, a medal is reached when it covers its
     * condition_value.
     */
    static Object honors(Req q) {
        int uid = q.optUid();
        JsonArray out = new JsonArray();
        for (JsonObject h : q.st.table("honorMedals")) {
            if (q.has("category") && !q.str("category").equals(J.s(h, "category"))) continue;
            JsonObject progress = h.has("progress") ? h.getAsJsonObject("progress") : new JsonObject();
            int count = progress.has(String.valueOf(uid)) ? progress.get(String.valueOf(uid)).getAsInt() : 0;
            JsonArray medals = new JsonArray();
            for (com.google.gson.JsonElement e : J.a(h, "medals")) {
                JsonObject m = J.copy(e.getAsJsonObject());
                m.addProperty("is_reach", count >= J.i(m, "condition_value") ? 1 : 0);
                medals.add(m);
            }
            out.add(J.obj("title", J.s(h, "title"), "icon", J.s(h, "icon"), "medal_num", count, "medal", medals));
        }
        return out;
    }
}
