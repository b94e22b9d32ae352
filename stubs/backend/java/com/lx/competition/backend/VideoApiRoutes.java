// Backend stand-in: legacy video-api.example routes (long video categories, short video pages, video comments) and content-api.example (game library, topics).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * videoComments {id, video_id, uid, content, vote, voters, create_time, replies}; videos (likers), videoCategories,
 * videoBanners {category_id, cover, link_type, link, column_id, long_video_id}, videoColumns {column_id, category_id, ...},
 * longVideos {video_id, column_id, ..., likers}, gameLibrary, topics are seed.
 */
final class VideoApiRoutes {
    private VideoApiRoutes() {
    }

    static void register(Router r) {
        String h = Router.VIDEO_API;
        r.add("*", h, "/content/category/queryAllList", q -> J.arr(q.st.table("videoCategories")));
        r.add("*", h, "/content/video/query", VideoRoutes::shortVideos);
        r.add("*", h, "/content/video/contentVideo", VideoApiRoutes::shortVideo);
        r.add("*", h, "/member/publics/lonncentCollectionVideo", q -> like(q, "videos"));
        r.add("*", h, "/content/Banner/query", q -> J.arr(q.st.where("videoBanners", "category_id", q.str("category_id", ""))));
        r.add("*", h, "/content/LongVideoColumn/subColumn", q -> J.arr(q.st.where("videoColumns", "category_id", q.str("category_id", ""))));
        r.add("*", h, "/content/LongVideoColumn/detail", VideoApiRoutes::columnDetail);
        r.add("*", h, "/content/LongVideo/content", VideoApiRoutes::longVideo);
        r.add("*", h, "/member/publics/CollectionLongVideo", q -> like(q, "longVideos"));
        r.add("*", h, "/content/comment/comment_list", VideoApiRoutes::comments);
        r.add("*", h, "/content/comment/comment", VideoApiRoutes::comment);
        r.add("*", h, "/content/comment/reply", VideoApiRoutes::reply);
        r.add("*", h, "/content/comment/comment_delete", VideoApiRoutes::delete);
        r.add("*", h, "/content/comment/comment_vote", VideoApiRoutes::vote);
        String c = Router.CONTENT;
        r.add("*", c, "/content/game/content", q -> ContestRoutes.find(q, "gameLibrary", "game_id"));
        r.add("*", c, "/content/game/query", q -> J.obj("count", String.valueOf(q.st.table("gameLibrary").size()), "list", J.arr(q.st.table("gameLibrary"))));
        r.add("*", c, "/content/Topic/content", q -> ContestRoutes.find(q, "topics", "topic_id"));
        r.add("*", c, "/content/Topic/query", q -> J.obj("count", String.valueOf(q.st.table("topics").size()), "list", J.arr(q.st.table("topics"))));
        r.add("*", c, "/content/egameAnnals/query", q -> J.obj("count", String.valueOf(q.st.table("egameAnnals").size()),
                "list", J.arr(J.slice(q.st.table("egameAnnals"), q.integer("page", 1), q.integer("page_size", 20)))));
    }

    /** A video with the caller's like state: up_num as text, up_status "1" when the caller likes it. */
    static JsonObject withLike(JsonObject v, int uid) {
        JsonObject j = J.without(v, "likers");
        boolean liked = false;
        for (com.google.gson.JsonElement e : J.a(v, "likers")) liked |= e.getAsInt() == uid;
        j.addProperty("up_num", String.valueOf(J.i(v, "up_num")));
        j.addProperty("up_status", liked ? "1" : "0");
        return j;
    }

    static Object shortVideo(Req q) {
        JsonObject v = q.st.find("videos", "video_id", q.str("video_id", "1"));
        if (v == null) throw Reply.fail("视频不存在");
        return withLike(v, q.optUid());
    }

    /** Likes the video, or takes the like back when the caller liked it already. */
    static Object like(Req q, String table) {
        int uid = q.uid();
        JsonObject v = q.st.find(table, "video_id", q.str("video_id", ""));
        if (v == null) throw Reply.fail("视频不存在");
        JsonArray likers = J.a(v, "likers");
        boolean liked = false;
        for (int i = 0; i < likers.size(); i++) {
            if (likers.get(i).getAsInt() == uid) {
                likers.remove(i);
                liked = true;
                break;
            }
        }
        if (!liked) likers.add(uid);
        v.add("likers", likers);
        v.addProperty("up_num", J.i(v, "up_num") + (liked ? -1 : 1));
        return withLike(v, uid);
    }

    /** A column with its videos: {column fields..., videos: {count, list}}. */
    static Object columnDetail(Req q) {
        JsonObject c = q.st.find("videoColumns", "column_id", q.str("column_id", ""));
        if (c == null) throw Reply.fail("栏目不存在");
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : q.st.where("longVideos", "column_id", J.s(c, "column_id"))) videos.add(J.without(v, "likers"));
        JsonObject out = J.copy(c);
        out.add("videos", J.obj("count", String.valueOf(videos.size()), "list", J.arr(videos)));
        return out;
    }

    /** A long video with its column's videos (column) and others to watch (ulike); the play count goes up. */
    static Object longVideo(Req q) {
        JsonObject v = q.st.find("longVideos", "video_id", q.str("video_id", ""));
        if (v == null) throw Reply.fail("视频不存在");
        v.addProperty("play_count", String.valueOf(J.i(v, "play_count") + 1));
        JsonObject out = withLike(v, q.optUid());
        JsonArray column = new JsonArray();
        JsonArray ulike = new JsonArray();
        for (JsonObject other : q.st.table("longVideos")) {
            JsonObject j = J.without(other, "likers");
            if (J.s(other, "column_id").equals(J.s(v, "column_id"))) column.add(j);
            else if (ulike.size() < 4) ulike.add(j);
        }
        out.add("column", column);
        out.add("ulike", ulike);
        return out;
    }

    static JsonObject byId(Req q, String key) {
        JsonObject c = q.st.find("videoComments", "id", q.str(key, q.str("id", "")));
        if (c == null) throw Reply.fail("评论不存在");
        return c;
    }

    static Object comments(Req q) {
        int me = q.optUid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.st.where("videoComments", "video_id", q.str("video_id", ""))) {
            JsonObject j = CmsRoutes.myJson(q.st, c, me);
            j.addProperty("vote_up", String.valueOf(J.i(c, "vote")));
            j.addProperty("voted", CmsRoutes.voted(c, me) ? "1" : "0");
            rows.add(j);
        }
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
        int uid = q.uid();
        JsonObject c = byId(q, "comment_id");
        if (CmsRoutes.voted(c, uid)) throw Reply.fail("您已经点过赞了");
        JsonArray voters = J.a(c, "voters");
        voters.add(uid);
        c.add("voters", voters);
        c.addProperty("vote", J.i(c, "vote") + 1);
        return J.obj("vote", J.i(c, "vote"));
    }
}
