// Backend stand-in: IVideoService routes on video.example (short video pages, video files).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class VideoRoutes {
    private VideoRoutes() {
    }

    static void register(Router r) {
        r.post(Router.VIDEO, "/content/video/query", VideoRoutes::shortVideos);
        r.get(Router.VIDEO, "/content/files/{name}", q -> Reply.bytes("video/mp4", new byte[0]));
    }

    /** `count` is text (the app parses it); the sign is not checked. */
    static Object shortVideos(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject v : J.slice(q.st.table("videos"), q.integer("page", 1), q.integer("page_size", 40))) {
            JsonObject j = J.copy(v);
            j.addProperty("and_play_link", J.s(v, "play_link"));
            j.addProperty("is_confirm", "1");
            for (String k : new String[]{"video_id", "up_num", "share_num", "comment_num", "type"}) j.addProperty(k, J.s(v, k, ""));
            list.add(j);
        }
        return J.obj("count", String.valueOf(q.st.table("videos").size()), "list", list);
    }
}
