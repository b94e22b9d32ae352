// Backend stand-in: ILiveService routes (live sections, channels of a section, a channel's stream URL).
package com.lx.competition.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/live/sections", q -> J.arr(q.st.table("liveSections")));
        r.get(h, "/v1/live/channels", LiveRoutes::channels);
        r.get(h, "/v1/live/channel/live/url/{id}", LiveRoutes::url);
    }

    static Object channels(Req q) {
        int sid = q.integer("sid", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.st.where("liveChannels", "section_id", sid)) {
            JsonObject j = J.copy(c);
            j.add("properties", J.obj("PreviewImg", J.s(c, "previewImg")));
            rows.add(j);
        }
        JsonObject page = J.page(rows, q.integer("page", 1), q.integer("size", 20));
        page.add("total_pages", page.get("totalPages"));
        return page;
    }

    static Object url(Req q) {
        JsonObject c = q.st.find("liveChannels", "id", q.path("id"));
        if (c == null) throw Reply.fail("频道不存在");
        return J.s(c, "url");
    }
}
