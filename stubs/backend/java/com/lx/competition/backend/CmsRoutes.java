// Backend stand-in: legacy platform.example/v1 routes (news taxonomy and articles, votes, reports, comments and replies, share) and /inv/app/cfg.
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * articleComments {id, target_id, mod, uid, content, vote, voters, create_time, replies [{id, uid, content, reply_id, vote,
 * create_time}]}; articles keep their voters. A comment reaches the app as {id, uid, author, avatar_url, content,
 * post_time, vote_up, voted, is_mine, reply_num}; mod "doulong" comments (and their replies) are the short-video ones
 * of VideoApiRoutes. reports {report_id, uid (0 anonymous), target_id (the article), reason, create_time}.
 */
final class CmsRoutes {
    private CmsRoutes() {
    }

    static void register(Router r) {
        String h = Router.CHAT;
        r.post(h, "/v1/share/json/do", CmsRoutes::share);
        r.add("*", h, "/v1/cms/getTaxonomy", q -> J.arr(q.st.table("taxonomies")));
        r.add("*", h, "/v1/cms/getContentList", CmsRoutes::contentList);
        r.add("*", h, "/v1/cms/getContent", CmsRoutes::content);
        r.add("*", h, "/v1/cms/voteUp", CmsRoutes::voteUp);
        r.add("*", h, "/v1/cms/report", CmsRoutes::report);
        r.add("*", h, "/v1/comment/list", CmsRoutes::comments);
        r.post(h, "/v1/comment", CmsRoutes::addComment);
        r.put(h, "/v1/comment", CmsRoutes::editComment);
        r.delete(h, "/v1/comment", CmsRoutes::deleteComment);
        r.post(h, "/v1/comment/reply/{id}", CmsRoutes::reply);
        r.add("*", h, "/v1/comment/reply/list/{id}", CmsRoutes::replies);
        r.put(h, "/v1/comment/vote", CmsRoutes::vote);
        // after the fixed comment paths, so that "vote" is never taken for an id
        r.put(h, "/v1/comment/{id}", q -> editComment(BbsRoutes.withPath(q, "id")));
        r.delete(h, "/v1/comment/{id}", q -> deleteComment(BbsRoutes.withPath(q, "id")));
        r.get(Router.PLATFORM_API, "/inv/app/cfg", q -> J.o(q.st.config, "inviteCfg"));
    }

    /** The share of a contest schedule (mod "schedule") or of anything the platform share knows. */
    static Object share(Req q) {
        if ("schedule".equals(q.str("mod"))) {
            JsonObject s = q.st.find("contestSchedules", "schedule_id", q.str("share_id", ""));
            if (s == null) s = q.st.find("pubgSchedules", "schedule_id", q.str("share_id", ""));
            String title = s == null ? "精彩赛事" : J.s(s, "name");
            return J.obj("share_title", title, "share_content", "快来观看 " + title, "share_icon", State.FILES + "seed/share_icon.png",
                    "share_url", ShareRoutes.PAGE + "schedule&id=" + q.str("share_id", ""), "type", "url");
        }
        String id = q.str("share_id", "");
        JsonObject row = null;
        String title = null;
        String icon = null;
        if ("news".equals(q.str("mod"))) {
            row = q.st.find("articles", "id", id);
            if (row != null) icon = J.s(row, "thumbnail");
        } else if ("doulong".equals(q.str("mod"))) {
            row = q.st.find("videos", "video_id", id);
            if (row != null) icon = J.s(row, "cover_img");
        } else if ("column".equals(q.str("mod"))) {
            row = q.st.find("videoColumns", "column_id", id);
            if (row != null) icon = J.s(row, "cover");
        }
        if (row != null) {
            title = J.s(row, "title");
            return J.obj("share_title", title, "share_content", "快来看看 " + title, "share_icon", icon,
                    "share_url", ShareRoutes.PAGE + q.str("mod") + "&id=" + id, "type", "url");
        }
        JsonObject out = (JsonObject) ShareRoutes.share(q);
        out.addProperty("type", "url");
        return out;
    }

    static Object contentList(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        String taxonomy = q.str("taxonomy", q.str("taxonomy_id", ""));
        for (JsonObject a : q.st.table("articles")) {
            boolean match = taxonomy.isEmpty() || taxonomy.equals("0");
            for (JsonElement t : J.a(a, "taxonomy")) match |= t.getAsString().equals(taxonomy);
            if (match) rows.add(a);
        }
        return InfoRoutes.infoPage(q.st, rows, q.integer("page", q.integer("pageNumber", 1)), q.integer("size", q.integer("pageSize", 10)));
    }

    /** ContentDetail: {content: the article (voted for the caller, comment_count), recommend: other articles}. */
    static Object content(Req q) {
        JsonObject a = q.st.find("articles", "id", q.need("id"));
        if (a == null) throw Reply.fail("文章不存在");
        a.addProperty("viewCount", J.i(a, "viewCount") + 1);
        JsonObject content = InfoRoutes.article(a);
        content.addProperty("voted", voted(a, q.optUid()));
        content.addProperty("voteCount", String.valueOf(J.i(a, "voteCount")));
        content.addProperty("comment_count", q.st.where("articleComments", "target_id", J.s(a, "id")).size());
        JsonArray recommend = new JsonArray();
        for (JsonObject other : q.st.table("articles")) {
            if (recommend.size() < 3 && J.i(other, "id") != J.i(a, "id")) {
                recommend.add(J.obj("id", J.i(other, "id"), "title", J.s(other, "title"), "thumbnail", J.s(other, "thumbnail")));
            }
        }
        return J.obj("content", content, "recommend", recommend);
    }

    /** Stores a report of an article (the app sends its id only, with no token and no reason). */
    static Object report(Req q) {
        JsonObject a = q.st.find("articles", "id", q.need("id"));
        if (a == null) throw Reply.fail("文章不存在");
        q.st.table("reports").add(J.obj("report_id", q.st.nextId("reports", "report_id"), "uid", q.optUid(),
                "target_id", J.s(a, "id"), "reason", q.str("reason", ""), "create_time", J.now()));
        return "举报成功";
    }

    static boolean voted(JsonObject row, int uid) {
        for (JsonElement e : J.a(row, "voters")) if (e.getAsInt() == uid) return true;
        return false;
    }

    static Object voteUp(Req q) {
        int uid = q.uid();
        JsonObject a = q.st.find("articles", "id", q.need("id"));
        if (a == null) throw Reply.fail("文章不存在");
        if (voted(a, uid)) throw Reply.fail("您已经点赞了");
        JsonArray voters = J.a(a, "voters");
        voters.add(uid);
        a.add("voters", voters);
        a.addProperty("voteCount", J.i(a, "voteCount") + 1);
        return J.obj("voteCount", J.i(a, "voteCount"));
    }

    static JsonObject commentJson(State st, JsonObject c, int me) {
        JsonObject j = J.copy(c);
        JsonObject u = st.user(J.i(c, "uid"));
        j.addProperty("nick_name", J.s(u, "nickName", ""));
        j.addProperty("avatar", J.s(u, "avatar", ""));
        j.addProperty("is_mine", J.i(c, "uid") == me);
        j.addProperty("reply_num", J.a(c, "replies").size());
        return j;
    }

    /** A comment (or reply) as the app's comment rows read it. */
    static JsonObject myJson(State st, JsonObject c, int me) {
        JsonObject u = st.user(J.i(c, "uid"));
        return J.obj("id", J.s(c, "id"), "uid", J.i(c, "uid"), "author", J.s(u, "nickName", ""), "avatar_url", J.s(u, "avatar", ""),
                "content", J.s(c, "content"), "post_time", J.s(c, "create_time"), "vote_up", J.i(c, "vote"), "voted", voted(c, me),
                "is_mine", me != 0 && J.i(c, "uid") == me, "reply_num", J.a(c, "replies").size());
    }

    /** ConsultComment: {comments: {totalRow, pageNumber, lastPage, list}, my: the caller's latest comment or null}, newest first. */
    static Object comments(Req q) {
        int me = q.optUid();
        List<JsonObject> rows = new ArrayList<>();
        JsonObject my = null;
        for (JsonObject c : q.st.where("articleComments", "target_id", q.str("target_id", q.str("id", "")))) {
            JsonObject j = myJson(q.st, c, me);
            rows.add(j);
            if (me != 0 && J.i(c, "uid") == me) my = j;
        }
        java.util.Collections.reverse(rows);
        int page = q.integer("page", 1);
        int size = q.integer("page_size", 20);
        int pages = size < 1 ? 1 : Math.max(1, (rows.size() + size - 1) / size);
        JsonObject comments = J.obj("totalRow", rows.size(), "pageNumber", Math.max(page, 1), "lastPage", page >= pages,
                "list", J.arr(J.slice(rows, page, size)));
        JsonObject out = J.obj("comments", comments);
        out.add("my", my);
        return out;
    }

    /** The table of a comment's mod: short-video comments for "doulong", article comments otherwise. */
    static String table(Req q) {
        return "doulong".equals(q.str("mod")) ? "videoComments" : "articleComments";
    }

    static Object replies(Req q) {
        int me = q.optUid();
        JsonArray out = new JsonArray();
        for (JsonElement e : J.a(comment(q, Integer.parseInt(q.path("id"))), "replies")) out.add(myJson(q.st, e.getAsJsonObject(), me));
        return J.arr(J.slice(new ArrayList<JsonObject>(toList(out)), q.integer("page", 1), q.integer("page_size", 20)));
    }

    static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject comment(Req q, int id) {
        JsonObject c = q.st.find(table(q), "id", id);
        if (c == null) throw Reply.fail("评论不存在");
        return c;
    }

    static Object addComment(Req q) {
        int uid = q.uid();
        String content = q.str("content", "").trim();
        if (content.isEmpty()) throw Reply.fail("评论内容不能为空");
        JsonObject c = J.obj("id", q.st.nextId("articleComments", "id"), "target_id", q.str("target_id", ""), "mod", q.str("mod", "cms"),
                "uid", uid, "content", content, "vote", 0, "create_time", J.now(), "replies", new JsonArray());
        q.st.table("articleComments").add(c);
        return commentJson(q.st, c, uid);
    }

    static JsonObject own(Req q, int uid) {
        JsonObject c = comment(q, q.integer("id", 0));
        if (J.i(c, "uid") != uid) throw Reply.fail("只能操作自己的评论");
        return c;
    }

    static Object editComment(Req q) {
        JsonObject c = own(q, q.uid());
        c.addProperty("content", q.str("content", J.s(c, "content")));
        return "修改成功";
    }

    static Object deleteComment(Req q) {
        q.st.table("articleComments").remove(own(q, q.uid()));
        return "删除成功";
    }

    static Object reply(Req q) {
        int uid = q.uid();
        JsonObject c = comment(q, Integer.parseInt(q.path("id")));
        String content = q.str("content", "").trim();
        if (content.isEmpty()) throw Reply.fail("回复内容不能为空");
        JsonArray replies = J.a(c, "replies");
        int id = 1;
        for (JsonElement e : replies) id = Math.max(id, J.i(e.getAsJsonObject(), "id") + 1);
        JsonObject u = q.st.user(uid);
        replies.add(J.obj("id", id, "comment_id", J.i(c, "id"), "reply_id", q.str("reply_id", "0"), "uid", uid,
                "nick_name", J.s(u, "nickName", ""), "avatar", J.s(u, "avatar", ""), "content", content, "vote", 0, "create_time", J.now()));
        c.add("replies", replies);
        return "回复成功";
    }

    /** The app sends this one's token under "access_token " (with the space). */
    static Object vote(Req q) {
        Integer uid = q.st.uidOf(q.str("access_token "));
        if (uid == null) uid = q.uid();
        JsonObject c = comment(q, q.integer("id", 0));
        if (voted(c, uid)) throw Reply.fail("您已经点过赞了");
        JsonArray voters = J.a(c, "voters");
        voters.add(uid);
        c.add("voters", voters);
        c.addProperty("vote", J.i(c, "vote") + ("down".equals(q.str("action")) || "0".equals(q.str("action")) ? -1 : 1));
        return J.obj("vote", J.i(c, "vote"));
    }
}
