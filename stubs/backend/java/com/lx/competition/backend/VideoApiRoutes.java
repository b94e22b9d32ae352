// Backend stand-in: legacy video-api.example routes (long video categories, short video pages, video comments) and content-api.example (game library, topics).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** videoComments {id, video_id, uid, content, vote, create_time, replies}; videos, videoCategories, gameLibrary, topics are seed. */
final class VideoApiRoutes {
    private VideoApiRoutes() {
    }

    static void register(Router r) {
        String h = Router.VIDEO_API;
        r.add("*", h, "/content/category/queryAllList", q -> J.arr(q.st.table("videoCategories")));
        r.add("*", h, "/content/video/query", VideoRoutes::shortVideos);
        r.add("*", h, "/content/LongVideo/query", VideoApiRoutes::longVideos);
        r.add("*", h, "/content/video/contentVideo", q -> q.st.find("videos", "video_id", q.str("video_id", "1")));
        r.add("*", h, "/content/comment/comment_list", VideoApiRoutes::comments);
        r.add("*", h, "/content/comment/comment", VideoApiRoutes::comment);
        r.add("*", h, "/content/comment/edit", VideoApiRoutes::edit);
        r.add("*", h, "/content/comment/reply", VideoApiRoutes::reply);
        r.add("*", h, "/content/comment/reply_list", q -> J.a(byId(q, "comment_id"), "replies"));
        r.add("*", h, "/content/comment/comment_delete", VideoApiRoutes::delete);
        r.add("*", h, "/content/comment/comment_vote", VideoApiRoutes::vote);
        r.add("*", h, "/content/comment/reply_vote", q -> "操作成功");
        String c = Router.CONTENT;
        r.add("*", c, "/content/game/content", q -> ContestRoutes.find(q, "gameLibrary", "game_id"));
        r.add("*", c, "/content/game/query", q -> J.obj("count", String.valueOf(q.st.table("gameLibrary").size()), "list", J.arr(q.st.table("gameLibrary"))));
        r.add("*", c, "/content/Topic/content", q -> ContestRoutes.find(q, "topics", "topic_id"));
        r.add("*", c, "/content/Topic/query", q -> J.obj("count", String.valueOf(q.st.table("topics").size()), "list", J.arr(q.st.table("topics"))));
    }

    static Object longVideos(Req q) {
        List<JsonObject> rows = new ArrayList<>(q.st.table("videos"));
        return J.obj("count", String.valueOf(rows.size()), "list", J.arr(J.slice(rows, q.integer("page", 1), q.integer("page_size", 20))));
    }

    static JsonObject byId(Req q, String key) {
        JsonObject c = q.st.find("videoComments", "id", q.str(key, q.str("id", "")));
        if (c == null) throw Reply.fail("评论不存在");
        return c;
    }

    static Object comments(Req q) {
        int me = q.optUid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.st.where("videoComments", "video_id", q.str("video_id", ""))) rows.add(CmsRoutes.commentJson(q.st, c, me));
        java.util.Collections.reverse(rows);
        return J.obj("count", String.valueOf(rows.size()), "list", J.arr(J.slice(rows, q.integer("page", 1), q.integer("page_size", 20))));
    }

    static Object comment(Req q) {
        int uid = q.uid();
        String content = q.str("content", "").trim();
        if (content.isEmpty()) throw Reply.fail("评论内容不能为空");
        JsonObject c = J.obj("id", q.st.nextId("videoComments", "id"), "video_id", q.str("video_id", ""), "uid", uid, "content", content,
                "vote", 0, "create_time", J.now(), "replies", new JsonArray());
        q.st.table("videoComments").add(c);
        return CmsRoutes.commentJson(q.st, c, uid);
    }

    static JsonObject own(Req q, int uid) {
        JsonObject c = byId(q, "comment_id");
        if (J.i(c, "uid") != uid) throw Reply.fail("只能操作自己的评论");
        return c;
    }

    static Object edit(Req q) {
        own(q, q.uid()).addProperty("content", q.str("content", ""));
        return "修改成功";
    }

    static Object delete(Req q) {
        q.st.table("videoComments").remove(own(q, q.uid()));
        return "删除成功";
    }

    static Object reply(Req q) {
        int uid = q.uid();
        JsonObject c = byId(q, "comment_id");
        JsonObject u = q.st.user(uid);
        JsonArray replies = J.a(c, "replies");
        replies.add(J.obj("id", replies.size() + 1, "uid", uid, "nick_name", J.s(u, "nickName", ""), "avatar", J.s(u, "avatar", ""),
                "content", q.str("content", ""), "create_time", J.now()));
        c.add("replies", replies);
        return "回复成功";
    }

    static Object vote(Req q) {
        q.uid();
        JsonObject c = byId(q, "comment_id");
        c.addProperty("vote", J.i(c, "vote") + 1);
        return J.obj("vote", J.i(c, "vote"));
    }
}
